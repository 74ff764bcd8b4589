/*
 * Two ArrayLists with initial capacities 4 and 12; capacity only presizes storage and does not
 * limit size.
 */
package app.messaging;

import java.util.ArrayList;

public final class ArrayListPair2 {
  public final ArrayList keys = new ArrayList(4);
  public final ArrayList values = new ArrayList(12);

}
