/*
 * Hands every listed player a random item each time a tick counter reaches a set rate, and shows
 * the countdown in a server bar. The tick handler, the bar refresh and the command lambdas all
 * share the static fields below. Commands change the state, the rate or the counter, and the next
 * end-of-tick call reads them. Only STARTED advances the counter, but the bar is refreshed on
 * every tick in every state.
 */
package com.talnemex.randomitems;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1259;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2245;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3002;
import net.minecraft.class_3004;
import net.minecraft.class_3532;
import net.minecraft.class_5819;
import net.minecraft.class_7157;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public class RandomItems implements ModInitializer {
	public static int TICKS_PER_ITEM= 100;
	/**
	 * Start, stop and rate reset this counter, while pause and resume leave it alone, so a resumed
	 * timer carries on from where it paused.
	 */
	public static int TICKS_SINCE_ITEM = 0;
	/**
	 * Starts as DISABLED, so no item is given until the start or resume command runs.
	 */
	public static ModState currentState = ModState.DISABLED;
	public static boolean showBar = true;
	public static class_3002 customBossEvent;

	@Override
	public void onInitialize() {
		System.out.println("Loading RandomItems...");

		ServerLifecycleEvents.SERVER_STARTED.register(RandomItems::Initialize);
		ServerTickEvents.END_SERVER_TICK.register(RandomItems::WorldTick);

		CommandRegistrationCallback.EVENT.register(RandomItems::SetupCommands);
	}
	public static void UpdateBossBar(MinecraftServer server){
		class_3004 events = server.method_3837();
		// The bar is made once and kept in the static field, so each later refresh reuses the same
		// object.
		if(customBossEvent == null){
			customBossEvent = events.method_12970(class_2960.method_60655("randomitems", "display"), class_2561.method_43470("Random Items Timer"));
		}
		// The server's current player list is passed on every refresh, so players who join later
		// are included too.
		customBossEvent.method_12962(server.method_3760().method_14571());
		customBossEvent.method_12956(TICKS_PER_ITEM);
		customBossEvent.method_12954(TICKS_SINCE_ITEM);
		// DISABLED overrides this flag below, so showBar only counts in the other three states.
		customBossEvent.method_14091(showBar);
		switch(currentState){
			case STARTED:
				customBossEvent.method_5416(class_1259.class_1260.field_5785);
				// Remaining ticks are divided by 20.0 to get the seconds in the label; with a rate
				// of 100 and a counter of 40 this reads "3.0 seconds".
				customBossEvent.method_5413(class_2561.method_43470(String.format("Next Item In: %.1f seconds", (TICKS_PER_ITEM - TICKS_SINCE_ITEM) / 20.0)));
				break;
			case PAUSED:
				customBossEvent.method_5416(class_1259.class_1260.field_5782);
				customBossEvent.method_5413(class_2561.method_43470(String.format("Next Item In: %.1f seconds (Paused)", (TICKS_PER_ITEM - TICKS_SINCE_ITEM) / 20.0)));
				break;
			case STOPPED:
				customBossEvent.method_5416(class_1259.class_1260.field_5784);
				customBossEvent.method_5413(class_2561.method_43470("Random Items Stopped"));
				break;
			case DISABLED:
				customBossEvent.method_14091(false);
				break;
		}
	}
	public static void Initialize(MinecraftServer server){
		System.out.println("Server Initialized");
	}
	public static void WorldTick(MinecraftServer server){
		// Stopped, paused and disabled states still refresh the bar so a state change shows at
		// once, but the counter does not move.
		if(currentState != ModState.STARTED){
			UpdateBossBar(server);
			return;
		}
		TICKS_SINCE_ITEM++;
		// With a rate of 1 or less, the counter is already past it after the first increment, so
		// items drop on every tick.
		if(TICKS_SINCE_ITEM >= TICKS_PER_ITEM){
			server.method_3760().method_14571().forEach(player -> {
				// Each player gets a separate draw from that player's own random source.
				player.method_7270(randomItem(player.method_59922()));
			});
			TICKS_SINCE_ITEM = 0;
		}
		UpdateBossBar(server);
	}
	/**
	 * The item list is rebuilt on each call, which happens once for each player on every drop.
	 */
	public static class_1799 randomItem(class_5819 random){
		List<class_1792> items = class_7923.field_41178.method_10220().toList();
		// The bounds run from the second to the last list index, skipping air.
		return new class_1799(items.get(class_3532.method_32751(random, 1, items.size() - 1)));
	}
	public static void SetupCommands(CommandDispatcher<class_2168> dispatcher, class_7157 buildContext, class_2170.class_5364 environment) {
		System.out.println("Loading Commands");
		dispatcher.register(class_2170.method_9247("randomitems")
				.requires(source -> class_2170.method_71774(class_2170.field_31838).method_75032(source))
				.then(class_2170.method_9247("start").executes(context -> {
					currentState = ModState.STARTED;
					// The counter is reset so a fresh start waits a full interval.
					TICKS_SINCE_ITEM = 0;
					context.getSource().method_9226(() -> class_2561.method_43470("Random Items Started"), true);
					return 1;
				}))
				.then(class_2170.method_9247("stop").executes(context -> {
					currentState = ModState.STOPPED;
					TICKS_SINCE_ITEM = 0;
					context.getSource().method_9226(() -> class_2561.method_43470("Random Items Stopped"), true);
					return 1;
				}))
				.then(class_2170.method_9247("pause").executes(context -> {
					currentState = ModState.PAUSED;
					context.getSource().method_9226(() -> class_2561.method_43470("Random Items Paused"), true);
					return 1;
				}))
				.then(class_2170.method_9247("resume").executes(context -> {
					// Unlike start, resume keeps the counter, so the countdown continues from its
					// paused value.
					currentState = ModState.STARTED;
					context.getSource().method_9226(() -> class_2561.method_43470("Random Items Resumed"), true);
					return 1;
				}))
				.then(class_2170.method_9247("disable").executes(context -> {
					currentState = ModState.DISABLED;
					context.getSource().method_9226(() -> class_2561.method_43470("Random Items Disabled, the mod will no longer give random items and the timer has been hidden."), true);
					return 1;
				}))
				.then(class_2170.method_9247("rate")
						.then(class_2170.method_9244("ticks_per_item", class_2245.method_9489())
								.executes(context -> {
									int time = IntegerArgumentType.getInteger(context, "ticks_per_item");
									RandomItems.TICKS_PER_ITEM = time;
									// The counter is reset so the new rate is counted from zero
									// and not from the old progress.
									RandomItems.TICKS_SINCE_ITEM = 0;
									context.getSource().method_9226(() -> class_2561.method_43470(
											String.format("Set the item rate to every %d ticks", time)), true);
									return 1;
								})
						).executes(context -> {
							context.getSource().method_9226(() -> class_2561.method_43470(
									String.format("Players currently receive items every %d ticks", TICKS_PER_ITEM)), false);
							// With no argument, the current rate is returned as the command result
							// as well as being reported in the message.
							return RandomItems.TICKS_PER_ITEM;
						})));
	}
}
