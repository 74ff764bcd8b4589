/*
 * Event that carries an inbox load state string and an optional detail string under a fixed type
 * name. Three shared instances cover the "loading", "loaded" and "empty" states with a null
 * detail. Any other state, or any detail text, needs a new instance.
 */
package com.facebook.xapp.messaging.threadlist.events;

import app.messaging.ComposerEvent3;

import java.util.List;

public final class OnInboxLoadStateUpdate implements ComposerEvent3 {
  public static final ComposerEvent3 LOADING;
  public static final ComposerEvent3 LOADED;
  public static final ComposerEvent3 EMPTY;
  public final String detail;
  public final String state;

  public OnInboxLoadStateUpdate(final String s, final String s2) {
    this.state = s;
    this.detail = s2;
  }

  @Override
  public final String getEventType() {
    return "com.facebook.xapp.messaging.threadlist.events.OnInboxLoadStateUpdate";
  }

  @Override
  public final List getTags() {
    // Returns null rather than an empty list, so anything reading tags must handle null.
    return null;
  }

  static {
    LOADING = new OnInboxLoadStateUpdate("loading", null);
    LOADED = new OnInboxLoadStateUpdate("loaded", null);
    EMPTY = new OnInboxLoadStateUpdate("empty", null);
  }
}
