/*
 * Shared Guava keyword sets that can't be changed and a whitespace pattern, plus mutable ints for
 * columns, rows and spacing.
 */
package app.messaging;

import com.google.common.collect.ImmutableSet;

import java.util.regex.Pattern;

public final class TokenSets {
    /**
     * Matches one or more whitespace characters, so splitting "a  b" gives "a" and "b" with no
     * empty token between.
     */
    public static final Pattern WHITESPACE = Pattern.compile("\\s+");
    public static final ImmutableSet AUTO_NONE = ImmutableSet.of("auto", "none");
    public static final ImmutableSet DOT_SHAPES = ImmutableSet.of("dot", "sesame", "circle");
    public static final ImmutableSet FILL_STYLES = ImmutableSet.of("filled", "open");
    public static final ImmutableSet POSITIONS = ImmutableSet.of("after", "before", "outside");
    public int columns;
    public int rows;
    public int spacing;
}
