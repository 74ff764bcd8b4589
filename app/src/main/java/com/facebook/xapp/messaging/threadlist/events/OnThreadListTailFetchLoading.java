/*
 * Marker event with no fields. Both constructors produce equivalent instances that carry only the
 * fixed type string and null tags, so listeners match it by type.
 */
package com.facebook.xapp.messaging.threadlist.events;

import app.messaging.ComposerEvent3;

import java.util.List;

public final class OnThreadListTailFetchLoading implements ComposerEvent3 {

  public OnThreadListTailFetchLoading() {
  }

  @Override
  public final String getEventType() {
    return "com.facebook.xapp.messaging.threadlist.events.OnThreadListTailFetchLoading";
  }

  @Override
  public final List getTags() {
    return null;
  }

  // The argument is ignored.
  public OnThreadListTailFetchLoading(int i) {
  }
}
