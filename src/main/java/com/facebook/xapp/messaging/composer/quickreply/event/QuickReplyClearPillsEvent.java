/*
 * Composer event with no payload whose flags are constants. Its name is looked up by index in the
 * shared string table, so it is not written out here.
 */
package com.facebook.xapp.messaging.composer.quickreply.event;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class QuickReplyClearPillsEvent implements ComposerEvent {

    public static final List supertypes;

    public QuickReplyClearPillsEvent() {
    }

    static {
        // Fetched once when the class loads and shared by all instances.
        supertypes = app.messaging.MessagingHelpers2.composerEventNames();
    }


    @Override
    public String getEventName() {
        return app.messaging.StringTable.lookupString(821);
    }

    @Override
    public List getSupertypes() {
        return supertypes;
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
    public String getSimpleName() {
        return "QuickReplyClearPillsEvent";
    }

    public QuickReplyClearPillsEvent(int i) {
    }
}
