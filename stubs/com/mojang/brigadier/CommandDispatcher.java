// Stand-in for Brigadier's CommandDispatcher, with its node and context nested.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

public class CommandDispatcher<S> {
	final Node<S> root = new Node<>(null, null);

	public void register(Node<S> command){
		root.then(command);
	}
	/**
	 * Unknown words, unmet requirements and incomplete input throw IllegalArgumentException here,
	 * unlike Brigadier, which throws CommandSyntaxException.
	 */
	public int execute(String input, S source){
		Node<S> node = root;
		Context<S> context = new Context<>(source);
		for(String word : input.split("\\s+")){
			node = node.children.stream().filter(child -> child.requirement.test(source) && child.accepts(word, context)).findFirst()
					.orElseThrow(() -> new IllegalArgumentException("Unknown or invalid: " + word));
		}
		if(node.command == null){
			throw new IllegalArgumentException("Incomplete command");
		}
		return node.command.applyAsInt(context);
	}

	public static class Node<S> {
		final String name;
		final Function<String, ?> parser;
		final List<Node<S>> children = new ArrayList<>();
		Predicate<S> requirement = source -> true;
		ToIntFunction<Context<S>> command;

		public Node(String name, Function<String, ?> parser){
			this.name = name;
			this.parser = parser;
		}
		public Node<S> then(Node<S> child){
			children.add(child);
			return this;
		}
		public Node<S> requires(Predicate<S> requirement){
			this.requirement = requirement;
			return this;
		}
		public Node<S> executes(ToIntFunction<Context<S>> command){
			this.command = command;
			return this;
		}
		boolean accepts(String word, Context<S> context){
			if(parser == null){
				return name.equals(word);
			}
			context.put(name, parser.apply(word));
			return true;
		}
	}

	public static class Context<S> extends HashMap<String, Object> {
		final S source;

		Context(S source){
			this.source = source;
		}
		public S getSource(){
			return source;
		}
	}
}
