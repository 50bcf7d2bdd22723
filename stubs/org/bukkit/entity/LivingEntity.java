// Stand-in for the Bukkit API.
package org.bukkit.entity;

public class LivingEntity extends Entity {

	public final String name;
	private double health = 20;
	private double max = 20;

	public LivingEntity(String name) {
		this.name = name;
	}

	public void setHealth(double health) {
		if(health < 0 || health > max) {
			throw new IllegalArgumentException();
		}
		this.health = health;
	}

	public double getMaxHealth() {
		return max;
	}

	public void setMaxHealth(double max) {
		if(max <= 0) {
			throw new IllegalArgumentException();
		}
		this.max = max;
		health = Math.min(health, max);
	}

	/**
	 * The name health/max format belongs to this stub; Bukkit entities do not print their health.
	 */
	public String toString() {
		return name + " " + health + "/" + max;
	}

}
