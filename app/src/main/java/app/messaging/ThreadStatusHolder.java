/*
 * Pairs a thread status source with a list of items, stored as given without copying.
 */
package app.messaging;

import java.util.List;

public final class ThreadStatusHolder {
  public final ThreadStatusSource source;
  public final List items;

  public ThreadStatusHolder(ThreadStatusSource source, List items) {
    this.items = items;
    this.source = source;
  }
}
