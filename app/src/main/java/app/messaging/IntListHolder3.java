/*
 * Owns a final list, starting empty, and an int count starting at zero.
 */
package app.messaging;

import java.util.List;

public final class IntListHolder3 {
  public final List items = CollectionFactory.newArrayList();
  public int count;
}
