// Stand-in for ProtocolLib.
package com.comphenix.protocol;

public class ProtocolLibrary {

	/**
	 * Made when the class loads, whereas ProtocolLib's manager implements an interface.
	 */
	static final ProtocolManager protocolManager = new ProtocolManager();

	public static ProtocolManager getProtocolManager(){
		return protocolManager;
	}
}
