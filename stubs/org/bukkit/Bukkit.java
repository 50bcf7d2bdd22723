// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	static List<Player> players;
	static World world;

	/**
	 * Matches only a whole name, ignoring case, whereas Bukkit's own lookup can also match a name
	 * prefix.
	 */
	public static Player getPlayer(String name) {
		for(Player player : players) {
			if(player.name.equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	public static List<Player> getOnlinePlayers() {
		return players;
	}

	public static List<World> getWorlds() {
		return List.of(world);
	}

	public static void main(String[] args) throws Exception {
		players = new ArrayList<>();
		world = new World();
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		for(Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			plugin.commands.put((String) name, new Command());
		}
		plugin.onEnable();
		CommandSender console = new CommandSender() {
			public void sendMessage(String message) {
				System.out.println(message);
			}
			public boolean hasPermission(String permission) {
				return true;
			}
		};
		Scanner in = new Scanner(System.in);
		String line;
		while(in.hasNextLine() && !(line = in.nextLine()).equals("stop")) {
			String[] words = line.split(" ");
			if(words[0].equals("join")) {
				Player player = new Player(words[1]);
				players.add(player);
				world.getEntities().add(player);
			} else if(words[0].equals("op")) {
				getPlayer(words[1]).op = true;
			} else if(words[0].equals("spawn")) {
				world.getEntities().add(new LivingEntity(words[1]));
			} else if(line.equals("item")) {
				world.getEntities().add(new Entity());
			} else if(line.equals("list")) {
				for(Entity entity : world.getEntities()) {
					if(entity instanceof LivingEntity) {
						System.out.println(entity);
					}
				}
			} else {
				CommandSender sender = console;
				if(words.length > 1 && words[1].startsWith("/")) {
					sender = getPlayer(words[0]);
					words = line.substring(words[0].length() + 2).split(" ");
				}
				Command command = plugin.getCommand(words[0]);
				// A false result prints only / plus the label, whereas Bukkit sends the command's
				// usage text from plugin.yml.
				if(command != null && !command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
					sender.sendMessage("/" + words[0]);
				}
			}
		}
		plugin.onDisable();
	}

}
