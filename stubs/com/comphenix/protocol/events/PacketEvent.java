// Stand-in for ProtocolLib.
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.wrappers.EnumWrappers.ResourcePackStatus;

import org.bukkit.entity.Player;

public record PacketEvent(Player player, ResourcePackStatus status) {

	public Player getPlayer(){
		return player;
	}

	public PacketType getPacketType(){
		return PacketType.Play.Client.RESOURCE_PACK_STATUS;
	}

	// The event is its own packet, and the status is its one field.
	public PacketEvent getPacket(){
		return this;
	}

	public PacketEvent getResourcePackStatus(){
		return this;
	}

	public ResourcePackStatus read(int index){
		return status;
	}
}
