/*
 * Signals that a permission was granted and carries the Class that identifies which permission. It
 * keeps the NeedsPermissionsEvent defaults, so both the rationale check and the optional check
 * report false.
 */
package com.facebook.xapp.messaging.composer.permission.event;

import app.messaging.StateUtils;
import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import redex.$StoreFenceHelper;

public final class PermissionsGrantedEvent implements NeedsPermissionsEvent {

    public static final List supertypes;
    /**
     * Set by the one-argument constructor. The no-argument constructor leaves it null, and
     * getPermissionClass returns whatever is stored.
     */
    public Class permissionClass;

    static {
        // Derived once, at class load, from the NeedsPermissionsEvent type name.
        supertypes = app.messaging.StateUtils.supertypesOf("com.facebook.xapp.messaging.composer.permission.event.NeedsPermissionsEvent");
    }

    @NeverInline
    public PermissionsGrantedEvent(Class permissionClass) {
        this.permissionClass = permissionClass;
        // Volatile write acts as a store fence after the field assignment
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.composer.permission.event.PermissionsGrantedEvent";
    }

    @Override
    public List getSupertypes() {
        return supertypes;
    }

    @Override
    public Class getPermissionClass() {
        return permissionClass;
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
        return "PermissionsGrantedEvent";
    }

    public PermissionsGrantedEvent() {
    }
}
