// Stand-in for Brigadier's RequiredArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.regex.Matcher;

public class RequiredArgumentBuilder<S, T> extends LiteralArgumentBuilder<S> {
    private final StringArgumentType type;
    private BiFunction<CommandContext<S>, SuggestionsBuilder, ?> suggestions = (context, builder) -> builder;

    public RequiredArgumentBuilder(String name, StringArgumentType type) {
        super(name);
        this.type = type;
    }

    public RequiredArgumentBuilder<S, T> suggests(BiFunction<CommandContext<S>, SuggestionsBuilder, ?> provider) {
        suggestions = provider;
        return this;
    }

    @Override
    public String parse(String text, Map<String, Object> values) {
        Matcher matcher = type.pattern.matcher(text);
        if (!matcher.lookingAt()) return null;
        values.put(name, matcher.group(matcher.group(1) != null ? 1 : 2));
        return text.substring(matcher.end());
    }

    @Override
    public void suggest(CommandContext<S> context, SuggestionsBuilder builder) {
        // The provider's return value is dropped and only what it adds to builder counts, whereas
        // Brigadier uses the future it returns.
        suggestions.apply(context, builder);
    }
}
