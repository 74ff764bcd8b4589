/*
 * Gallery activation request that also implements NeedsPermissionsEvent, so one object serves both
 * roles. It names the permission class through getPermissionClass, reports that a rationale is
 * required and reports that the permission is not optional. Both constructor arguments are stored
 * in final fields, so the event cannot change after creation.
 */
package com.facebook.xapp.messaging.composer.gallery.event;

import com.facebook.xapp.messaging.composer.activate.event.ActivateEvent;
import com.facebook.xapp.messaging.composer.permission.event.NeedsPermissionsEvent;

import java.util.Arrays;
import java.util.List;

public final class ActivateGalleryEvent implements ActivateEvent, NeedsPermissionsEvent {
	public final boolean enabled;
	@Override
	public final Class getPermissionClass() {
		// Returns whatever Class was passed to the constructor; nothing here checks it for null.
		return galleryClass;
	}
	@Override
	public final boolean isBlocking() {
		return false;
	}
	@Override
	public final String getClassName() {
		return "com.facebook.xapp.messaging.composer.gallery.event.ActivateGalleryEvent";
	}
	/**
	 * Holds three names: ActivateEvent, ComposerEvent and NeedsPermissionsEvent. Keep this list in
	 * step with the implements clause when changing either.
	 */
	public static final List supertypeNames = Arrays.asList("com.facebook.xapp.messaging.composer.activate.event.ActivateEvent", "com.facebook.xapp.messaging.composer.event.ComposerEvent", "com.facebook.xapp.messaging.composer.permission.event.NeedsPermissionsEvent");
	@Override
	public final List getSupertypeNames() {
		return supertypeNames;
	}
	public final Class galleryClass;
	@Override
	public final String getEventName() {
		return "ActivateGalleryEvent";
	}
	@Override
	public final boolean requiresPermissionRationale() {
		return true;
	}
	@Override
	public final boolean isPermissionOptional() {
		return false;
	}
	@Override
	public final boolean isPersistent() {
		return false;
	}
	public ActivateGalleryEvent(Class galleryClass, boolean enabled) {
		this.galleryClass = galleryClass;
		this.enabled = enabled;
	}
}
