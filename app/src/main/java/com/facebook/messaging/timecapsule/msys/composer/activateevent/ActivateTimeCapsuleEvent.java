package com.facebook.messaging.timecapsule.msys.composer.activateevent;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.Arrays;
import java.util.List;

/**
 * Sent when the time capsule is activated from the composer; it carries no data and is neither
 * persistent nor blocking.
 */
public final class ActivateTimeCapsuleEvent implements ComposerEvent {
    public static final List SUPERTYPE_NAMES = Arrays.asList(new String[]{"com.facebook.xapp.messaging.composer.event.ComposerEvent"});

    public ActivateTimeCapsuleEvent() {
    }

    @Override
    public String getQualifiedName() {
        return "com.facebook.messaging.timecapsule.msys.composer.activateevent.ActivateTimeCapsuleEvent";
    }

    @Override
    public List getSupertypeNames() {
        return SUPERTYPE_NAMES;
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    @Override
    public boolean isBlocking() {
        return false;
    }

    @Override
    public String getEventName() {
        return "ActivateTimeCapsuleEvent";
    }
}
