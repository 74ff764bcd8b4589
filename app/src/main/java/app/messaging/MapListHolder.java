/*
 * The no-arg constructor builds two insertion-ordered LinkedHashMaps and a list from
 * CollectionFactory, then does the volatile write. The int constructor leaves all three fields
 * null.
 */
package app.messaging;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

/**
 * Holds two maps and a list.
 */
public final class MapListHolder {
  public Map mapA;
  public Map mapB;
  public List list;

  public MapListHolder() {
    mapA = new LinkedHashMap();
    mapB = new LinkedHashMap();
    list = CollectionFactory.newList();
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
  }

  public MapListHolder(int i) {}
}
