/*
 * Composer event that reports whether a voice session is active and whether it is ready. Both
 * flags are final and fixed by the only constructor, so each status change needs a new event. The
 * other methods return literal names, the shared static interface list, and false for persistence
 * and blocking.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class AiVoiceSessionStatusUpdateEvent implements ComposerEvent {
    public static final List<String> INTERFACE_NAMES = MessagingHelpers2.newInterfaceNameList();
    /**
     * Final and set only in the constructor; there is no default, so every construction must
     * supply both values.
     */
    public final boolean sessionActive;
    public final boolean sessionReady;

    /**
     * NeverInline is a Dalvik optimization annotation that tells the runtime not to inline this
     * constructor.
     */
    @NeverInline
    public AiVoiceSessionStatusUpdateEvent(boolean sessionActive, boolean sessionReady) {
        // The first argument goes to sessionActive and the second to sessionReady, so new
        // AiVoiceSessionStatusUpdateEvent(true, false) means active but not ready.
        this.sessionActive = sessionActive;
        this.sessionReady = sessionReady;
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public String getClassName() {
        return "com.facebook.xapp.messaging.composer.aibot.event.AiVoiceSessionStatusUpdateEvent";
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
        return "AiVoiceSessionStatusUpdateEvent";
    }
}
