// Stand-in for a Minecraft server with ProtocolLib; reads "join NAME", "chat NAME TEXT", "status NAME STATUS".
package org.bukkit;

import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.PacketEvent;
import com.comphenix.protocol.wrappers.EnumWrappers.ResourcePackStatus;

import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	List<Listener> listeners = new ArrayList<>();

	// The server is its own plugin manager.
	public Server getPluginManager(){
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin){
		listeners.add(listener);
	}

	void callEvent(Object event) throws Exception{
		for(Listener listener : listeners){
			for(Method method : listener.getClass().getMethods()){
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)){
					method.invoke(listener, event);
				}
			}
		}
	}

	public static void main(String[] args) throws Exception{
		Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File("plugins", description.get("name"));
		File config = new File(plugin.dataFolder, "config.yml");
		// The config is read once here, before onLoad, whereas Bukkit's getConfig reads the file
		// lazily.
		if(config.exists()){
			plugin.getConfig().putAll(new Yaml().load(new FileReader(config)));
		}
		plugin.onLoad();
		plugin.onEnable();
		Scanner input = new Scanner(System.in);
		while(input.hasNextLine()){
			String[] words = input.nextLine().split(" ", 3);
			Player player = new Player(words[1]);
			if(words[0].equals("join")){
				Bukkit.getServer().callEvent(new PlayerJoinEvent(player));
			}else if(words[0].equals("chat")){
				Bukkit.getServer().callEvent(new PlayerCommandPreprocessEvent(player, words[2]));
			}else if(words[0].equals("status")){
				ProtocolLibrary.getProtocolManager().listeners.forEach(listener -> listener.onPacketReceiving(new PacketEvent(player, ResourcePackStatus.valueOf(words[2]))));
			}
		}
	}
}
