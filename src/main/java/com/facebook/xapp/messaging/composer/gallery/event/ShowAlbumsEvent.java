/*
 * Stateless event for switching to the album view. It has no fields, so the shared instance can be
 * posted each time.
 */
package com.facebook.xapp.messaging.composer.gallery.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

/**
 * Simple event indicating we should show the album view.
 */
public final class ShowAlbumsEvent implements ComposerEvent {
	/**
	 * Created once at class load through the int constructor. Its body is empty, as is the
	 * no-argument one's, so the object holds no state.
	 */
	public static final ShowAlbumsEvent instance = new ShowAlbumsEvent(0);
	@Override
	public final String getEventName() {
		return "ShowAlbumsEvent";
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
		return "com.facebook.xapp.messaging.composer.gallery.event.ShowAlbumsEvent";
	}
	/**
	 * Read once from MessagingHelpers2 at class load and returned unchanged.
	 */
	public static final List supertypeNames = MessagingHelpers2.composerEventNames();
	@Override
	public final List getSupertypeNames() {
		return supertypeNames;
	}
	public ShowAlbumsEvent() {
	}
	public ShowAlbumsEvent(int unused) {
	}
}
