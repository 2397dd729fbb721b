// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack{

	private final Material type;
	private final int amount;

	public ItemStack(Material type, int amount){
		if(type == null){
			throw new IllegalArgumentException("Material cannot be null");
		}
		this.type = type;
		this.amount = amount;
	}

	public ItemStack(Material type){
		this(type, 1);
	}

	/**
	 * Bukkit prints ItemStack{TYPE x N} rather than this format.
	 */
	public String toString(){
		return type + " x" + amount;
	}
}
