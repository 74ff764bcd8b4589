/*
 * Immutable event with the same nine fields as the long-press event: thread summary, optional
 * score, four strings and three flags. It reports its own fixed type name and null tags, so
 * listeners can tell the two apart only by type.
 */
package com.facebook.xapp.messaging.threadlist.events;

import app.messaging.ComposerEvent3;
import app.messaging.ThreadSummary;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class OnThreadListOpenThread implements ComposerEvent3 {
  public final ThreadSummary thread;
  public final Double score;
  public final String source;
  public final String label;
  public final String section;
  public final String category;
  public final boolean highlighted;
  public final boolean selected;
  public final boolean pinned;

  /**
   * The argument order is the same as for the long-press event. The strings come as label,
   * category, section, source and the flags as pinned, highlighted, selected; swapping two
   * adjacent strings would still compile.
   */
  @NeverInline
  public OnThreadListOpenThread(final ThreadSummary thread, final Double score, final String label, final String category, final String section, final String source, final boolean pinned, final boolean highlighted, final boolean selected) {
    this.thread = thread;
    this.pinned = pinned;
    this.label = label;
    this.category = category;
    this.section = section;
    this.source = source;
    this.score = score;
    this.highlighted = highlighted;
    this.selected = selected;
  }

  @Override
  public final String getEventType() {
    return "com.facebook.xapp.messaging.threadlist.events.OnThreadListOpenThread";
  }

  @Override
  public final List getTags() {
    return null;
  }
}
