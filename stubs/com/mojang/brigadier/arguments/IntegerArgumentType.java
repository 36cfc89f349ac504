// Stand-in for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher;

public class IntegerArgumentType {
	/**
	 * A missing argument gives NullPointerException here, unlike Brigadier's
	 * IllegalArgumentException.
	 */
	public static int getInteger(CommandDispatcher.Context<?> context, String name){
		return (Integer) context.get(name);
	}
}
