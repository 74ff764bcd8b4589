/*
 * Keeps one Comparator, a ComparatorFactory built with argument 3, shared from class
 * initialization on.
 */
package app.messaging;

import java.util.Comparator;

public abstract class ComparatorHolder2 {
   public static final Comparator comparator = new ComparatorFactory(3);
}
