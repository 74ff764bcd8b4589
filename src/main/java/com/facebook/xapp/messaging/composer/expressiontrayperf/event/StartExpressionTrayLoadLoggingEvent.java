/*
 * Performance logging event that marks the start of an expression tray load. The tracer id,
 * instance id and millisecond timestamp are passed straight to PerformanceLoggingEvent. The source
 * is a boxed Integer assigned after construction, so it is null until set.
 */
package com.facebook.xapp.messaging.composer.expressiontrayperf.event;

import app.messaging.StateUtils;

import com.facebook.xapp.messaging.composer.perf.event.PerformanceLoggingEvent;

import java.util.List;

/**
 * ComposerEvent that marks the start of an ExpressionTray load
 */
public final class StartExpressionTrayLoadLoggingEvent extends PerformanceLoggingEvent {
	public Integer source;
	@Override
	public final String getEventName() {
		return "StartExpressionTrayLoadLoggingEvent";
	}
	@Override
	public final String getClassName() {
		return "com.facebook.xapp.messaging.composer.expressiontrayperf.event.StartExpressionTrayLoadLoggingEvent";
	}
	/**
	 * Lists only PerformanceLoggingEvent, obtained once through StateUtils.singletonNames and
	 * returned unchanged.
	 */
	public static final List supertypeNames = StateUtils.singletonNames("com.facebook.xapp.messaging.composer.perf.event.PerformanceLoggingEvent");
	@Override
	public final List getSupertypeNames() {
		return supertypeNames;
	}
	public StartExpressionTrayLoadLoggingEvent(int tracerId, int instanceId, long timestampMs) {
		super(tracerId, instanceId, timestampMs);
	}
}
