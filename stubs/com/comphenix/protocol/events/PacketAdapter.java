// Stand-in for ProtocolLib.
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;

public class PacketAdapter {

	/**
	 * Ignores all three arguments, which ProtocolLib's adapter stores.
	 */
	public PacketAdapter(Object plugin, ListenerPriority priority, PacketType... types){
	}

	public void onPacketReceiving(PacketEvent event){
	}
}
