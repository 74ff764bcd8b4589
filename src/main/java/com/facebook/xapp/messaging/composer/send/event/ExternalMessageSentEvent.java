/*
 * Abstract composer event that declares only the shared supertype list and leaves every
 * ComposerEvent method to subclasses.
 */
package com.facebook.xapp.messaging.composer.send.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public abstract class ExternalMessageSentEvent implements ComposerEvent {
   public static final List supertypeNames = MessagingHelpers2.composerEventNames();
}
