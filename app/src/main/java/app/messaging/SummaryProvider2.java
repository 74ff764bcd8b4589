/*
 * Supplies a raw list of items and an ItemSummary for them.
 */
package app.messaging;

import java.util.List;

public interface SummaryProvider2 {

  public List getItems();

  public ItemSummary getSummary();
}
