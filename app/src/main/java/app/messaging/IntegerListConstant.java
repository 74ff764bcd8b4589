/*
 * Holds a three-item list: 9, 6, then a value computed once at class load.
 */
package app.messaging;

import java.util.Arrays;
import java.util.List;

public abstract class IntegerListConstant {
    /**
     * Arrays.asList makes a fixed-size list, so add or remove throws.
     */
    public static final List value = Arrays.asList(
            Integer.valueOf(9),
            Integer.valueOf(6),
            AlphaMath.computeThirdValue()
    );
}
