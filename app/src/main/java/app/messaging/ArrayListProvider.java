/*
 * Holds the list that CollectionFactory.newArrayList returns when the instance is built; the field
 * cannot be reassigned.
 */
package app.messaging;

import java.util.ArrayList;

public final class ArrayListProvider {
  public final ArrayList list;

  public ArrayListProvider() {
    list = CollectionFactory.newArrayList();
  }
}
