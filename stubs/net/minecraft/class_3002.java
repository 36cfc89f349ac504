// Stand-in for Minecraft's CommandBossBar: players see its toString().
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.server.MinecraftServer;

public class class_3002 {
	final Set<MinecraftServer.Player> players = new LinkedHashSet<>();
	class_2561 name;
	class_1259.class_1260 color;
	int value, max;
	boolean visible;

	class_3002(class_2561 name){
		this.name = name;
	}
	public void method_12962(Collection<MinecraftServer.Player> players){
		this.players.addAll(players);
	}
	public void method_12956(int max){
		this.max = max;
	}
	public void method_12954(int value){
		this.value = value;
	}
	public void method_14091(boolean visible){
		this.visible = visible;
	}
	public void method_5416(class_1259.class_1260 color){
		this.color = color;
	}
	public void method_5413(class_2561 name){
		this.name = name;
	}
	/**
	 * The test checks bars by this text, and Minecraft's boss bar gives no such string.
	 */
	public String toString(){
		return visible ? color + " " + value + "/" + max + " " + name.string() + " to " + players : "hidden";
	}
}
