/*
 * Holds one Comparator, built as ComparatorFactory with argument 44 and shared.
 */
package app.messaging;

import java.util.Comparator;

public abstract class ComparatorHolder {
    public static final Comparator comparator = new ComparatorFactory(44);
}
