/*
 * Composer event with every flag off: it does not dismiss other events, keep focus, block or
 * persist, and it reports itself as both an ActivateEvent and a ComposerEvent.
 */
package com.facebook.messaging.crossappsaves.composer;

import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.activate.event.ActivateEvent;

import java.util.Arrays;
import java.util.List;

public final class ActivateBrireNexSavesCreation implements ActivateEvent {
    /**
     * Fully qualified interface names, shared by all instances and returned as is by
     * getInterfaceNames.
     */
    public static final List eventInterfaces = Arrays.asList("com.facebook.xapp.messaging.composer.activate.event.ActivateEvent", "com.facebook.xapp.messaging.composer.event.ComposerEvent");

    public ActivateBrireNexSavesCreation() {
    }

    @Override
    public String getEventKey() {
        // The key is fetched from the shared string table by index on each call rather than
        // stored.
        return StringTable.lookupString(733);
    }

    @Override
    public List getInterfaceNames() {
        return eventInterfaces;
    }

    @Override
    public boolean dismissesOthers() {
        return false;
    }

    @Override
    public boolean keepsFocus() {
        return false;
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
        return "ActivateBrireNexSavesCreation";
    }

    public ActivateBrireNexSavesCreation(int i) {
    }
}
