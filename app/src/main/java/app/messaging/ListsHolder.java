/*
 * A long time, a CacheSource2, two Strings and five raw lists; because LongPairRangeHolder is
 * abstract, rangeHolder is either null or a subclass instance.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;

public final class ListsHolder {

  public long time;
  public CacheSource2 cacheSource;
  public LongPairRangeHolder rangeHolder;
  public String string;
  public String string2;
  public ArrayList list;
  public ArrayList list2;
  public List list3;
  public List list4;
  public List list5;
}
