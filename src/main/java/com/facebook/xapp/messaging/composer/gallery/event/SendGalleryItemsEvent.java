/*
 * Event that carries gallery items to send, with their caption, send source, view mode and the
 * album and HD flags. All of these are public mutable fields that the sender fills after
 * construction.
 */
package com.facebook.xapp.messaging.composer.gallery.event;

import app.messaging.MessagingHelpers2;
import app.messaging.StringTable;
import app.ViewMode;

import com.facebook.ui.media.attachments.source.MediaResourceSendSource;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SendGalleryItemsEvent implements ComposerEvent {
	public boolean sendAsAlbum;
	public boolean sendAsHd;
	public String displayName;
	public ImmutableList items;
	public String caption;
	public MediaResourceSendSource sendSource;
	public ViewMode sendOptions;
	@Override
	public final String getEventName() {
		// Returns the displayName field rather than a constant, so the reported name is whatever
		// was assigned, or null if nothing was.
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
		// The class name is fetched from StringTable on each call instead of being a literal.
		return StringTable.lookupString(0x113);
	}
	public static final List supertypeNames = MessagingHelpers2.composerEventNames();
	@Override
	public final List getSupertypeNames() {
		return supertypeNames;
	}
}
