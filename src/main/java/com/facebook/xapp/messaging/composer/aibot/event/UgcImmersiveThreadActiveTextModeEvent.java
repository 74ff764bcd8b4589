/*
 * Abstract base holding one static list from MessagingHelpers2.composerEventNames(), and it leaves
 * all ComposerEvent methods to subclasses.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public abstract class UgcImmersiveThreadActiveTextModeEvent implements ComposerEvent {
    public static final List emptyList = MessagingHelpers2.composerEventNames();
}
