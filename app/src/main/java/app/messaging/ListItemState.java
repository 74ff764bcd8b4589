/*
 * Holds start, end and count ints, an item list, a key set and a title.
 */
package app.messaging;

import java.util.List;

public final class ListItemState {
  public int start;

  public int end;

  public int count;

  public List items;

  public java.util.Set keys;

  public String title;
}
