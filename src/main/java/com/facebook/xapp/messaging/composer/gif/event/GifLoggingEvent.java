/*
 * Logging record for a GIF action, with its composer context, extra key-value pairs, surface info,
 * search query, session id and position. The static create method checks two inputs and then
 * copies all six into a new event. The fields remain public and writable after creation, and the
 * event is neither persistent nor blocking.
 */
package com.facebook.xapp.messaging.composer.gif.event;

import app.messaging.ComposerContext2;
import app.messaging.GifSendSurface;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.google.common.collect.ImmutableMap;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class GifLoggingEvent implements ComposerEvent {
  public static final List<String> eventTags = MessagingHelpers2.composerEventNames();
  public ComposerContext2 context;
  public ImmutableMap<String, String> extras;
  public GifSendSurface gifInfo;
  public String query;
  public String sessionId;
  public int position;

  /**
   * The checks run before the event is allocated, so a rejected call creates nothing. Only gifInfo
   * and query are checked; context, extras and sessionId pass through unchecked and may be null.
   */
  @NeverInline
  public static final GifLoggingEvent create(
      ComposerContext2 context,
      GifSendSurface gifInfo,
      ImmutableMap<String, String> extras,
      String query,
      String sessionId,
      int position) {
    Preconditions2.checkNotNull(gifInfo);
    Preconditions2.checkNotEmpty(query);
    // Uses the implicit no-argument constructor, so building an event directly skips both checks.
    GifLoggingEvent event = new GifLoggingEvent();
    event.context = context;
    event.extras = extras;
    event.gifInfo = gifInfo;
    event.query = query;
    event.sessionId = sessionId;
    event.position = position;
    return event;
  }

  @Override
  public String getEventName() {
    return StringTable.lookupString(812);
  }

  @Override
  public List<String> getInterfaceNames() {
    return eventTags;
  }

  @Override
  public boolean isPersistent() {
    return false;
  }

  @Override
  public boolean isBlocking() {
    return false;
  }

  @Override
  public String getSimpleName() {
    return "GifLoggingEvent";
  }
}
