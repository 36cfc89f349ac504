// Stand-in for Minecraft's MathHelper: min and max both included.
package net.minecraft;

public class class_3532 {
	public static int method_32751(class_5819 random, int min, int max){
		return random.nextInt(min, max + 1);
	}
}
