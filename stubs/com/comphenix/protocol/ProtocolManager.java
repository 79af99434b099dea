// Stand-in for ProtocolLib.
package com.comphenix.protocol;

import com.comphenix.protocol.events.PacketAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProtocolManager {

	public final List<PacketAdapter> listeners = new ArrayList<>();

	/**
	 * Only stores the listener; in ProtocolLib, the manager also hooks real packet traffic.
	 */
	public void addPacketListener(PacketAdapter listener){
		listeners.add(listener);
	}
}
