// Stand-in for CommandDispatcher.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Scanner;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

public class CommandDispatcher<S> {

    private final Node<S> root = new Node<>("", null);

    public void register(Node<S> node) { root.then(node); }

    public int execute(String input, S source) {
        var words = new Scanner(input);
        var arguments = new HashMap<String, Object>();
        var node = root;
        try {
            while (words.hasNext()) {
                node = node.children.stream().filter(c -> c.requirement.test(source) && (c.parser != null || words.hasNext(c.name))).findFirst().orElseThrow();
                arguments.put(node.name, node.parser == null ? words.next() : node.parser.parse(words));
            }
            Objects.requireNonNull(node.command);
        } catch (RuntimeException e) {
            // Unknown, forbidden or incomplete input throws IllegalArgumentException here, whereas
            // Brigadier throws the checked CommandSyntaxException.
            throw new IllegalArgumentException("Unknown or incomplete command: " + input);
        }
        return node.command.applyAsInt(new Context<>(source, arguments));
    }

    public interface Argument<T> { T parse(Scanner words); }

    public record Node<S>(String name, Argument<?> parser, List<Node<S>> children, ToIntFunction<Context<S>> command, Predicate<S> requirement) {

        public Node(String name, Argument<?> parser) { this(name, parser, new ArrayList<>(), null, s -> true); }
        public Node<S> then(Node<S> child) { children.add(child); return this; }
        public Node<S> executes(ToIntFunction<Context<S>> command) { return new Node<>(name, parser, children, command, requirement); }
        public Node<S> requires(Predicate<S> requirement) { return new Node<>(name, parser, children, command, requirement); }
    }

    public record Context<S>(S getSource, Map<String, Object> arguments) { }
}
