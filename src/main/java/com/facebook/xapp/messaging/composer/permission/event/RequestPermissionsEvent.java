/*
 * Composer event that names a permission by Class. Unlike PermissionsGrantedEvent it is not a
 * NeedsPermissionsEvent, and its no-argument constructor fixes the class rather than taking it as
 * an argument.
 */
package com.facebook.xapp.messaging.composer.permission.event;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

import redex.$StoreFenceHelper;

public final class RequestPermissionsEvent implements ComposerEvent {

    public static final List supertypes;
    /**
     * Set to ComposerState8.class by the no-argument constructor and left null by the int
     * constructor.
     */
    public Class permissionClass;

    static {
        supertypes = app.messaging.MessagingHelpers2.composerEventNames();
    }

    public RequestPermissionsEvent() {
        this.permissionClass = app.messaging.ComposerState8.class;
        // Volatile write acts as a store fence after the field assignment
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.composer.permission.event.RequestPermissionsEvent";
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
        return "RequestPermissionsEvent";
    }

    /**
     * Leaves permissionClass null and skips the store fence.
     */
    public RequestPermissionsEvent(int i) {
    }
}
