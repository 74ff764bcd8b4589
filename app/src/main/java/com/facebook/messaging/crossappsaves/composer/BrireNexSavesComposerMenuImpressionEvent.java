/*
 * Composer event that reports itself only as a ComposerEvent, with blocking and persistence both
 * off; a shared INSTANCE built with the int constructor is exposed for reuse.
 */
package com.facebook.messaging.crossappsaves.composer;

import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.Arrays;
import java.util.List;

public final class BrireNexSavesComposerMenuImpressionEvent implements ComposerEvent {
    public static final BrireNexSavesComposerMenuImpressionEvent INSTANCE = new BrireNexSavesComposerMenuImpressionEvent(0);
    /**
     * Only ComposerEvent is listed, unlike ActivateBrireNexSavesCreation, which also names
     * ActivateEvent.
     */
    public static final List eventInterfaces = Arrays.asList("com.facebook.xapp.messaging.composer.event.ComposerEvent");

    public BrireNexSavesComposerMenuImpressionEvent() {
    }

    @Override
    public String getEventKey() {
        // The event key is looked up by index in the shared string table on every call.
        return StringTable.lookupString(734);
    }

    @Override
    public List getInterfaceNames() {
        return eventInterfaces;
    }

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
        return "BrireNexSavesComposerMenuImpressionEvent";
    }

    /**
     * Takes an int that is ignored; this is the constructor used to build INSTANCE.
     */
    public BrireNexSavesComposerMenuImpressionEvent(int i) {
    }
}
