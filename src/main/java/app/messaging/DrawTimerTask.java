/*
 * When run, sets the current ActivityTracer trace's duration in whole milliseconds from its timer
 * and records a "draw" event; it does nothing when no trace is active.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.debug.activitytracer.ActivityTracer;

import java.util.concurrent.atomic.AtomicLong;

public final class DrawTimerTask implements Runnable {
	public final FbUserSession session;
	public final ActivityTracer traceSession;

	public DrawTimerTask(FbUserSession session, ActivityTracer traceSession) {
		this.session = session;
		this.traceSession = traceSession;
	}

	@Override
	public void run() {
		ActivityTracer tracer = this.traceSession;
		TraceSession2 activityTracer = tracer.currentTrace;
		if (activityTracer != null) {
			TraceTimer timer = activityTracer.timer;
			AtomicLong endNanos = timer.endNanos;
			// An end value of -1 means the timer has not stopped, so the current time is used
			// instead. For example, a start of 2,000,000,000 ns and an end of 2,350,000,000 ns
			// give 350 ms, with the division truncating any remainder.
			long end = endNanos.get() == -1L ? System.nanoTime() : endNanos.get();
			activityTracer.durationMs = (end - timer.startNanos.get()) / 1000000L;
			ActivityTracer.recordEvent(tracer, "draw");
		}
	}
}
