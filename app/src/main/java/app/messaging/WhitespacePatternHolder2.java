/*
 * Holds a replaceable map plus one shared LinkFilter built once from the regex for runs of
 * whitespace.
 */
package app.messaging;

import java.util.Map;

public final class WhitespacePatternHolder2 {
    public Map map;
    public static final LinkFilter WHITESPACE = LayoutHelpers.newFromString("\\s+");

}
