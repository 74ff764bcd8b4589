package com.facebook.messaging.timecapsule.msys.composer.activateevent;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

/**
 * Sent when the time capsule is activated from the composer. It carries no data, is routed under
 * its class name, and keeps ComposerEvent's answers: neither persistent nor blocking.
 */
public final class ActivateTimeCapsuleEvent implements ComposerEvent {
    @Override
    public String getEventName() {
        return "ActivateTimeCapsuleEvent";
    }
}
