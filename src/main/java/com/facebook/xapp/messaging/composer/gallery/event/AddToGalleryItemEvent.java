/*
 * Event that carries a list of gallery items to add, together with the name it reports as its
 * event name. Both fields are public and start null.
 */
package com.facebook.xapp.messaging.composer.gallery.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class AddToGalleryItemEvent implements ComposerEvent {
	@Override
	public final String getEventName() {
		// Returns the mutable displayName field instead of a constant, so the reported name is
		// whatever the sender assigned, or null if nothing was set.
		return displayName;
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
		return "com.facebook.xapp.messaging.composer.gallery.event.AddToGalleryItemEvent";
	}
	public static final List supertypeNames = MessagingHelpers2.composerEventNames();
	@Override
	public final List getSupertypeNames() {
		return supertypeNames;
	}
	public String displayName;
	public ImmutableList items;
}
