/*
 * A long time, one LongStringPairHolder2 entry and a raw List.
 */
package app.messaging;

import java.util.List;

public final class TimedEntryList {

  public long time;
  public LongStringPairHolder2 entry;
  public List list;
}
