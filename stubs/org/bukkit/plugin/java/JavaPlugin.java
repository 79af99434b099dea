// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

	public File dataFolder;
	FileConfiguration config = new FileConfiguration();

	public void onLoad() {
	}

	public void onEnable() {
	}

	public File getDataFolder(){
		return dataFolder;
	}

	public FileConfiguration getConfig(){
		return config;
	}

	public void saveConfig(){
		dataFolder.mkdirs();
		try(FileWriter writer = new FileWriter(new File(dataFolder, "config.yml"))){
			writer.write(new Yaml().dumpAsMap(config));
		}catch(IOException e){
			// Bukkit logs a failed save; this stub throws instead.
			throw new UncheckedIOException(e);
		}
	}
}
