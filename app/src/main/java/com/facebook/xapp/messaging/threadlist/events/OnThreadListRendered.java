/*
 * Event that carries a rendered item list object together with a plain list of items. The
 * constructor stores both references as given, and neither is checked for null.
 */
package com.facebook.xapp.messaging.threadlist.events;

import app.messaging.ComposerEvent3;
import app.messaging.ItemList7;

import java.util.List;

public final class OnThreadListRendered implements ComposerEvent3 {
  public final List items;
  public final ItemList7 itemList;

  public OnThreadListRendered(final ItemList7 itemList, final List items) {
    this.itemList = itemList;
    this.items = items;
  }

  @Override
  public final String getEventType() {
    return "com.facebook.xapp.messaging.threadlist.events.OnThreadListRendered";
  }

  @Override
  public final List getTags() {
    return null;
  }
}
