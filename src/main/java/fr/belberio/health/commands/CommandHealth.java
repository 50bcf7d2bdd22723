/*
 * Handles the health command, which sets a living entity's current or maximum health from a whole
 * number. A permitted sender gives an action (set or max), a number and an optional target. With
 * two arguments a player sender changes itself. With three, the target is a named online player,
 * every online player (@a) or every living entity in every loaded world (@e). A wrong argument
 * count, or a console sender without a target, gets a usage message, and a number that fails to
 * parse changes nothing.
 */
package fr.belberio.health.commands;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public class CommandHealth implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender.hasPermission("health.health")) {
			
			// Zero or more than three arguments only get the general usage hint, since none of the
			// later length checks match these counts.
			if(args.length == 0 || args.length > 3) {
				
				sender.sendMessage("§bTu devrais plutôt utiliser §6/health §b<action> §2<nombre> §a<joueur>");
				
			}
			
			// A lone set or max lacks its number, so the sender is shown the full form; any other
			// single word gets no reply.
			if(args.length == 1) {
				
				String action = args[0];
				
				if(action.equalsIgnoreCase("set")) {
					
					sender.sendMessage("§bTu dois utiliser §6/health §bset §2<nombre> §a<joueur>");
					
				}
				
				if(action.equalsIgnoreCase("max")) {
					
					sender.sendMessage("§bTu dois utiliser §6/health §bmax §2<nombre> §a<joueur>");
					
				}
				
			}
			
			if(args.length == 2) {
				
				String action = args[0];
				
				// Without a target, the change applies to the sender, which must be a player to
				// have health.
				if(sender instanceof Player) {
					
					Player player = (Player) sender;
					
					if(action.equalsIgnoreCase("set")) {
						
						// Parsing runs before setHealth, so input such as "abc" throws here and
						// health stays unchanged.
						try {
							
							int entier = Integer.parseInt(args[1]);
							player.setHealth(entier);
							
						} catch (Exception e) {
							
						}
					
					}
					
					if(action.equalsIgnoreCase("max")) {
						
						try {
							
							int entier = Integer.parseInt(args[1]);
							player.setMaxHealth(entier);
							
						} catch (Exception e) {
							
						}
	
					}
					
				} else {	
					
					if(action.equalsIgnoreCase("set")) {
						sender.sendMessage("§bTu dois utiliser §6/health §bset §2<nombre> §a<joueur>");
						
					}
					
					if(action.equalsIgnoreCase("max")) {
						sender.sendMessage("§bTu dois utiliser §6/health §bmax §2<nombre> §a<joueur>");
						
					}
					
				}
				
			}
			
			if(args.length == 3) {
				
				String action = args[0];
				String playername = args[2];
				// This is null when no online player matches, and then any name other than the two
				// selectors skips the whole block without a reply.
				Player target = Bukkit.getPlayer(playername);
				
				// "@a" and "@e" are selectors, not player names, so they never resolve to a player
				if(target != null || playername.equalsIgnoreCase("@a") || playername.equalsIgnoreCase("@e")) {
					
					if(action.equalsIgnoreCase("set")) {
						
						try {
							
							int entier = Integer.parseInt(args[1]);
							
							if(playername.equalsIgnoreCase("@a")) {
								
								for(Player pls : Bukkit.getOnlinePlayers()) {
									// Each value is clamped to that player's maximum, so set 50 @a
									// on a player whose max is 20 gives 20.
									pls.setHealth(Math.min(entier, pls.getMaxHealth()));
								}
								
								} else if(playername.equalsIgnoreCase("@e")) {
									
									for(World w : Bukkit.getWorlds()) {
										for(Entity e : w.getEntities()) {
											// Only living entities carry health; items, arrows and
											// other entities are passed over.
											if(!(e instanceof LivingEntity)) {
												continue;
											}
											LivingEntity entity = (LivingEntity) e;
											entity.setHealth(Math.min(entier, entity.getMaxHealth()));
										}
										
									}
									
								} else {
									
									// This is reached only with a resolved player, because both
									// selector names are handled above, so target is not null
									// here.
									target.setHealth(entier);
									
								}
							
						} catch (Exception e) {
							
						}
					
					}
					if(action.equalsIgnoreCase("max")) {
						
						try {
							
							int entier = Integer.parseInt(args[1]);
							
							if(playername.equalsIgnoreCase("@a")) {
								for(Player pls : Bukkit.getOnlinePlayers()) {
									pls.setMaxHealth(entier);
								}
							} else if(playername.equalsIgnoreCase("@e")) {
								for(World w : Bukkit.getWorlds()) {
									for(Entity e : w.getEntities()) {
										if(e instanceof LivingEntity) {
											((LivingEntity) e).setMaxHealth(entier);
										}
									}
								}
							} else {
								target.setMaxHealth(entier);
							}
							
						} catch (Exception e) {
							
						}
	
					}
					
					} 
					
				}
				
			}
		// Returning true tells Bukkit the command was handled, so the usage text from the plugin
		// description is never printed, even when the permission check fails.
		return true;
		}	
		
	}
