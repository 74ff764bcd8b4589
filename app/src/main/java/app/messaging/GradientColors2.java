/*
 * Builds two index-aligned lists for a three-color gradient: colors[i] sits at stops[i].
 */
package app.messaging;

import java.util.Arrays;
import java.util.List;

public abstract class GradientColors2 {
    public static final List colors;
    public static final List stops;


    static {
        // Both lists come from Arrays.asList, so they are fixed size: set works, but add and
        // remove throw.
        colors = Arrays.asList(new Integer[]{ProviderFactory.getIntegerZero(), -16777216, -16777216});
        // The middle stop is fixed at 0.3. The first and last stops come from helper calls.
        stops = Arrays.asList(new Float[]{ThreadViewHelper.zeroFloat(), Float.valueOf(0.3f), ProviderFactory.getEndStop()});
    }
}
