/*
 * Asks the composer to turn the AI voice-note treatment on or off for one media resource. The
 * resource is checked before any field is stored, and both fields are final. The event is never
 * blocking or persistent.
 */
package com.facebook.xapp.messaging.composer.audio.event;

import app.messaging.MessagingHelpers2;
import X.Preconditions2;

import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class RequestUpdateAiVoiceNoteEvent implements ComposerEvent {
    public final boolean enabled;
    public final MediaResource resource;
    public static final List INTERFACE_NAMES = MessagingHelpers2.defaultInterfaceNames();

    @NeverInline
    public RequestUpdateAiVoiceNoteEvent(MediaResource mediaResource, boolean z) {
        Preconditions2.checkNotNull(mediaResource);
        this.resource = mediaResource;
        this.enabled = z;
    }

    @Override
    public List getInterfaceNames() {
        return INTERFACE_NAMES;
    }

    @Override
    public String getClassName() {
        return "com.facebook.xapp.messaging.composer.audio.event.RequestUpdateAiVoiceNoteEvent";
    }

    @Override
    public String getEventName() {
        // The event name leaves out the "Event" suffix of the class name, so anything matching on
        // it must use "RequestUpdateAiVoiceNote".
        return "RequestUpdateAiVoiceNote";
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
