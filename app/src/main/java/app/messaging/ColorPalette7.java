/*
 * Builds one fixed list of seventeen integer pairs, each an IntPair made from
 * two literal ints, and shares it with every caller through colorPairs.
 */
package app.messaging;

import java.util.Arrays;
import java.util.List;

public abstract class ColorPalette7 {
    
    public static final List colorPairs;
    
    static {
        // Arrays.asList gives a fixed-size list, so an entry can be replaced but add or remove
        // throws UnsupportedOperationException. Several ints recur across pairs, such as -74262 in
        // four of them.
        colorPairs = Arrays.asList(new IntPair(-2294026, -1713410), new IntPair(-74262, -3021058), new IntPair(-6445, -2492934), new IntPair(-74262, -2294026), new IntPair(-3883, -2558239), new IntPair(-2294026, -75560), new IntPair(-2492934, -74262), new IntPair(-1713410, -3883), new IntPair(-658946, -1713410), new IntPair(-1247746, -3021058), new IntPair(-852481, -2492934), new IntPair(-917765, -2294026), new IntPair(-656650, -2558239), new IntPair(-69135, -75560), new IntPair(-69130, -74262), new IntPair(-2579, -6445), new IntPair(-1296, -3883));
    }
}
