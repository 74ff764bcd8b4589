/*
 * Event raised when the gallery opens, carrying a session id, a selection flag, two optional
 * Boolean flags and a name that it reports as its event name.
 */
package com.facebook.xapp.messaging.composer.gallery.event;

import app.messaging.MessagingHelpers2;
import app.messaging.ProviderFactory;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class GalleryOpenedEvent implements ComposerEvent {
	public boolean hasSelection;
	public String sessionId;
	public Boolean firstFlag;
	public Boolean secondFlag;
	public String displayName;
	@Override
	public final String getEventName() {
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
		// The class name is fetched from StringTable on each call rather than held as a literal.
		return StringTable.lookupString(0x111);
	}
	public static final List supertypeNames = MessagingHelpers2.composerEventNames();
	@Override
	public final List getSupertypeNames() {
		return supertypeNames;
	}
	/**
	 * Fills sessionId from ProviderFactory and sets displayName, so getEventName has a value. The
	 * int constructor sets neither, which leaves both null.
	 */
	public GalleryOpenedEvent() {
		this.sessionId = ProviderFactory.createSessionId();
		this.displayName = "GalleryOpenedEvent";
	}
	public GalleryOpenedEvent(int unused) {
	}
}
