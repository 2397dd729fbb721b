// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material{
	/**
	 * Only these nine exist here, unlike Bukkit's full list, so any other name gives null.
	 */
	IRON_SWORD, BOW, ARROW, COOKED_BEEF, FISHING_ROD, IRON_HELMET, IRON_CHESTPLATE, IRON_LEGGINGS, IRON_BOOTS;

	public static Material getMaterial(String name){
		for(Material m : values()){
			if(m.name().equals(name)){
				return m;
			}
		}
		return null;
	}
}
