/*
 * A composer event with no state for a Genai sticker creation click in the expression tray,
 * reported as neither persistent nor blocking. One static instance is kept so callers need not
 * allocate.
 */
package com.facebook.xapp.messaging.composer.expressiontrayperf.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class ExpressionTrayGenaiStickerCreationClickedLoggingEvent
    implements ComposerEvent {
  /**
   * Uses the int constructor, whose argument is ignored. The class has no instance fields, so
   * sharing this object across dispatches carries no state between them.
   */
  public static final ExpressionTrayGenaiStickerCreationClickedLoggingEvent instance =
      new ExpressionTrayGenaiStickerCreationClickedLoggingEvent(0);
  public static final List supertypeNames = MessagingHelpers2.composerEventNames();

  public ExpressionTrayGenaiStickerCreationClickedLoggingEvent() {}

  @Override
  public String getClassName() {
    return "com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayGenaiStickerCreationClickedLoggingEvent";
  }

  @Override
  public final List getSupertypeNames() {
    return supertypeNames;
  }

  @Override
  public final boolean isPersistent() {
    return false;
  }

  @Override
  public final boolean isBlocking() {
    return false;
  }

  @Override
  public final String getEventName() {
    return "ExpressionTrayGenaiStickerCreationClickedLoggingEvent";
  }

  public ExpressionTrayGenaiStickerCreationClickedLoggingEvent(int i) {}
}
