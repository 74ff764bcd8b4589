package com.facebook.xapp.messaging.composer.permission.event;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

public interface NeedsPermissionsEvent extends ComposerEvent {
    /**
     * May return null, as PermissionsGrantedEvent's no-arg constructor shows.
     */
    public Class getPermissionClass();

    /** Whether a rationale is shown before asking, and whether the event goes on without it. */
    default boolean requiresPermissionRationale() {
        return false;
    }

    default boolean isPermissionOptional() {
        return false;
    }
}
