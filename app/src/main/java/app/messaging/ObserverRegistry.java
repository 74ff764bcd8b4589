package app.messaging;

import java.util.List;
import java.util.Map;

/**
 * Looks up the observer registered under a key and hands it a copy of the items.
 */
public final class ObserverRegistry {
  public Map observers;

  /**
   * Does nothing when no observer is registered under key. Both flags are passed through
   * unchanged.
   */
  public static void notifyObserver(
      ObserverRegistry registry, String key, List items, boolean flag1, boolean flag2) {
    ItemsObserver observer = (ItemsObserver) registry.observers.get(key);
    if (observer != null) {
      List copy = CollectionFactory.copyOf(items);
      observer.onItemsChanged(copy, flag1, flag2);
    }
  }
}
