/*
 * Data-less composer event whose methods all return constants. Its supertype list is the shared
 * composer-event list, loaded once at class load.
 */
package com.facebook.xapp.messaging.composer.permission.event;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class LaunchPermissionSettingsEvent implements ComposerEvent {

    public static final List supertypes;

    static {
        // Returned as-is by getSupertypes, so every instance shares this one list.
        supertypes = app.messaging.MessagingHelpers2.composerEventNames();
    }

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.composer.permission.event.LaunchPermissionSettingsEvent";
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
        return "LaunchPermissionSettingsEvent";
    }


}
