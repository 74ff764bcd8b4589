/*
 * Composer event that captures the voice connection state as three final flags: connecting,
 * connected and ready. They are set once by the three-argument constructor, and the no-argument
 * form supplies a fixed default. The other methods return constants, including false for
 * persistence and blocking.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class AiVoiceConnectionStateUpdateEvent implements ComposerEvent {

    public static final List<String> INTERFACE_NAMES = MessagingHelpers2.newInterfaceNameList();
    /**
     * All three flags are final, so a state change requires posting a new event rather than
     * editing an existing one.
     */
    public final boolean isConnected;
    public final boolean isConnecting;
    public final boolean isReady;

    public AiVoiceConnectionStateUpdateEvent() {
        // The default means not connecting, not connected, but ready: isConnecting false,
        // isConnected false, isReady true.
        this(false, false, true);
    }

    /**
     * The parameter order is connecting, connected, ready, which differs from the field
     * declaration order above; positional callers must follow this signature.
     */
    public AiVoiceConnectionStateUpdateEvent(boolean isConnecting, boolean isConnected, boolean isReady) {
        this.isConnecting = isConnecting;
        this.isConnected = isConnected;
        this.isReady = isReady;
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public String getClassName() {
        return "com.facebook.xapp.messaging.composer.aibot.event.AiVoiceConnectionStateUpdateEvent";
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
        return "AiVoiceConnectionStateUpdateEvent";
    }
}
