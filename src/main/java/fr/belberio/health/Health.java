/*
 * Plugin entry point: on enable it hands the health command to CommandHealth, and both lifecycle
 * hooks print a status line.
 */
package fr.belberio.health;

import fr.belberio.health.commands.CommandHealth;

import org.bukkit.plugin.java.JavaPlugin;

public class Health extends JavaPlugin{
	
	public void onEnable() {
		getCommand("health").setExecutor(new CommandHealth());
		System.out.println("Health plugin is ON !");
		
	}
	
	public void onDisable() {
		System.out.println("Health plugin is OFF !");
		
	}

}
