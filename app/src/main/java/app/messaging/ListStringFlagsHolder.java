/*
 * An int count, a String, a raw List, a LazyValue4 and two flags.
 */
package app.messaging;

import java.util.List;

public final class ListStringFlagsHolder {

  public int count;
  public String string;
  public List list;
  public LazyValue4 lazyValue;
  public boolean flag;
  public boolean flag2;
}
