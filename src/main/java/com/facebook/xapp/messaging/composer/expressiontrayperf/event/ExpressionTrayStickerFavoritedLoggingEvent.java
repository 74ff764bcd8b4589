/*
 * Stateless logging event for a sticker being added to favorites in the expression tray. It has no
 * fields, so one shared instance can stand for every occurrence. Its supertype names come from a
 * helper list rather than a per-class literal.
 */
package com.facebook.xapp.messaging.composer.expressiontrayperf.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

/**
 * Logging event associated with a user performing the "Add to Favorites" action for a Sticker in the ExpressionTray.
 */
public final class ExpressionTrayStickerFavoritedLoggingEvent implements ComposerEvent {
	/**
	 * Built once when the class loads. Both constructors have empty bodies, so this object carries
	 * no state and can be reused for every send.
	 */
	public static final ExpressionTrayStickerFavoritedLoggingEvent instance = new ExpressionTrayStickerFavoritedLoggingEvent(0);
	@Override
	public final String getEventName() {
		return "ExpressionTrayStickerFavoritedLoggingEvent";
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
		return "com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayStickerFavoritedLoggingEvent";
	}
	/**
	 * Read once from MessagingHelpers2 at class load and returned unchanged by every
	 * getSupertypeNames call.
	 */
	public static final List supertypeNames = MessagingHelpers2.composerEventNames();
	@Override
	public final List getSupertypeNames() {
		return supertypeNames;
	}
	public ExpressionTrayStickerFavoritedLoggingEvent() {
	}
	public ExpressionTrayStickerFavoritedLoggingEvent(int unused) {
	}
}
