// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;

public class FileConfiguration extends LinkedHashMap<String, Object> {

	public boolean contains(String path){
		return containsKey(path);
	}

	public void set(String path, Object value){
		put(path, value);
	}

	public String getString(String path){
		return contains(path) ? get(path).toString() : null;
	}

	public FileConfiguration options(){
		return this;
	}

	// The plugin ships no default config.yml, so there are no defaults to copy.
	public void copyDefaults(boolean copyDefaults){
	}
}
