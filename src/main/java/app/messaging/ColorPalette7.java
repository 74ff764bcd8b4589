/*
 * Builds one fixed list of seventeen integer pairs, each made by AppHelpers2.createIntPair from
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
        colorPairs = Arrays.asList(AppHelpers2.createIntPair(-2294026, -1713410), AppHelpers2.createIntPair(-74262, -3021058), AppHelpers2.createIntPair(-6445, -2492934), AppHelpers2.createIntPair(-74262, -2294026), AppHelpers2.createIntPair(-3883, -2558239), AppHelpers2.createIntPair(-2294026, -75560), AppHelpers2.createIntPair(-2492934, -74262), AppHelpers2.createIntPair(-1713410, -3883), AppHelpers2.createIntPair(-658946, -1713410), AppHelpers2.createIntPair(-1247746, -3021058), AppHelpers2.createIntPair(-852481, -2492934), AppHelpers2.createIntPair(-917765, -2294026), AppHelpers2.createIntPair(-656650, -2558239), AppHelpers2.createIntPair(-69135, -75560), AppHelpers2.createIntPair(-69130, -74262), AppHelpers2.createIntPair(-2579, -6445), AppHelpers2.createIntPair(-1296, -3883));
    }
}
