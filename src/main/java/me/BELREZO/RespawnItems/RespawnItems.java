/*
 * Gives each player a configured kit every time they respawn. On enable, default entries for nine
 * hotbar slots and four armor pieces are written into the plugin config wherever a path is
 * missing, and only then is the plugin registered as its own event listener. Each respawn event
 * passes the player to getItems, which reads every slot's values from the config at that moment
 * rather than caching them. A slot that is disabled or names an unknown material leaves the
 * player's item in that position unchanged.
 */
package me.BELREZO.RespawnItems;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Acts as both the plugin and the listener, so the config helpers below and the respawn handler
 * share one config object.
 */
public class RespawnItems extends JavaPlugin implements Listener{

	/**
	 * Each default is set only if its path is absent, so values an admin already changed survive a
	 * restart. Armor entries have no Amount because armor is always given as a single item.
	 */
	public void onEnable(){
		check("Slot1.enabled", true);
		check("Slot1.Material", "IRON_SWORD");
		check("Slot1.Amount", 1);
		check("Slot1.enabled", true);
		check("Slot2.Material", "BOW");
		check("Slot2.Amount", 1);
		check("Slot2.enabled", true);
		check("Slot3.Material", "ARROW");
		check("Slot3.Amount", 32);
		check("Slot3.enabled", true);
		check("Slot4.Material", "COOKED_BEEF");
		check("Slot4.Amount", 16);
		check("Slot4.enabled", true);
		check("Slot5.Material", "FISHING_ROD");
		check("Slot5.Amount", 1);
		check("Slot5.enabled", false);
		check("Slot6.Material", "ARROW");
		check("Slot6.Amount", 1);
		check("Slot6.enabled", false);
		check("Slot7.Material", "ARROW");
		check("Slot7.Amount", 1);
		check("Slot7.enabled", false);
		check("Slot8.Material", "ARROW");
		check("Slot8.Amount", 1);
		check("Slot8.enabled", false);
		check("Slot9.Material", "ARROW");
		check("Slot9.Amount", 1);
		check("Slot9.enabled", false);
		check("Helmet.Material", "IRON_HELMET");
		check("Helmet.enabled", true);
		check("Chestplate.Material", "IRON_CHESTPLATE");
		check("Chestplate.enabled", true);
		check("Leggings.Material", "IRON_LEGGINGS");
		check("Leggings.enabled", true);
		check("Boots.Material", "IRON_BOOTS");
		check("Boots.enabled", true);
		// Registration comes after the defaults so the handler runs against a config that already
		// holds every key listed above.
		Bukkit.getPluginManager().registerEvents(this, this);
	}
	
	@EventHandler
	public void onRespawn(PlayerRespawnEvent e){
		Player p = e.getPlayer();
		getItems(p);
	}

	// Writes the default value into the config if the path is not set yet
	private void check(String s, Object def){
		if(!getConfig().contains(s)){
			this.getConfig().set(s,def);
			// Saves once per missing key, so a first start writes the file many times while later
			// starts write nothing.
			this.saveConfig();
		}
	}
	
	/**
	 * Returns null when the path is absent, so callers can tell a missing key from a stored value.
	 */
	private String getString(String s){
		if(this.getConfig().contains(s)){
			return this.getConfig().getString(s);
		}else{
			return null;
		}
	}
	
	private Boolean getBoolean(String s){
		if(this.getConfig().contains(s)){
			return this.getConfig().getBoolean(s);
		}else{
			return null;
		}
	}
	
	private Integer getInt(String s){
		if(this.getConfig().contains(s)){
			int r = this.getConfig().getInt(s);
			return r;
		}else{
			return null;
		}
	}
	
	// A slot is given only when enabled and its Material is known; else it keeps what it holds.
	private boolean usable(String s){
		// The && short-circuits, so the material name is looked up only for enabled slots.
		// Material.getMaterial returns null for a name it does not know, such as a misspelled one.
		return getBoolean(s + ".enabled") && Material.getMaterial(getString(s + ".Material")) != null;
	}
	
	/**
	 * Config slot N goes to hotbar index N-1. With the defaults, Slot3 puts 32 ARROW at index 2,
	 * while Slot5 to Slot9 are disabled and keep whatever they hold.
	 */
	public void getItems(Player p){
		if(usable("Slot1")){
			int amount1 = getInt("Slot1.Amount");
			ItemStack item1 = new ItemStack(Material.getMaterial(getString("Slot1.Material")),amount1);
			// setItem replaces whatever already occupies that index rather than adding to it.
			p.getInventory().setItem(0,item1);
		}
		if(usable("Slot2")){
			int amount2 = getInt("Slot2.Amount");
			ItemStack item2 = new ItemStack(Material.getMaterial(getString("Slot2.Material")),amount2);
			p.getInventory().setItem(1,item2);
		}
		if(usable("Slot3")){
			int amount3 = getInt("Slot3.Amount");
			ItemStack item3 = new ItemStack(Material.getMaterial(getString("Slot3.Material")),amount3);
			p.getInventory().setItem(2,item3);
		}
		if(usable("Slot4")){
			int amount4 = getInt("Slot4.Amount");
			ItemStack item4 = new ItemStack(Material.getMaterial(getString("Slot4.Material")),amount4);
			p.getInventory().setItem(3,item4);
		}
		if(usable("Slot5")){
			int amount5 = getInt("Slot5.Amount");
			ItemStack item5 = new ItemStack(Material.getMaterial(getString("Slot5.Material")),amount5);
			p.getInventory().setItem(4,item5);
		}
		if(usable("Slot6")){
			int amount6 = getInt("Slot6.Amount");
			ItemStack item6 = new ItemStack(Material.getMaterial(getString("Slot6.Material")),amount6);
			p.getInventory().setItem(5,item6);
		}
		if(usable("Slot7")){
			int amount7 = getInt("Slot7.Amount");
			ItemStack item7 = new ItemStack(Material.getMaterial(getString("Slot7.Material")),amount7);
			p.getInventory().setItem(6,item7);
		}
		if(usable("Slot8")){
			int amount8 = getInt("Slot8.Amount");
			ItemStack item8 = new ItemStack(Material.getMaterial(getString("Slot8.Material")),amount8);
			p.getInventory().setItem(7,item8);
		}
		if(usable("Slot9")){
			int amount9 = getInt("Slot9.Amount");
			ItemStack item9 = new ItemStack(Material.getMaterial(getString("Slot9.Material")),amount9);
			p.getInventory().setItem(8,item9);
		}
		// Each armor piece is built with the one-argument ItemStack constructor, giving a stack of
		// one.
		if(usable("Helmet")){
			ItemStack helmet = new ItemStack(Material.getMaterial(getString("Helmet.Material")));
			p.getInventory().setHelmet(helmet);
		}
		if(usable("Chestplate")){
			ItemStack chestplate = new ItemStack(Material.getMaterial(getString("Chestplate.Material")));
			p.getInventory().setChestplate(chestplate);
		}
		if(usable("Leggings")){
			ItemStack leggings = new ItemStack(Material.getMaterial(getString("Leggings.Material")));
			p.getInventory().setLeggings(leggings);
		}
		if(usable("Boots")){
			ItemStack boots = new ItemStack(Material.getMaterial(getString("Boots.Material")));
			p.getInventory().setBoots(boots);
		}
		// Sends the rebuilt inventory to the client so the new items show up at once.
		p.updateInventory();
	}
}
