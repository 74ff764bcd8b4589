/*
 * Asks the composer to apply a voice effect to a media resource. Both fields are final, set once,
 * and not checked, so either may be null. The event is never blocking or persistent.
 */
package com.facebook.xapp.messaging.composer.audio.event;

import app.messaging.MessagingHelpers2;
import X.VoiceEffect;

import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class RequestUpdateVoiceEffectEvent implements ComposerEvent {
    public final MediaResource resource;
    public final VoiceEffect voiceEffect;
    public static final List INTERFACE_NAMES = MessagingHelpers2.defaultInterfaceNames();

    public RequestUpdateVoiceEffectEvent(MediaResource mediaResource, VoiceEffect voiceEffect) {
        this.resource = mediaResource;
        this.voiceEffect = voiceEffect;
    }

    @Override
    public List getInterfaceNames() {
        return INTERFACE_NAMES;
    }

    @Override
    public String getClassName() {
        return "com.facebook.xapp.messaging.composer.audio.event.RequestUpdateVoiceEffectEvent";
    }

    @Override
    public String getEventName() {
        // Like the AI voice-note event, the name drops the "Event" suffix and so differs from the
        // class's simple name.
        return "RequestUpdateVoiceEffect";
    }

    @Override
    public boolean isBlocking() {
        return false;
    }

    @Override
    public boolean isPersistent() {
        return false;
    }
}
