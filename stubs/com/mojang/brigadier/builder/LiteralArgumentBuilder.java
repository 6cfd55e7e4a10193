// Stand-in for Brigadier's LiteralArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;

public class LiteralArgumentBuilder<S> {
    protected final String name;
    public final List<LiteralArgumentBuilder<S>> children = new ArrayList<>();
    public ToIntFunction<CommandContext<S>> command;

    public LiteralArgumentBuilder(String name) {
        this.name = name;
    }

    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) {
        children.add(child);
        return this;
    }

    public LiteralArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) {
        this.command = command;
        return this;
    }

    // The rest of text after this node, or null.
    public String parse(String text, Map<String, Object> values) {
        return text.startsWith(name) ? text.substring(name.length()) : null;
    }

    public void suggest(CommandContext<S> context, SuggestionsBuilder builder) {
        // Brigadier suggests a literal only when it starts with the typed text; this stub always
        // adds the name.
        builder.suggest(name);
    }
}
