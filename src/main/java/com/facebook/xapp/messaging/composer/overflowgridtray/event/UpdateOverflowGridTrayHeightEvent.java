/*
 * Composer event that carries a new overflow grid tray height in a mutable field set after
 * construction. Unlike its siblings, it reports itself as blocking.
 */
package com.facebook.xapp.messaging.composer.overflowgridtray.event;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class UpdateOverflowGridTrayHeightEvent implements ComposerEvent {

    public static final List supertypes;
    /**
     * Starts at 0. No unit or bounds are enforced here.
     */
    public int height;

    public UpdateOverflowGridTrayHeightEvent() {
    }

    static {
        supertypes = app.messaging.MessagingHelpers2.composerEventNames();
    }


    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.composer.overflowgridtray.event.UpdateOverflowGridTrayHeightEvent";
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
        // The one event flag here set to true.
        return true;
    }

    @Override
    public String getSimpleName() {
        return "UpdateOverflowGridTrayHeightEvent";
    }


}
