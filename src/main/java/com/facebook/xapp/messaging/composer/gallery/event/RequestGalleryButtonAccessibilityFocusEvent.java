/*
 * Stateless event that asks for accessibility focus on the gallery button. It has no fields, so
 * the shared instance can be posted each time instead of allocating. Its name and supertype list
 * are constant.
 */
package com.facebook.xapp.messaging.composer.gallery.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

/**
 * Event signalling that the accessibility focus should be placed on the gallery button.
 */
public final class RequestGalleryButtonAccessibilityFocusEvent implements ComposerEvent {
	/**
	 * Built once at class load through the int constructor. That constructor, like the no-argument
	 * one, has an empty body, so the object holds nothing.
	 */
	public static final RequestGalleryButtonAccessibilityFocusEvent instance = new RequestGalleryButtonAccessibilityFocusEvent(0);
	@Override
	public final String getEventName() {
		return "RequestGalleryButtonAccessibilityFocusEvent";
	}
	@Override
	public final boolean isPersistent() {
		return false;
	}
	@Override
	public final boolean isBlocking() {
		return false;
	}
	@Override
	public final String getClassName() {
		return "com.facebook.xapp.messaging.composer.gallery.event.RequestGalleryButtonAccessibilityFocusEvent";
	}
	/**
	 * Read once from MessagingHelpers2 at class load and returned unchanged by getSupertypeNames.
	 */
	public static final List supertypeNames = MessagingHelpers2.composerEventNames();
	@Override
	public final List getSupertypeNames() {
		return supertypeNames;
	}
	public RequestGalleryButtonAccessibilityFocusEvent() {
	}
	public RequestGalleryButtonAccessibilityFocusEvent(int unused) {
	}
}
