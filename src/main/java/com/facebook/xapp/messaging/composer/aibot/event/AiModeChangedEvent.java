/*
 * Composer event that reports an AiMode together with a selected flag, both public and mutable and
 * set after construction. The remaining ComposerEvent methods return constants, including false
 * for persistence and blocking.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.AiMode;
import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class AiModeChangedEvent implements ComposerEvent {
    public static final List<String> INTERFACE_NAMES = MessagingHelpers2.newInterfaceNameList();
    /**
     * Null until assigned; receivers that read mode from an unfilled event get null.
     */
    public AiMode mode;

    /**
     * Defaults to false, so leaving it unset reads the same as an explicit deselection.
     */
    public boolean selected;

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public String getClassName() {
        return "com.facebook.xapp.messaging.composer.aibot.event.AiModeChangedEvent";
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public List<String> getInterfaceNames() {
        return INTERFACE_NAMES;
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public boolean isPersistent() {
        return false;
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public boolean isBlocking() {
        return false;
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public String getEventName() {
        return "AiModeChangedEvent";
    }
}
