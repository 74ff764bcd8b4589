/*
 * A composer event marking an impression of the upcoming moments menu, with a shared INSTANCE so
 * callers need not build new objects. It reports itself as neither blocking nor persistent, and
 * its full name is looked up from StringTable rather than written out here.
 */
package com.facebook.xapp.messaging.feature.schedulemessage.event;

import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.Arrays;
import java.util.List;

public final class UpcomingMomentsComposerMenuImpressionEvent implements ComposerEvent {
    /**
     * Singleton made through the int constructor; the object has no fields, so every instance
     * behaves the same.
     */
    public static final UpcomingMomentsComposerMenuImpressionEvent INSTANCE = new UpcomingMomentsComposerMenuImpressionEvent(0);

    /**
     * A fixed-size list built once and handed out by getInterfaceNames, so every caller gets this
     * same list object.
     */
    public static final List interfaceNames = Arrays.asList(new String[]{"com.facebook.xapp.messaging.composer.event.ComposerEvent"});

    @Override
    public boolean isBlocking() {
        return false;
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    @Override
    public String getEventName() {
        return "UpcomingMomentsComposerMenuImpressionEvent";
    }

    @Override
    public String getFullEventName() {
        return StringTable.lookupString(889);
    }

    @Override
    public List getInterfaceNames() {
        return interfaceNames;
    }

    public UpcomingMomentsComposerMenuImpressionEvent() {
    }

    public UpcomingMomentsComposerMenuImpressionEvent(int i) {
    }
}
