/*
 * Times component work through QuickPerformanceLogger markers and Systrace sections. Each instance
 * takes its own instance key from a shared counter at construction, and every marker call pairs
 * that key with one fixed marker id. measureComponent starts the marker, annotates the component
 * and surface, runs the callback with this instance, then ends the marker. measure adds named
 * start, end and fail points under the same key, and both methods wrap their work in a trace
 * section.
 */
package com.facebook.fds.internal.perflogger;

import app.messaging.ExperimentGate;
import app.messaging.PerfLoggerHolder4;
import app.messaging.Preconditions2;
import app.messaging.ResultHolder;
import app.messaging.Strings2;
import app.messaging.SurfaceInfo;
import app.messaging.TraceContext;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.systrace.Systrace;
import com.google.common.base.Optional;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FDSPerfLoggerImpl implements ExperimentGate {
    public final QuickPerformanceLogger logger;
    public final TraceContext traceContext;
    public final int instanceKey;

    @Override
    public boolean isEnabled() {
        // Always returns false, whatever the logger or trace context.
        return false;
    }

    @Override
    public void annotateMarker(String str, String str2) {
        // Only the value is checked; the key is passed to the annotation as given.
        Preconditions2.checkNotNullParameter(str2, 1);
        this.logger.markerAnnotate(388901706, this.instanceKey, str, str2);
    }

    @Override
    public Object measure(String str, Function0 function0) {
        // Holds the callback result so that it can be returned after the trace section is closed.
        ResultHolder resultHolder = new ResultHolder(0);
        Systrace.beginSection(1L, str);
        try {
            // Point names are the step name plus a suffix: measuring "inflate" records
            // "inflate_start", then "inflate_end" on success or "inflate_fail" if the callback
            // throws.
            String concatStrings = Strings2.concatStrings(str, "_start");
            QuickPerformanceLogger quickPerformanceLogger = this.logger;
            quickPerformanceLogger.markerPoint(388901706, this.instanceKey, concatStrings);
            resultHolder.element = function0.invoke();
            quickPerformanceLogger.markerPoint(388901706, this.instanceKey, Strings2.concatStrings(str, "_end"));
        } catch (Throwable th) {
            try {
                String concatStrings2 = Strings2.concatStrings(str, "_fail");
                this.logger.markerPoint(388901706, this.instanceKey, concatStrings2);
                // The original throwable is rethrown after the fail point, and the finally closes
                // the trace section. The section is therefore ended once on each path, even if
                // recording the fail point itself throws.
                throw th;
            } finally {
                Systrace.endSection(1L);
            }
        }
        Systrace.endSection(1L);
        return resultHolder.element;
    }

    @Override
    public Object measureComponent(String str, Function1 function1) {
        Preconditions2.checkNotNullParameter(str, 0);
        ResultHolder resultHolder = new ResultHolder(0);
        Systrace.beginSection(1L, str);
        try {
            int i2 = this.instanceKey;
            QuickPerformanceLogger quickPerformanceLogger = this.logger;
            quickPerformanceLogger.markerStart(388901706, i2);
            // The component name is annotated right after markerStart, so it belongs to this
            // marker run.
            annotateMarker("component", str);
            TraceContext traceContext = this.traceContext;
            if (traceContext != null) {
                Optional surface = traceContext.getSurface();
                SurfaceInfo classInfo = (SurfaceInfo) surface.orNull();
                String str2 = "(null)";
                String str3;
                // A missing surface or a null field is recorded as the text "(null)": for example,
                // a surface with a class but no tag annotates surface_tag as "(null)". Without a
                // trace context, neither surface annotation is made.
                if (classInfo == null || (str3 = classInfo.surfaceClass) == null) {
                    str3 = "(null)";
                }
                SurfaceInfo tagInfo = (SurfaceInfo) surface.orNull();
                if (tagInfo != null) {
                    String str4 = tagInfo.surfaceTag;
                    if (str4 != null) {
                        str2 = str4;
                    }
                }
                annotateMarker("surface_class", str3);
                annotateMarker("surface_tag", str2);
            }
            // The callback receives this logger, so nested measure and annotateMarker calls share
            // the same instance key.
            resultHolder.element = function1.invoke(this);
            quickPerformanceLogger.markerEnd(388901706, i2, (short) 2);
        } catch (Throwable th) {
            try {
                // When the callback throws, the marker is ended with a different action code than
                // on success, and then the throwable is rethrown.
                this.logger.markerEnd(388901706, this.instanceKey, (short) 3);
                throw th;
            } finally {
                Systrace.endSection(1L);
            }
        }
        Systrace.endSection(1L);
        return resultHolder.element;
    }

    public FDSPerfLoggerImpl(TraceContext traceContext, QuickPerformanceLogger quickPerformanceLogger) {
        Preconditions2.checkNotNullParameter(quickPerformanceLogger, 0);
        this.logger = quickPerformanceLogger;
        this.traceContext = traceContext;
        // The key comes from a counter shared by all instances, so two instances get different
        // keys and their markers stay apart.
        this.instanceKey = PerfLoggerHolder4.instanceKeyCounter.getAndIncrement();
    }
}
