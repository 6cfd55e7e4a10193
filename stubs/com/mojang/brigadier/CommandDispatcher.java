// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

    public void register(LiteralArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String line, S source) {
        CommandContext<S> context = new CommandContext<>(source, new HashMap<>());
        LiteralArgumentBuilder<S> node = walk(root, " " + line, context.arguments());
        // Brigadier throws the checked CommandSyntaxException; this stub throws
        // IllegalArgumentException.
        if (node == null || node.command == null) throw new IllegalArgumentException("Unknown or incomplete command: " + line);
        return node.command.applyAsInt(context);
    }

    // What the nodes after the line's last space suggest.
    public List<String> getSuggestions(String line, S source) {
        CommandContext<S> context = new CommandContext<>(source, new HashMap<>());
        SuggestionsBuilder builder = new SuggestionsBuilder();
        // Brigadier takes ParseResults and returns a future; this stub takes text and returns
        // names.
        walk(root, " " + line.substring(0, line.lastIndexOf(' ')), context.arguments()).children.forEach(child -> child.suggest(context, builder));
        return builder.buildFuture().join();
    }

    // The node that text reaches from this one, or null.
    private LiteralArgumentBuilder<S> walk(LiteralArgumentBuilder<S> node, String text, Map<String, Object> values) {
        String rest = node.parse(text, values);
        if (rest == null || rest.isEmpty()) return rest == null ? null : node;
        for (LiteralArgumentBuilder<S> child : node.children) {
            LiteralArgumentBuilder<S> found = rest.startsWith(" ") ? walk(child, rest.substring(1), values) : null;
            if (found != null) return found;
        }
        return null;
    }
}
