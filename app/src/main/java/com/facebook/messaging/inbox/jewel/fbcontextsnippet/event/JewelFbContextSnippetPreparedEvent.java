/*
 * Composer event whose only per-instance data is the mutable snippet field, set after
 * construction; its id and name are fixed strings, getParams returns the shared static list rather
 * than anything derived from the snippet, and it is neither persistent nor blocking.
 */
package com.facebook.messaging.inbox.jewel.fbcontextsnippet.event;

import app.messaging.FbContextSnippet;
import app.messaging.IteratorUtil;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class JewelFbContextSnippetPreparedEvent implements ComposerEvent {

  public static final List EMPTY_LIST = IteratorUtil.composerEventNames();

  /**
   * Public and mutable; nothing in this class sets it or checks it for null, so whoever posts the
   * event must fill it first.
   */
  public FbContextSnippet snippet;

  @Override
  public String getEventId() {
    return "com.facebook.messaging.inbox.jewel.fbcontextsnippet.event.JewelFbContextSnippetPreparedEvent";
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
    return "JewelFbContextSnippetPreparedEvent";
  }
}
