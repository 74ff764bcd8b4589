/*
 * Logging event for a tab change in the expression tray, holding the chosen ExpressionTrayTab in a
 * public mutable field. Only the implicit constructor exists, so callers create the event and then
 * assign tabSelection. The field stays null until they do.
 */
package com.facebook.xapp.messaging.composer.expressiontrayperf.event;

import app.ExpressionTrayTab;
import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

/**
 * Event indicating when a user selects a new tab on the trays.
 */
public final class ExpressionTrayTabClickLoggingEvent implements ComposerEvent {
	public ExpressionTrayTab tabSelection;
	@Override
	public final String getEventName() {
		return "ExpressionTrayTabClickLoggingEvent";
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
		return "com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayTabClickLoggingEvent";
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
