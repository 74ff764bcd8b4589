/*
 * Carries an arbitrary data payload plus two flags through the composer event channel, naming
 * itself with a type name read from StringTable and a fixed event name. All three values are fixed
 * at construction, and isPersistent and isBlocking report the isHidden and isVisible flags
 * respectively.
 */
package com.facebook.xapp.messaging.composer.datasource.event;

import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.Arrays;
import java.util.List;

public final class DataSourceComposerEvent implements ComposerEvent {

    /**
     * Built once in the static block and shared by every instance; Arrays.asList gives a
     * fixed-size list, so callers of getSupertypeNames cannot add or remove entries.
     */
    public static final List supertypeNames;
    static {
        supertypeNames = Arrays.asList(new String[] {
            "com.facebook.xapp.messaging.composer.event.ComposerEvent"});
    }

    /**
     * No type or null check is made, so handlers must cast the payload and cope with null
     * themselves.
     */
    public final Object data;
    public final boolean isVisible;
    public final boolean isHidden;

    public DataSourceComposerEvent(final Object data, final boolean isVisible, final boolean isHidden) {
        this.data = data;
        this.isVisible = isVisible;
        this.isHidden = isHidden;
    }

    @Override
    public String getEventTypeName() {
        return StringTable.lookupString(2);
    }

    @Override
    public List getSupertypeNames() {
        return supertypeNames;
    }

    @Override
    public boolean isPersistent() {
        return isHidden;
    }

    @Override
    public boolean isBlocking() {
        return isVisible;
    }

    @Override
    public String getEventName() {
        return "DataSourceComposerEvent";
    }
}
