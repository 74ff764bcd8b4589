/*
 * Builds one SharedState when the class loads, with five empty key maps, two item lists, a handler
 * on the main looper and a registry, and publishes it through the static, reassignable INSTANCE.
 */
package app.messaging;

import android.os.Looper;

/**
 * Shared instance holder for the {@link SharedState}, bound to the main looper.
 */
public final class SharedStateHolder {
  public static SharedStateHolder INSTANCE;
  public SharedState state;

  static {
    Looper mainLooper = Looper.getMainLooper();
    SharedStateHolder holder = new SharedStateHolder();
    SharedState state = new SharedState();
    state.listenersByKey = CollectionFactory.newMap();
    state.activeByKey = CollectionFactory.newMap();
    state.removedByKey = CollectionFactory.newMap();
    state.entriesByKey = CollectionFactory.newMap();
    state.pendingByKey = CollectionFactory.newMap();
    state.pendingItems = CollectionFactory.newArrayList();
    state.queuedItems = CollectionFactory.newArrayList();
    // The handler receives state only after every map and list is assigned; registry is set
    // afterwards.
    state.handler = new SharedStateHandler(mainLooper, state, 3);
    state.registry = new StateRegistry();
    holder.state = state;
    INSTANCE = holder;
  }
}
