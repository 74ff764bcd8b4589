/*
 * Stateless logging event for a sticker being removed from favorites in the expression tray. It
 * has only the implicit no-argument constructor and no shared instance, so each use allocates a
 * new object that differs from the others only by identity.
 */
package com.facebook.xapp.messaging.composer.expressiontrayperf.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

/**
 * Logging event associated with a user performing the "Remove from Favorites" action for a Sticker in the ExpressionTray.
 */
public final class ExpressionTrayStickerRemoveAsFavoritedLoggingEvent implements ComposerEvent {
	@Override
	public final String getEventName() {
		return "ExpressionTrayStickerRemoveAsFavoritedLoggingEvent";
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
		return "com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayStickerRemoveAsFavoritedLoggingEvent";
	}
	/**
	 * Read once from MessagingHelpers2 at class load and handed back unchanged by
	 * getSupertypeNames.
	 */
	public static final List supertypeNames = MessagingHelpers2.composerEventNames();
	@Override
	public final List getSupertypeNames() {
		return supertypeNames;
	}
}
