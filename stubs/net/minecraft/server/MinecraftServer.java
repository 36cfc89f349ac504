// Stand-in for Minecraft's server: loads the mod, ticks it and runs console commands.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_3004;
import net.minecraft.class_5819;

public class MinecraftServer {
	final class_3004 bossBars = new class_3004();
	final List<Player> players = new ArrayList<>();

	public class_3004 method_3837(){
		return bossBars;
	}
	/**
	 * Returns the server itself here, where Minecraft gives a separate player manager.
	 */
	public MinecraftServer method_3760(){
		return this;
	}
	public List<Player> method_14571(){
		return players;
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
		/**
		 * The inventory never fills here, unlike Minecraft's fixed slots, so each stack is kept
		 * and printed.
		 */
		public void method_7270(class_1799 stack){
			inventory.add(stack);
			System.out.println(name + " received " + stack.item().id());
		}
		public String toString(){
			return name;
		}
	}

	public static void main(String[] playerNames) throws Exception {
		MinecraftServer server = new MinecraftServer();
		for(String name : playerNames){
			server.players.add(new Player(name));
		}
		// Only the first main entrypoint is loaded, unlike Fabric Loader, which runs each one.
		String main = new String(MinecraftServer.class.getResourceAsStream("/fabric.mod.json").readAllBytes()).replaceAll("(?s).*\"main\"\\s*:\\s*\\[\\s*\"([^\"]+)\".*", "$1");
		((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
		CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
		CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, null, null));
		ServerLifecycleEvents.SERVER_STARTED.forEach(listener -> listener.accept(server));
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		String shown = "";
		while(true){
			while(console.ready()){
				String line = console.readLine().trim();
				if(line.equals("stop")){
					return;
				}
				try{
					dispatcher.execute(line, new class_2168(4));
				}catch(IllegalArgumentException e){
					System.out.println(e.getMessage());
				}
			}
			ServerTickEvents.END_SERVER_TICK.forEach(listener -> listener.accept(server));
			String bars = server.bossBars.toString();
			if(!bars.equals(shown)){
				System.out.println(shown = bars);
			}
			Thread.sleep(50);
		}
	}
}
