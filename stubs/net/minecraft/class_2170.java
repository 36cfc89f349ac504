// Stand-in for Minecraft's CommandManager.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import java.util.function.Function;

public class class_2170 {
	public static final int field_31838 = 1;

	public static CommandDispatcher.Node<class_2168> method_9247(String name){
		return new CommandDispatcher.Node<>(name, null);
	}
	/**
	 * Takes a plain parsing function, not a Brigadier ArgumentType as Minecraft does.
	 */
	public static CommandDispatcher.Node<class_2168> method_9244(String name, Function<String, ?> parser){
		return new CommandDispatcher.Node<>(name, parser);
	}
	public static Check method_71774(int level){
		return source -> source.level >= level;
	}
	public interface Check {
		boolean method_75032(class_2168 source);
	}
	public enum class_5364 {
	}
}
