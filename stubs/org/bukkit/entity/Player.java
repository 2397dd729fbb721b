// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.inventory.PlayerInventory;

public class Player{

	private final PlayerInventory inventory = new PlayerInventory();
	private int updates;

	public PlayerInventory getInventory(){
		return inventory;
	}

	/**
	 * Only counts calls; Bukkit resends the inventory to the client.
	 */
	public void updateInventory(){
		updates++;
	}

	public int getInventoryUpdates(){
		return updates;
	}
}
