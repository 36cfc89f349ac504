// Stand-in for Minecraft's server.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1799;
import net.minecraft.class_3004;
import net.minecraft.class_5819;

public class MinecraftServer {
	final class_3004 bossBars = new class_3004();
	final List<Player> players = new ArrayList<>();

	public class_3004 method_3837(){
		return bossBars;
	}
	public MinecraftServer method_3760(){
		return this;
	}
	public List<Player> method_14571(){
		return players;
	}
	public void method_30002(){
	}

	public static class Player {
		final String name;
		public final List<class_1799> inventory = new ArrayList<>();
		final class_5819 random = new class_5819();

		public Player(String name){
			this.name = name;
		}
		public class_5819 method_59922(){
			return random;
		}
		public void method_7270(class_1799 stack){
			inventory.add(stack);
			System.out.println(name + " received " + stack.item().id());
		}
		public String toString(){
			return name;
		}
	}
}
