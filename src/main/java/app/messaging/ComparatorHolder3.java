/*
 * Two shared comparators created at class load: a KeyComparator and a ComparatorImpl built with 0.
 */
package app.messaging;

import java.util.Comparator;

public abstract class ComparatorHolder3 {
    public static final KeyComparator REVERSE = new KeyComparator();

    public static final Comparator forward = new ComparatorImpl(0);
}
