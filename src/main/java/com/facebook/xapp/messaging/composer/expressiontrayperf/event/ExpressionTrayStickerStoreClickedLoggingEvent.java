/*
 * Stateless logging event for entering the sticker store from the expression tray. It has no
 * fields, so the shared instance can be sent repeatedly instead of building new objects. Its
 * supertype names come from a common helper list.
 */
package com.facebook.xapp.messaging.composer.expressiontrayperf.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

/**
 * Logging event associated with a user diving into the Sticker Store flow from the Expression Tray.
 */
public final class ExpressionTrayStickerStoreClickedLoggingEvent implements ComposerEvent {
	/**
	 * Created once at class load through the int constructor. That constructor's body is empty,
	 * just like the no-argument one, so either way the object holds nothing.
	 */
	public static final ExpressionTrayStickerStoreClickedLoggingEvent instance = new ExpressionTrayStickerStoreClickedLoggingEvent(0);
	@Override
	public final String getEventName() {
		return "ExpressionTrayStickerStoreClickedLoggingEvent";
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
		return "com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayStickerStoreClickedLoggingEvent";
	}
	/**
	 * Read once from MessagingHelpers2 and returned unchanged by getSupertypeNames.
	 */
	public static final List supertypeNames = MessagingHelpers2.composerEventNames();
	@Override
	public final List getSupertypeNames() {
		return supertypeNames;
	}
	public ExpressionTrayStickerStoreClickedLoggingEvent() {
	}
	public ExpressionTrayStickerStoreClickedLoggingEvent(int unused) {
	}
}
