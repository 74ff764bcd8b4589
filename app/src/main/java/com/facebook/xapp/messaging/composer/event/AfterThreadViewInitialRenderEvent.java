/*
 * A composer event that carries no data. Every instance reports itself as neither persistent nor
 * blocking and gives a fixed event name. It returns one shared static list that names
 * ComposerEvent as its only supertype.
 */
package com.facebook.xapp.messaging.composer.event;

import app.messaging.StringTable;

import java.util.Arrays;
import java.util.List;

public final class AfterThreadViewInitialRenderEvent implements ComposerEvent {
  public static final List supertypeNames = Arrays.asList("com.facebook.xapp.messaging.composer.event.ComposerEvent");

  public AfterThreadViewInitialRenderEvent()
  {
  }

  @Override
  public final String getClassName()
  {
    return StringTable.lookupString(269);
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
    return "AfterThreadViewInitialRenderEvent";
  }

  /**
   * The int argument is ignored, so this builds the same empty event as the no-argument
   * constructor.
   */
  public AfterThreadViewInitialRenderEvent(int i)
  {
  }

}
