/*
 * Event that carries a gallery keyboard timeout in milliseconds as a public mutable long. It is
 * created through the implicit constructor, so the timeout is 0 until the sender sets it.
 */
package com.facebook.xapp.messaging.composer.gallery.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

/**
 * Simple event carrying the gallery keyboard timeout.
 */
public final class GalleryKeyboardTimeoutEvent implements ComposerEvent {
	public long timeoutMillis;
	@Override
	public final String getEventName() {
		return "GalleryKeyboardTimeoutEvent";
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
		return "com.facebook.xapp.messaging.composer.gallery.event.GalleryKeyboardTimeoutEvent";
	}
	/**
	 * Read once from MessagingHelpers2 at class load and returned unchanged.
	 */
	public static final List supertypeNames = MessagingHelpers2.composerEventNames();
	@Override
	public final List getSupertypeNames() {
		return supertypeNames;
	}
}
