/*
 * Logging event for the trays being opened, carrying the opening surface fixed at construction.
 * The field is a boxed Integer rather than an int, so null can be passed and is stored as is.
 */
package com.facebook.xapp.messaging.composer.expressiontrayperf.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class ExpressionTrayTabSurfaceLoggingEvent implements ComposerEvent {
	@Override
	public final String getEventName() {
		return "ExpressionTrayTabSurfaceLoggingEvent";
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
		return "com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayTabSurfaceLoggingEvent";
	}
	/**
	 * Read once from MessagingHelpers2 at class load and returned unchanged by getSupertypeNames.
	 */
	public static final List supertypeNames = MessagingHelpers2.composerEventNames();
	@Override
	public final List getSupertypeNames() {
		return supertypeNames;
	}
	public ExpressionTrayTabSurfaceLoggingEvent(Integer surface) {
		this.surface = surface;
	}
	// The surface that opened the trays
	public final Integer surface;
}
