/*
 * Holds mutable selection state for extension items: the backing store, the current item list, the
 * selected set, a saved Bundle, a queue and insertion-ordered pending, done and failed sets. The
 * collections start empty, and items, selectedItems and savedState start null.
 */
package app.messaging;

import android.os.Bundle;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ExtensionSelectionState {
  public final ExtensionStore store;
  public ImmutableList items;

  public Set selectedItems;
  public Bundle savedState;
  public final LinkedHashSet pendingItems;
  public final ArrayList queue;
  public final LinkedHashSet doneItems;
  public final LinkedHashSet failedItems;

  public ExtensionSelectionState(
      final ExtensionStore store) {
    this.store = store;
    this.pendingItems = new LinkedHashSet();
    this.queue = new ArrayList();
    this.doneItems = new LinkedHashSet();
    this.failedItems = new LinkedHashSet();
  }
}
