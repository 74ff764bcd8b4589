/*
 * Performance logging event that marks an intermediate point in an expression tray load. The
 * tracer id, instance id and timestamp go to PerformanceLoggingEvent through the constructor. The
 * point label is a separate mutable field, set after construction and null until then.
 */
package com.facebook.xapp.messaging.composer.expressiontrayperf.event;

import app.messaging.StateUtils;

import com.facebook.xapp.messaging.composer.perf.event.PerformanceLoggingEvent;

import java.util.List;

/**
 * ComposerEvent that marks a point in the ExpressionTray load
 */
public final class PointExpressionTrayLoadLoggingEvent extends PerformanceLoggingEvent {
	public String point;
	@Override
	public final String getEventName() {
		return "PointExpressionTrayLoadLoggingEvent";
	}
	@Override
	public final String getClassName() {
		return "com.facebook.xapp.messaging.composer.expressiontrayperf.event.PointExpressionTrayLoadLoggingEvent";
	}
	/**
	 * Lists only PerformanceLoggingEvent, built through StateUtils.singletonNames rather than the
	 * MessagingHelpers2 list that the direct ComposerEvent classes use.
	 */
	public static final List supertypeNames = StateUtils.singletonNames("com.facebook.xapp.messaging.composer.perf.event.PerformanceLoggingEvent");
	@Override
	public final List getSupertypeNames() {
		return supertypeNames;
	}
	public PointExpressionTrayLoadLoggingEvent(int tracerId, int instanceId, long timestampMs) {
		super(tracerId, instanceId, timestampMs);
	}
}
