/*
 * Holds two fixed sets of integer type ids, with seven and four entries, built once at class load.
 */
package app.messaging;

import java.util.Set;

public abstract class TypeIdSets {
    public static final Set typeIdsFirst = SetFactory2.setOf(new Integer[]{14, 15, 18, 19, 20, 21, 22});
    public static final Set typeIdsSecond = SetFactory2.setOf(new Integer[]{5, 7, 9, 10});
}
