/*
 * Stateless composer event with a fixed id and name, no per-event data, and false for both the
 * persistent and blocking flags; the shared INSTANCE lets callers post it without allocating a new
 * object each time.
 */
package com.facebook.messaging.inbox.jewel.fbcontextsnippet.event;

import app.messaging.IteratorUtil;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class ClearJewelFbContextSnippetEvent implements ComposerEvent {

  public static final ClearJewelFbContextSnippetEvent INSTANCE = new ClearJewelFbContextSnippetEvent(0);

  /**
   * Shared by every instance, so getParams hands out this same list object on each call.
   */
  public static final List EMPTY_LIST = IteratorUtil.composerEventNames();

  public ClearJewelFbContextSnippetEvent() {
  }

  @Override
  public String getEventId() {
    return "com.facebook.messaging.inbox.jewel.fbcontextsnippet.event.ClearJewelFbContextSnippetEvent";
  }

  @Override
  public List getParams() {
    return EMPTY_LIST;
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
  public String getEventName() {
    return "ClearJewelFbContextSnippetEvent";
  }

  /**
   * The int argument is ignored; this overload exists so INSTANCE can be built through it.
   */
  public ClearJewelFbContextSnippetEvent(int i) {
  }
}
