/*
 * A composer event with no state that signals a custom sticker creation click in the expression
 * tray. It reports itself as neither persistent nor blocking and exposes one reusable static
 * instance.
 */
package com.facebook.xapp.messaging.composer.expressiontrayperf.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class ExpressionTrayCustomStickerCreationClickedLoggingEvent
    implements ComposerEvent {
  /**
   * Created with the ignored int argument. The object has no fields, so this shared instance is
   * equivalent to any new one.
   */
  public static final ExpressionTrayCustomStickerCreationClickedLoggingEvent instance =
      new ExpressionTrayCustomStickerCreationClickedLoggingEvent(0);
  public static final List supertypeNames = MessagingHelpers2.composerEventNames();

  public ExpressionTrayCustomStickerCreationClickedLoggingEvent() {}

  /**
   * Not marked final, unlike the other overrides, but the class itself is final, so nothing can
   * override it.
   */
  @Override
  public String getClassName() {
    return "com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayCustomStickerCreationClickedLoggingEvent";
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
    return "ExpressionTrayCustomStickerCreationClickedLoggingEvent";
  }

  public ExpressionTrayCustomStickerCreationClickedLoggingEvent(int i) {}
}
