/*
 * Mutable event with the thread, score, strings and flags of the open and long-press events, but
 * with no pinned flag. It has no constructor, so every field starts as null or false until
 * assigned.
 */
package com.facebook.xapp.messaging.threadlist.events;

import app.messaging.ComposerEvent3;
import app.messaging.ThreadSummary;

import java.util.List;

public final class OnThreadListThreadVisible implements ComposerEvent3 {
  public ThreadSummary thread;
  public Double score;
  public String source;
  public String label;
  public String section;
  public String category;
  public boolean highlighted;
  public boolean selected;

  @Override
  public final String getEventType() {
    return "com.facebook.xapp.messaging.threadlist.events.OnThreadListThreadVisible";
  }

  @Override
  public final List getTags() {
    return null;
  }
}
