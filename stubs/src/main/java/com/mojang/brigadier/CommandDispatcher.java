// Stand-in for Brigadier's dispatcher and argument builders.
package com.mojang.brigadier;

import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import java.util.*;
import java.util.function.*;

public class CommandDispatcher<S> {
	private final Node<S> root = Node.literal("");

	public void register(Node<S> command) { root.then(command); }

	public int execute(String input, S source) throws CommandSyntaxException {
		CommandContext<S> context = new CommandContext<>(source, new HashMap<>());
		Command<S> command = parse(input, context).command;
		if (command == null) {
			throw new CommandSyntaxException("Unknown or incomplete command");
		}
		return command.run(context);
	}

	/**
	 * Returns a plain list at once, whereas Brigadier's version takes a parse result and returns
	 * the suggestions as a future.
	 */
	public List<String> getCompletionSuggestions(String input, S source) throws CommandSyntaxException {
		CommandContext<S> context = new CommandContext<>(source, new HashMap<>());
		String typed = input.substring(input.lastIndexOf(' ') + 1);
		List<String> completions = new ArrayList<>();
		for (Node<S> child : parse(input.substring(0, input.length() - typed.length()), context).children) {
			if (child.requirement.test(source)) {
				completions.addAll(child.suggestions.apply(context, typed));
			}
		}
		return completions;
	}

	private Node<S> parse(String input, CommandContext<S> context) throws CommandSyntaxException {
		Node<S> node = root;
		for (String word : input.isBlank() ? new String[0] : input.strip().split(" ")) {
			CommandSyntaxException failure = new CommandSyntaxException("Unknown or incomplete command");
			Node<S> parent = node;
			// The first child, in the order added, that passes its requirement and accepts the
			// word wins; Brigadier instead tries the candidates and keeps the best parse.
			for (Node<S> child : parent.children) {
				try {
					if (child.requirement.test(context.getSource())) {
						context.arguments().put(child.name, child.type.parse(word));
						node = child;
						break;
					}
				} catch (CommandSyntaxException e) {
					failure = e;
				}
			}
			if (node == parent) {
				throw failure;
			}
		}
		return node;
	}

	public static class Node<S> {
		private final String name;
		private final ArgumentType<?> type;
		private final List<Node<S>> children = new ArrayList<>();
		private Predicate<S> requirement = source -> true;
		private Command<S> command;
		private BiFunction<CommandContext<S>, String, List<String>> suggestions = (context, typed) -> List.of();

		public Node(String name, ArgumentType<?> type) {
			this.name = name;
			this.type = type;
		}

		public static <S> Node<S> literal(String name) {
			return new Node<S>(name, word -> {
				if (!word.equals(name)) {
					throw new CommandSyntaxException("Unknown or incomplete command at '" + word + "'");
				}
				return word;
			}).suggests((context, typed) -> name.startsWith(typed) ? List.of(name) : List.of());
		}

		public Node<S> then(Node<S> child) {
			children.add(child);
			return this;
		}

		public Node<S> requires(Predicate<S> requirement) {
			this.requirement = requirement;
			return this;
		}

		public Node<S> executes(Command<S> command) {
			this.command = command;
			return this;
		}

		public Node<S> suggests(BiFunction<CommandContext<S>, String, List<String>> suggestions) {
			this.suggestions = suggestions;
			return this;
		}
	}

	public interface Command<S> {
		int run(CommandContext<S> context) throws CommandSyntaxException;
	}

	public interface ArgumentType<T> {
		T parse(String word) throws CommandSyntaxException;
	}
}
