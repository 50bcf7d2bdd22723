// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends LivingEntity implements CommandSender {

	public boolean op;

	public Player(String name) {
		super(name);
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	/**
	 * Every permission follows op alone, whereas Bukkit also checks assigned permissions.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

}
