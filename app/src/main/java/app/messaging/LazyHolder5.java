/*
 * Creates, at construction, a listener bound to this instance, the application context, a service
 * from ServiceLocator5 and an empty list from CollectionFactory.
 */
package app.messaging;

import android.content.Context;

import java.util.List;

public final class LazyHolder5 {
  public final HolderListener listener;
  public final Context context;
  public final LazyService service;
  public final List items;

  public LazyHolder5() {
    this.listener = new HolderListener(this);
    this.context = AppContextProvider.get();
    this.service = (LazyService) ServiceLocator5.get(197279);
    this.items = CollectionFactory.createList();
  }
}
