/*
 * Event carrying whether HD is selected, as a public boolean that is false until the sender sets
 * it after using the implicit constructor. The name, flags and supertype list are the same for
 * every instance.
 */
package com.facebook.xapp.messaging.composer.gallery.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class HdSelectionChangedEvent implements ComposerEvent {
	public boolean selected;
	@Override
	public final String getEventName() {
		return "HdSelectionChangedEvent";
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
		return "com.facebook.xapp.messaging.composer.gallery.event.HdSelectionChangedEvent";
	}
	public static final List supertypeNames = MessagingHelpers2.composerEventNames();
	@Override
	public final List getSupertypeNames() {
		return supertypeNames;
	}
}
