// Stand-in for Minecraft's ServerCommandSource.
package net.minecraft;

import java.util.function.Supplier;

public class class_2168 {
	final int level;

	public class_2168(int level){
		this.level = level;
	}
	/**
	 * Ignores broadcastToOps and only prints to stdout.
	 */
	public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps){
		System.out.println(feedback.get().string());
	}
}
