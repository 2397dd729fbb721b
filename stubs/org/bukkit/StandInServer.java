// Stand-in for the Bukkit server: loads the plug-in that plugin.yml names,
// enables it, fires one respawn and prints what the player then holds.
package org.bukkit;

import java.io.InputStream;
import java.util.Map;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer{

	public static void main(String[] args) throws Exception{
		Map<String, Object> description;
		try(InputStream in = StandInServer.class.getResourceAsStream("/plugin.yml")){
			description = new Yaml().load(in);
		}
		// Builds the main class and calls onEnable directly; a Bukkit server calls onLoad first,
		// and that step is skipped here.
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Player player = new Player();
		Bukkit.getPluginManager().callEvent(new PlayerRespawnEvent(player));
		PlayerInventory inventory = player.getInventory();
		for(int i = 0; i < 9; i++){
			System.out.println("Slot" + (i + 1) + ": " + inventory.getItem(i));
		}
		System.out.println("Helmet: " + inventory.getHelmet());
		System.out.println("Chestplate: " + inventory.getChestplate());
		System.out.println("Leggings: " + inventory.getLeggings());
		System.out.println("Boots: " + inventory.getBoots());
	}
}
