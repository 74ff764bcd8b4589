/*
 * Builds one shared comparator when the class loads, by wrapping SortComparator(3) in a
 * ComparatorAdapter with argument 1.
 */
package app.messaging;

import java.util.Comparator;

public abstract class ImageComparators {
   public static final Comparator ORDER;

   static {
      SortComparator base = new SortComparator(3);
      ORDER = new ComparatorAdapter(base, 1);
   }
}
