/*
 * An abstract composer event that adds only a static supertype list; each concrete subclass must
 * still supply getEventName.
 */
package com.facebook.xapp.messaging.composer.expressiontrayperf.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public abstract class ExpressionTraySendClickedLoggingEvent implements ComposerEvent {
  public static final List supertypeNames = MessagingHelpers2.composerEventNames();
}
