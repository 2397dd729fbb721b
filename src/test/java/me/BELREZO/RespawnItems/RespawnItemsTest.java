/*
 * Tests the plugin against the stub Bukkit classes. Enabling must keep a value already in
 * config.yml and add the missing defaults. A respawn must fill the enabled slots and armor and
 * leave a disabled slot alone. Both tests share the config file on disk and the static plugin
 * manager, so clean runs before and after each test to reset them.
 */
package me.BELREZO.RespawnItems;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class RespawnItemsTest{

	private final File config = new File("plugins/RespawnItems/config.yml");

	@Before
	@After
	public void clean(){
		config.delete();
		Bukkit.getPluginManager().clearPlugins();
	}

	@Test
	public void enableKeepsOwnerValuesAndWritesMissingDefaults() throws Exception{
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), "Slot1:\n  Material: BOW\n".getBytes("UTF-8"));
		new RespawnItems().onEnable();
		// A new instance reads the file again, so these checks see what onEnable saved rather than
		// an in-memory copy.
		FileConfiguration saved = new RespawnItems().getConfig();
		assertEquals("BOW", saved.getString("Slot1.Material"));
		assertEquals(32, saved.getInt("Slot3.Amount"));
		assertFalse(saved.getBoolean("Slot5.enabled"));
		assertEquals("IRON_BOOTS", saved.getString("Boots.Material"));
		assertTrue(saved.getBoolean("Boots.enabled"));
	}

	@Test
	public void respawnGivesEnabledSlotsAndKeepsDisabledOnes(){
		new RespawnItems().onEnable();
		Player player = new Player();
		PlayerInventory inventory = player.getInventory();
		ItemStack held = new ItemStack(Material.BOW);
		// Index 4 is Slot5, which the default config leaves disabled.
		inventory.setItem(4, held);
		Bukkit.getPluginManager().callEvent(new PlayerRespawnEvent(player));
		assertEquals("IRON_SWORD x1", String.valueOf(inventory.getItem(0)));
		assertEquals("ARROW x32", String.valueOf(inventory.getItem(2)));
		assertSame(held, inventory.getItem(4));
		assertEquals("IRON_HELMET x1", String.valueOf(inventory.getHelmet()));
		assertEquals("IRON_BOOTS x1", String.valueOf(inventory.getBoots()));
		// One update per respawn; clean stops listeners left from an earlier onEnable from adding
		// more.
		assertEquals(1, player.getInventoryUpdates());
	}
}
