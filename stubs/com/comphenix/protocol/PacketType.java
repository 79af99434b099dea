// Stand-in for ProtocolLib.
package com.comphenix.protocol;

public class PacketType {

	public static class Play {

		public static class Client {

			/**
			 * A bare packet type with no protocol, sender or packet ID, unlike ProtocolLib's
			 * constants.
			 */
			public static final PacketType RESOURCE_PACK_STATUS = new PacketType();
		}
	}
}
