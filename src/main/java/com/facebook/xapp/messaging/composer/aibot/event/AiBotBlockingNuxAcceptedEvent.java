/*
 * Stateless composer event exposed as a shared INSTANCE, with literal class and event names and
 * false for both isPersistent and isBlocking. Its interface list comes from MessagingHelpers2 and
 * is one static list reused by every instance.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class AiBotBlockingNuxAcceptedEvent implements ComposerEvent {

    /**
     * The int constructor ignores its argument, so INSTANCE is identical to any object built with
     * the no-argument constructor.
     */
    public static final AiBotBlockingNuxAcceptedEvent INSTANCE = new AiBotBlockingNuxAcceptedEvent(0);
    public static final List<String> INTERFACE_NAMES = MessagingHelpers2.newInterfaceNameList();

    public AiBotBlockingNuxAcceptedEvent() {
    }

    @Override
    public String getClassName() {
        return "com.facebook.xapp.messaging.composer.aibot.event.AiBotBlockingNuxAcceptedEvent";
    }

    @Override
    public List<String> getInterfaceNames() {
        return INTERFACE_NAMES;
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
        return "AiBotBlockingNuxAcceptedEvent";
    }

    public AiBotBlockingNuxAcceptedEvent(int unused) {
    }
}
