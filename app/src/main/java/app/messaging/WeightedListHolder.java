/*
 * A WeightedList, two Strings and a raw List in mutable fields.
 */
package app.messaging;

import java.util.List;

public final class WeightedListHolder {

  public WeightedList weightedList;
  public String first;
  public String second;
  public List list;
}
