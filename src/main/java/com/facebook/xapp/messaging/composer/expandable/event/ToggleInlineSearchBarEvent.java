/*
 * A composer event that holds one mutable flag, visible, which callers set before dispatch. It is
 * neither persistent nor blocking, and it takes its supertype list once, at class load, from a
 * helper.
 */
package com.facebook.xapp.messaging.composer.expandable.event;

import app.messaging.StringTable;
import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class ToggleInlineSearchBarEvent implements ComposerEvent {
  public static final List supertypeNames = MessagingHelpers2.composerEventNames();
  /**
   * Defaults to false until assigned.
   */
  public boolean visible;

  @Override
  public final String getClassName()
  {
    return StringTable.lookupString(791);
  }

  @Override
  public final List getSupertypeNames()
  {
    return supertypeNames;
  }

  @Override
  public final boolean isPersistent()
  {
    return false;
  }

  @Override
  public final boolean isBlocking()
  {
    return false;
  }

  @Override
  public final String getEventName()
  {
    return "ToggleInlineSearchBarEvent";
  }

}
