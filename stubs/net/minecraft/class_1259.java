// Stand-in for Minecraft's BossBar: only its colours.
package net.minecraft;

public class class_1259 {
	public enum class_1260 {
		field_5784, field_5785, field_5782;

		public String toString(){
			return new String[]{"red", "green", "yellow"}[ordinal()];
		}
	}
}
