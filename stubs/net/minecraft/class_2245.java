// Stand-in for Minecraft's TimeArgumentType: whole ticks.
package net.minecraft;

import java.util.function.Function;

public class class_2245 {
	public static Function<String, Integer> method_9489(){
		return Integer::valueOf;
	}
}
