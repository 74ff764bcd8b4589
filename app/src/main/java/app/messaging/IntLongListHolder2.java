/*
 * An int count, a long time and a raw List.
 */
package app.messaging;

import java.util.List;

public final class IntLongListHolder2 {

  public int count;
  public long time;
  public List list;
}
