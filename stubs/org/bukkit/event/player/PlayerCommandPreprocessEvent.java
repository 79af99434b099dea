// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public record PlayerCommandPreprocessEvent(Player player, String message) {

	public Player getPlayer(){
		return player;
	}

	public String getMessage(){
		return message;
	}

	// This server runs no other commands, so there is nothing to cancel.
	public void setCancelled(boolean cancelled){
	}
}
