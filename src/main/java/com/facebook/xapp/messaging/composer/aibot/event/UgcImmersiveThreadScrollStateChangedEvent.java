/*
 * Abstract base with only a static list from MessagingHelpers2.composerEventNames(), and
 * subclasses must implement each ComposerEvent method.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public abstract class UgcImmersiveThreadScrollStateChangedEvent implements ComposerEvent {
    public static final List emptyList = MessagingHelpers2.composerEventNames();
}
