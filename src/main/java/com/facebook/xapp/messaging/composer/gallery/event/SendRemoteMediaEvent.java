/*
 * Event carrying one MediaResource to send, fixed at construction in a final field. The
 * constructor stores the argument without a null check. The name, flags and supertype list are
 * constant for every instance.
 */
package com.facebook.xapp.messaging.composer.gallery.event;

import app.messaging.MessagingHelpers2;

import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

/**
 * Event requesting that a remote media resource be sent
 */
public final class SendRemoteMediaEvent implements ComposerEvent {
	@Override
	public final String getEventName() {
		return "SendRemoteMediaEvent";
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
		return "com.facebook.xapp.messaging.composer.gallery.event.SendRemoteMediaEvent";
	}
	/**
	 * Read once from MessagingHelpers2 at class load and handed back unchanged.
	 */
	public static final List supertypeNames = MessagingHelpers2.composerEventNames();
	@Override
	public final List getSupertypeNames() {
		return supertypeNames;
	}
	public SendRemoteMediaEvent(MediaResource resource) {
		this.resource = resource;
	}
	// The media resource to send
	public final MediaResource resource;
}
