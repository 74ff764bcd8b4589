/*
 * Reads the static ItemComparators.DEFAULT at construction and keeps that comparator in a final
 * field.
 */
package app.messaging;

import java.util.Comparator;

public final class ComparatorHolder4 {

    public final Comparator comparator = ItemComparators.DEFAULT;
}
