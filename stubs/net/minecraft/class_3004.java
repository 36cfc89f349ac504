// Stand-in for Minecraft's BossBarManager.
package net.minecraft;

import java.util.ArrayList;

public class class_3004 extends ArrayList<class_3002> {
	/**
	 * Ignores id, while Minecraft keys bars by it.
	 */
	public class_3002 method_12970(class_2960 id, class_2561 name){
		class_3002 bar = new class_3002(name);
		add(bar);
		return bar;
	}
}
