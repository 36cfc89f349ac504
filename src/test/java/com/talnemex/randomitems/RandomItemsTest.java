/*
 * Runs the RandomItems mod end to end on the stubs: it initializes the mod, registers its commands
 * into a local dispatcher and adds two players. It then alternates commands with batches of
 * simulated ticks, checking the boss bar text and each player's inventory size after every batch.
 */
package com.talnemex.randomitems;

import static org.junit.Assert.*;

import com.mojang.brigadier.CommandDispatcher;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2168;
import net.minecraft.server.MinecraftServer;
import org.junit.Test;

public class RandomItemsTest {
	CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
	MinecraftServer server = new MinecraftServer();

	int run(String command){
		return dispatcher.execute("randomitems " + command, new class_2168(4));
	}
	void tick(int ticks, String bar, int items){
		while(ticks-- > 0){
			ServerTickEvents.END_SERVER_TICK.forEach(listener -> listener.accept(server));
		}
		// Only the start of the bar text is compared, so expected strings may leave out the
		// trailing " to [players]" part.
		assertTrue(RandomItems.customBossEvent.toString().startsWith(bar));
		server.method_14571().forEach(player -> assertEquals(items, player.inventory.size()));
	}

	@Test
	public void jobs(){
		new RandomItems().onInitialize();
		CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, null, null));
		server.method_14571().add(new MinecraftServer.Player("Steve"));
		server.method_14571().add(new MinecraftServer.Player("Alex"));
		run("start");
		tick(1, "green 1/100", 0);
		assertEquals(1, run("rate 20"));
		assertEquals(20, run("rate"));
		tick(19, "green 19/20", 0);
		// 16 of 20 ticks are left, and at 20 ticks a second that shows as 0.8 seconds.
		tick(5, "green 4/20 Next Item In: 0.8 seconds to [Steve, Alex]", 1);
		run("pause");
		tick(3, "yellow 4/20 Next Item In: 0.8 seconds (Paused)", 1);
		run("resume");
		tick(1, "green 5/20", 1);
		run("stop");
		tick(20, "red 0/20 Random Items Stopped", 1);
		run("disable");
		tick(20, "hidden", 1);
		assertThrows(IllegalArgumentException.class, () -> dispatcher.execute("randomitems rate", new class_2168(0)));
	}
}
