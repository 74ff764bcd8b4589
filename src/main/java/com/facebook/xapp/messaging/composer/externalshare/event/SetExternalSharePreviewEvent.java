/*
 * Event that updates the external share preview, carrying a ShareLinkInfo in a public mutable
 * field. The event is built with the implicit constructor, so preview stays null until the sender
 * assigns it. The name, flags and supertype list never vary.
 */
package com.facebook.xapp.messaging.composer.externalshare.event;

import app.messaging.MessagingHelpers2;
import app.messaging.ShareLinkInfo;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

/**
 * Event indicating that the external share preview is being updated
 */
public final class SetExternalSharePreviewEvent implements ComposerEvent {
	public ShareLinkInfo preview;
	@Override
	public final String getEventName() {
		return "SetExternalSharePreviewEvent";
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
		return "com.facebook.xapp.messaging.composer.externalshare.event.SetExternalSharePreviewEvent";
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
