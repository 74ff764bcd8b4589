/*
 * Builds three bubble specs and publishes them as a fixed-size list, together with the sum of
 * their weights. Each spec carries a weight, a size range and a scale range. The sum is taken from
 * the list itself, so any spec stored in the array is counted.
 */
package app.messaging;

import java.util.Arrays;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class BubbleAnimationSpecs {
    public static final List SPECS;
    public static final int TOTAL_WEIGHT;

    static {
        // The array length must equal the number of specs stored below, because Arrays.asList
        // wraps the array without resizing it.
        BubbleSpec[] specs = new BubbleSpec[3];
        BubbleSpec small = new BubbleSpec();
        small.weight = 10;
        small.maxScale = 0.55f;
        small.minSize = 7.0f;
        small.maxSize = 10.0f;
        small.minScale = 0.45f;
        specs[0] = small;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        int total = 0;
        BubbleSpec medium = new BubbleSpec();
        medium.weight = 9;
        medium.maxScale = 0.78f;
        medium.minSize = 12.0f;
        medium.maxSize = 17.0f;
        medium.minScale = 0.75f;
        specs[1] = medium;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        BubbleSpec large = new BubbleSpec();
        large.weight = 5;
        large.maxScale = 1.0f;
        large.minSize = 20.0f;
        large.maxSize = 28.0f;
        large.minScale = 1.0f;
        specs[2] = large;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        SPECS = Arrays.asList(specs);
        // The sum is 10 + 9 + 5 = 24, so the small spec holds 10 of the 24 weight units.
        for (BubbleSpec spec : (List<BubbleSpec>) SPECS) {
            total += spec.weight;
        }
        TOTAL_WEIGHT = total;
    }
}
