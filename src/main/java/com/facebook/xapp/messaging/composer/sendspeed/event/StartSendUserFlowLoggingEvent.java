/*
 * Abstract composer event that declares no methods of its own and only holds a shared supertype
 * list from MessagingHelpers2.composerEventNames().
 */
package com.facebook.xapp.messaging.composer.sendspeed.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public abstract class StartSendUserFlowLoggingEvent implements ComposerEvent {
   public static final List SUPERTYPES = MessagingHelpers2.composerEventNames();
}
