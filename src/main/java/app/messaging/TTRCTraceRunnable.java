/*
 * Fills in a trace holder's id and name from its trace context the first time it runs while
 * tracing is enabled.
 */
package app.messaging;

import com.google.common.base.Optional;

public final class TTRCTraceRunnable implements Runnable {
	public static final String __redex_internal_original_name = "FBTTRCTraceImpl$1";
	public final ActiveTraceHolder trace;

	public TTRCTraceRunnable(ActiveTraceHolder activeTraceHolder) {
		this.trace = activeTraceHolder;
	}

	@Override
	public final void run() {
		ActiveTraceHolder activeTraceHolder = trace;
		// A non-null traceId means the holder was already filled, so later runs change nothing.
		if (activeTraceHolder.isEnabled() && activeTraceHolder.traceId == null) {
			TraceContext traceContext = activeTraceHolder.traceContext;
			activeTraceHolder.traceId = traceContext.getTraceId();
			Optional optional = traceContext.getTraceName();
			activeTraceHolder.traceName = optional.isPresent() ? optional.get().toString() : "unknown";
		}
	}
}
