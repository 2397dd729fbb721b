// Stand-in for the Bukkit API.
package org.bukkit.inventory;

public class PlayerInventory{

	/**
	 * Only 36 slots; Bukkit's setItem also reaches armor at 36 to 39.
	 */
	private final ItemStack[] items = new ItemStack[36];
	private ItemStack helmet, chestplate, leggings, boots;

	public void setItem(int index, ItemStack item){
		items[index] = item;
	}

	public ItemStack getItem(int index){
		return items[index];
	}

	public void setHelmet(ItemStack item){
		helmet = item;
	}

	public ItemStack getHelmet(){
		return helmet;
	}

	public void setChestplate(ItemStack item){
		chestplate = item;
	}

	public ItemStack getChestplate(){
		return chestplate;
	}

	public void setLeggings(ItemStack item){
		leggings = item;
	}

	public ItemStack getLeggings(){
		return leggings;
	}

	public void setBoots(ItemStack item){
		boots = item;
	}

	public ItemStack getBoots(){
		return boots;
	}
}
