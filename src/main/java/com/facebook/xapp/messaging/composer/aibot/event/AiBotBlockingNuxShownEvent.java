/*
 * Stateless composer event offered as a shared INSTANCE, reporting literal names and returning
 * false from isPersistent and isBlocking. Every instance returns the same static interface list
 * created by MessagingHelpers2.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class AiBotBlockingNuxShownEvent implements ComposerEvent {

    /**
     * Created through the int constructor, whose argument has no effect; with no fields, one
     * shared object is enough.
     */
    public static final AiBotBlockingNuxShownEvent INSTANCE = new AiBotBlockingNuxShownEvent(0);
    public static final List<String> INTERFACE_NAMES = MessagingHelpers2.newInterfaceNameList();

    public AiBotBlockingNuxShownEvent() {
    }

    @Override
    public String getClassName() {
        return "com.facebook.xapp.messaging.composer.aibot.event.AiBotBlockingNuxShownEvent";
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
        return "AiBotBlockingNuxShownEvent";
    }

    public AiBotBlockingNuxShownEvent(int unused) {
    }
}
