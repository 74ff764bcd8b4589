/*
 * Marker event with no fields. Both constructors build identical instances, and the event carries
 * only its fixed type string and null tags.
 */
package com.facebook.xapp.messaging.threadlist.events;

import app.messaging.ComposerEvent3;

import java.util.List;

public final class OnThreadListAfterDraw implements ComposerEvent3 {

  public OnThreadListAfterDraw() {
  }

  @Override
  public final String getEventType() {
    return "com.facebook.xapp.messaging.threadlist.events.OnThreadListAfterDraw";
  }

  @Override
  public final List getTags() {
    return null;
  }

  // The argument is ignored.
  public OnThreadListAfterDraw(int i) {
  }
}
