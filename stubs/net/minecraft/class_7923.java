// Stand-in for Minecraft's Registries: a handful of items.
package net.minecraft;

import java.util.stream.Stream;

public class class_7923 {
	public static final class_7923 field_41178 = new class_7923();

	public Stream<class_1792> method_10220(){
		return Stream.of("air", "stone", "apple", "diamond", "oak_log", "bow").map(class_1792::new);
	}
}
