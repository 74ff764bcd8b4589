/*
 * Composer event that carries a session id and token for starting a voice session, both public and
 * mutable and assigned after construction. Both constructors leave the two fields null. The
 * remaining methods return constants, with false for persistence and blocking.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class AiVoiceStartSessionEvent implements ComposerEvent {
    public static final List<String> INTERFACE_NAMES = MessagingHelpers2.newInterfaceNameList();
    /**
     * Both strings stay null until assigned, so receivers must be prepared for an event posted
     * without them.
     */
    public String sessionId;
    public String sessionToken;

    public AiVoiceStartSessionEvent() {
        // These assignments match Java's default field values, so the object looks the same as one
        // from the int constructor.
        sessionId = null;
        sessionToken = null;
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public String getClassName() {
        return "com.facebook.xapp.messaging.composer.aibot.event.AiVoiceStartSessionEvent";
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
        return "AiVoiceStartSessionEvent";
    }

    /**
     * Sets nothing and ignores its argument; sessionId and sessionToken keep their default of
     * null.
     */
    public AiVoiceStartSessionEvent(int unused) {
    }
}
