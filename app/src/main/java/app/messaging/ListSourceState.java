/*
 * Holds a ListCursor, a map, a list, a nullable Integer count and a loaded flag; the field named
 * cursor is a CoroutineScope.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import java.util.List;
import java.util.Map;

public final class ListSourceState {
  public ListCursor source;

  public Map map;

  public Integer count;

  public CoroutineScope cursor;

  public List items;

  public boolean loaded;
}
