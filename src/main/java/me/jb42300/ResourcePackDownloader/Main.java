/*
 * Sends a configured resource pack URL to players: on join when Load_Opon_Join is "true", and
 * through a chat command that needs to be run twice. When the plugin is enabled, it writes a
 * default for each missing config key. It also hooks ProtocolLib to answer each client resource
 * pack status with a configured message. The confirm list carries state between a player's first
 * and second use of the command.
 */
package me.jb42300.ResourcePackDownloader;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.ProtocolManager;
import com.comphenix.protocol.events.ListenerPriority;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketEvent;
import com.comphenix.protocol.wrappers.EnumWrappers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	//MAKE SURE YOU SET URL TO YOUR RESOURCE PACK URL!
	
	List<String> confirm = new ArrayList<String>();
	private ProtocolManager protocolManager;
	FileConfiguration config;
	File cfile;
	  
	  
	@Override
	public void onLoad() {
		// onLoad runs before onEnable, so the manager is ready when the packet listener is
		// registered there.
		protocolManager = ProtocolLibrary.getProtocolManager();
	}
	  
	@Override
	public void onEnable() {
		// Only missing keys are filled in, so values an admin has edited survive restarts.
		// Load_Opon_Join is stored as the string "true", not a boolean.
		if(!getConfig().contains("url")){
			getConfig().set("url", "http://download.example/resourcepack.zip");
			saveConfig();
		}
		if(!getConfig().contains("command")){
			getConfig().set("command", "/rp");
			saveConfig();
		}
		if(!getConfig().contains("Confirm_Msg")){
			getConfig().set("Confirm_Msg", "&4Are you sure you want to download this pack?");
			saveConfig();
		}
		if(!getConfig().contains("Declined_Msg")){
			getConfig().set("Declined_Msg", "&4You declined this pack!");
			saveConfig();
		}
		if(!getConfig().contains("Accepted_Msg")){
			getConfig().set("Accepted_Msg", "&4You accepted this pack!");
			saveConfig();
		}
		if(!getConfig().contains("Failed_Msg")){
			getConfig().set("Failed_Msg", "&4This pack failed to download!");
			saveConfig();
		}
		if(!getConfig().contains("Loaded_Msg")){
			getConfig().set("Loaded_Msg", "&aThis pack was loaded!");
			saveConfig();
		}
		if(!getConfig().contains("Load_Opon_Join")){
			getConfig().set("Load_Opon_Join", "true");
			saveConfig();
		}
		
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		// Only the DECLINED, ACCEPTED, SUCCESSFULLY_LOADED and FAILED_DOWNLOAD statuses produce a
		// message; any other status is ignored.
		protocolManager.addPacketListener(new PacketAdapter(this, ListenerPriority.NORMAL, PacketType.Play.Client.RESOURCE_PACK_STATUS) {
			@Override
			public void onPacketReceiving(PacketEvent event) { 
				if(event.getPacketType() == PacketType.Play.Client.RESOURCE_PACK_STATUS){ 
					EnumWrappers.ResourcePackStatus status = event.getPacket().getResourcePackStatus().read(0); 
					if (status.equals(EnumWrappers.ResourcePackStatus.DECLINED)){
						// Every & becomes §, so a config value "&4You declined" is sent with
						// colour code §4.
						event.getPlayer().sendMessage(getConfig().getString("Declined_Msg").replaceAll("&", "§"));
					}else if (status.equals(EnumWrappers.ResourcePackStatus.ACCEPTED)){
						event.getPlayer().sendMessage(getConfig().getString("Accepted_Msg").replaceAll("&", "§"));
					}else if (status.equals(EnumWrappers.ResourcePackStatus.SUCCESSFULLY_LOADED)){
						event.getPlayer().sendMessage(getConfig().getString("Loaded_Msg").replaceAll("&", "§"));
					}else if (status.equals(EnumWrappers.ResourcePackStatus.FAILED_DOWNLOAD)){
						event.getPlayer().sendMessage(getConfig().getString("Failed_Msg").replaceAll("&", "§"));	
					}
				}
			}
		});
		config = this.getConfig();
	    config.options().copyDefaults(true);
	    saveConfig();
	    cfile = new File(this.getDataFolder(), "config.yml");
    }
	  
	  // First use of the command asks for confirmation, the second one sends the pack
	  @EventHandler
	  public void cmd(PlayerCommandPreprocessEvent e){
		  Player p = e.getPlayer();
		  // The configured command, alone or with arguments, matches, and cancelling it keeps the
		  // server from handling it as a normal command.
		  if((e.getMessage() + " ").startsWith(getConfig().getString("command") + " ")){
			  e.setCancelled(true);
			  // The second use sends the pack and clears the entry, so a third use asks for
			  // confirmation again.
			  if(confirm.contains(p.getName())){
				  p.setResourcePack(getConfig().getString("url"));
				  confirm.remove(p.getName());
				  return;
			  }
			  if(!confirm.contains(p.getName())){
					p.sendMessage(getConfig().getString("Confirm_Msg").replaceAll("&", "§"));
					confirm.add(p.getName());
				return;
			  }
		  }else{
			  return;
		  }
	  }
	  
	 
	  
	  @EventHandler
	  public void onPlayerJoin(PlayerJoinEvent e){
		  String tf = getConfig().getString("Load_Opon_Join");
		  // Only the exact strings "false" and "true" are checked; any other value, such as "yes",
		  // sends nothing on join.
		  if(tf.equals("false")){
			  return;
		  }else{
			  if(tf.equals("true")){
				  Player p = e.getPlayer();
				  p.setResourcePack(getConfig().getString("url"));
			  }
		  }
	  }
		
}
