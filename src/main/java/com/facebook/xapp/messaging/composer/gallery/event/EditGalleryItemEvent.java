/*
 * Immutable event describing a gallery media item sent for editing, together with its caption,
 * send source and the HD and editable flags. All five values are fixed by the constructor in final
 * fields, so any change needs a new event.
 */
package com.facebook.xapp.messaging.composer.gallery.event;

import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;

import com.facebook.ui.media.attachments.source.MediaResourceSendSource;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.gallery.model.GalleryMediaItem;

import java.util.List;

public final class EditGalleryItemEvent implements ComposerEvent {
	public final GalleryMediaItem item;
	public final boolean hdEnabled;
	public final boolean editable;
	public final String caption;
	public final MediaResourceSendSource sendSource;
	@Override
	public final String getEventName() {
		return "EditGalleryItemEvent";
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
		return "com.facebook.xapp.messaging.composer.gallery.event.EditGalleryItemEvent";
	}
	public static final List supertypeNames = MessagingHelpers2.composerEventNames();
	@Override
	public final List getSupertypeNames() {
		return supertypeNames;
	}
	/**
	 * The argument order differs from the field order: sendSource comes first and the two booleans
	 * come last. At call sites hdEnabled and editable are easy to swap.
	 */
	public EditGalleryItemEvent(MediaResourceSendSource sendSource, GalleryMediaItem item, String caption, boolean hdEnabled, boolean editable) {
		// Of the five arguments, only item is passed to Preconditions2.checkNotNull, before any
		// field is set. Caption and sendSource are stored without a check.
		Preconditions2.checkNotNull(item);
		this.item = item;
		this.hdEnabled = hdEnabled;
		this.editable = editable;
		this.caption = caption;
		this.sendSource = sendSource;
	}
}
