// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin{

	private FileConfiguration config;

	public abstract void onEnable();

	public FileConfiguration getConfig(){
		if(config == null){
			config = FileConfiguration.load(getConfigFile());
		}
		return config;
	}

	public void saveConfig(){
		getConfig().save(getConfigFile());
	}

	private File getConfigFile(){
		// The folder is named after the class here; Bukkit names it from plugin.yml.
		return new File("plugins/" + getClass().getSimpleName(), "config.yml");
	}
}
