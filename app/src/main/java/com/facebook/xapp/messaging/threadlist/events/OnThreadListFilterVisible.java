/*
 * Marker event with no state. Either constructor gives an equivalent instance, which reports a
 * fixed type string and null tags, so listeners can match it by type alone.
 */
package com.facebook.xapp.messaging.threadlist.events;

import app.messaging.ComposerEvent3;

import java.util.List;

public final class OnThreadListFilterVisible implements ComposerEvent3 {

  public OnThreadListFilterVisible() {
  }

  @Override
  public final String getEventType() {
    return "com.facebook.xapp.messaging.threadlist.events.OnThreadListFilterVisible";
  }

  @Override
  public final List getTags() {
    return null;
  }

  // The argument is ignored.
  public OnThreadListFilterVisible(int i) {
  }
}
