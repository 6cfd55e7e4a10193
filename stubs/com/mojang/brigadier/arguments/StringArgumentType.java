// Stand-in for Brigadier's StringArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import java.util.regex.Pattern;

public class StringArgumentType {
    // The value stands in group 1, else in group 2.
    public final Pattern pattern;

    private StringArgumentType(String regex) {
        pattern = Pattern.compile(regex);
    }

    public static StringArgumentType string() {
        // Unlike Brigadier, this accepts no single quotes or backslash escapes.
        return new StringArgumentType("\"([^\"]*)\"|([\\w.+-]+)");
    }

    public static StringArgumentType greedyString() {
        return new StringArgumentType("(.+)");
    }

    public static String getString(CommandContext<?> context, String name) {
        return (String) context.arguments().get(name);
    }
}
