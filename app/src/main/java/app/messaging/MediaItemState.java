/*
 * Holds an index, path and name with a MediaItemHelper, a LazyValue4, a map and a list.
 */
package app.messaging;

import java.util.List;
import java.util.Map;

public final class MediaItemState {
  public int index;

  public String path;

  public String name;

  public MediaItemHelper source;

  public LazyValue4 helper;

  public Map map;

  public List items;
}
