/*
 * Holds a name and a timestamp, plus one shared comparator instance for ordering them.
 */
package app.messaging;

import java.util.Comparator;

public final class NamedTimestamp {
  public String name;
  public long timestampMs;
  public static final Comparator COMPARATOR = new IndexedComparator(1);
}
