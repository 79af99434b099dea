// Stand-in for the Bukkit API: a player's client.
package org.bukkit.entity;

public record Player(String name) {

	public String getName(){
		return name;
	}

	public void sendMessage(String message){
		System.out.println(name + ": " + message);
	}

	public void setResourcePack(String url){
		System.out.println(name + " gets " + url);
	}
}
