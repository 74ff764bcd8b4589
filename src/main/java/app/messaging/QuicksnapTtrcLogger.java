/*
 * Records time-to-render traces for several screens, choosing the marker id and trace name from
 * the concrete subclass. startTrace creates the active trace and, for the messenger app with a
 * session, a preload span. endTrace, cancelTrace and markContentRendered first copy the span's
 * preload details onto the trace as annotations, then finish the trace and clear both fields.
 * Every public method locks the logger, and methods that need a trace only warn when none is
 * active, so the expected order is one start, any marks or annotations, then one finishing call.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public abstract class QuicksnapTtrcLogger implements Annotator {
    /**
     * Set only by startTrace and cleared by every finishing call; while it is null, no preload
     * annotations are written.
     */
    public PreloadSpan pendingSpan;
    public volatile ActiveTraceHolder activeTrace;
    public final FbUserSession userSession;
    public final ServiceLocator7 traceProvider;

    public QuicksnapTtrcLogger(FbUserSession userSession) {
        this.userSession = userSession;
        this.traceProvider = ProviderFactory2.create(163883);
    }

    /**
     * Builds the whole annotation map first and sends it entry by entry at the end, so nothing is
     * sent when there is no pending span.
     */
    private final void logPreloadAnnotations() {
        PreloadSpan span = this.pendingSpan;
        if (span != null) {
            LongStringHolder2 preload = span.pretrigger;
            Pair2 availability = InternalHelpers.createStringPair(
                    "qs_pretrigger_available", CollectionFactory.isPresent(preload));
            long markerStartMs = span.time;

            AbstractMap<String, String> annotations = MapFactory2.createMap(
                    RuntimeHelpers.createEntries("qs_marker_start_ms",
                            String.valueOf(markerStartMs), availability));

            // 472909641 is the marker id getMarkerId returns for QuicksnapPerfLogger, so only
            // spans created for that id are tagged viewer. Example: viewer with arm 3 gives
            // viewer_class_list_3, and arm 0 or no state gives viewer_control.
            String direction = span.count == 472909641 ? "viewer" : "creator";
            PreloadState state = span.preloadState;
            int preloadArm = state != null ? state.arm : 0;
            String preloadArmTag;
            if (preloadArm == 0) {
                preloadArmTag = direction.concat("_control");
            } else {
                preloadArmTag = Strings2.concatStringStringInt(
                        direction, "_class_list_", preloadArm);
            }
            annotations.put("qs_preload_arm_tag", preloadArmTag);

            if (preload != null) {
                annotations.put("qs_pretrigger_source", preload.label);
                long preloadMarkerStartMs = preload.id;
                ResultWrapper.putLong("qs_pretrigger_ms", annotations, preloadMarkerStartMs);
                // Runway is clamped at zero: a marker start of 1500 with a pretrigger at 1200
                // gives 300, while a pretrigger at 1700 gives 0 instead of -200.
                long runwayMs = markerStartMs - preloadMarkerStartMs;
                if (runwayMs < 0L) {
                    runwayMs = 0L;
                }
                ResultWrapper.putLong("qs_runway_ms", annotations, runwayMs);
            }

            if (state == null) {
                annotations.put("qs_preload_arm", "0");
                annotations.put("qs_preload_state", "off");
                annotations.put("qs_preload_completed_before_marker", "false");
            } else {
                // All state fields are read under the state's own monitor, so the values form one
                // snapshot with respect to any code that locks the same object.
                synchronized (state) {
                    annotations.put("qs_preload_arm", String.valueOf(state.arm));
                    annotations.put("qs_preload_state", state.state);

                    // True only for a succeeded preload whose end time is at or before the marker
                    // start; a null end time gives false.
                    boolean completedBeforeMarker = "succeeded".equals(state.state)
                            && state.endTime != null
                            && state.endTime.longValue() <= markerStartMs;
                    annotations.put("qs_preload_completed_before_marker",
                            String.valueOf(completedBeforeMarker));

                    PreloadClassList classList = state.classList;
                    if (classList != null) {
                        annotations.put("qs_preload_list", classList.label);
                        annotations.put("qs_preload_class_count",
                                String.valueOf(classList.first));
                        annotations.put("qs_preload_expected_class_count",
                                String.valueOf(classList.second));
                    }
                    if (state.queuedTime != null) {
                        ResultWrapper.putLong("qs_preload_queued_ms", annotations,
                                state.queuedTime.longValue());
                    }
                    if (state.startTime != null) {
                        ResultWrapper.putLong("qs_preload_start_ms", annotations,
                                state.startTime.longValue());
                    }
                    if (state.endTime != null) {
                        ResultWrapper.putLong("qs_preload_end_ms", annotations,
                                state.endTime.longValue());
                    }
                    if (state.error != null) {
                        annotations.put("qs_preload_error", state.error);
                    }
                }
            }

            Iterator<Map.Entry<String, String>> iterator = CollectionFactory.entriesIterator(annotations);
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = CollectionFactory.nextEntry(iterator);
                String key = CollectionFactory.entryKey(entry);
                String value = CollectionFactory.entryValue(entry);
                // The trace is read again for each entry, and when none is active the entries are
                // dropped without a warning.
                TraceMarker marker = this.activeTrace;
                if (marker != null) {
                    marker.annotate(key, value);
                }
            }
        }
    }

    /**
     * Any subclass not named here falls back to the last id, and getTraceName falls back the same
     * way to archive.
     */
    private int getMarkerId() {
        if (this instanceof QuicksnapPerfLogger) {
            return 472909641;
        } else if (this instanceof QuicksnapCreationLogger) {
            return 553074559;
        } else if (this instanceof AudiencePickerLogger) {
            return 553064336;
        } else {
            return this instanceof SingleArchiveLogger ? 720054790 : 720045117;
        }
    }

    private String getTraceName() {
        if (this instanceof QuicksnapCreationLogger) {
            return "quicksnap_creation";
        } else if (this instanceof QuicksnapPerfLogger) {
            return "quicksnap_viewer";
        } else if (this instanceof AudiencePickerLogger) {
            return "audience_picker";
        } else {
            return this instanceof SingleArchiveLogger ? "single_archive" : "archive";
        }
    }

    @Override
    public synchronized void cancelTrace(String reason) {
        if (activeTrace == null) {
            String message = StringTable4.getString(84);
            Logger4.warn("MsgrQuicksnapTTRCLoggerImpl", message);
        } else {
            // Preload annotations go out before the trace is closed and the field cleared, since
            // afterwards there would be no trace to carry them.
            logPreloadAnnotations();
            TraceMarker marker = activeTrace;
            if (marker != null) {
                marker.cancelTrace(reason);
            }
            activeTrace = null;
            pendingSpan = null;
        }
    }

    @Override
    public synchronized void endTrace(String reason) {
        if (activeTrace == null) {
            String message = StringTable4.getString(28);
            Logger4.warn("MsgrQuicksnapTTRCLoggerImpl", message);
        } else {
            logPreloadAnnotations();
            TraceMarker marker = activeTrace;
            if (marker != null) {
                marker.endTrace(reason);
            }
            activeTrace = null;
            pendingSpan = null;
        }
    }

    @Override
    public synchronized void markContentRendered() {
        if (activeTrace == null) {
            Logger4.warn("MsgrQuicksnapTTRCLoggerImpl",
                    "Cannot mark  content rendered: No active trace");
        } else {
            logPreloadAnnotations();
            TraceFinisher finisher = activeTrace;
            if (finisher != null) {
                // Unlike endTrace, this closes the trace through finish with the trace name and
                // true, rather than through endTrace with a reason.
                finisher.finish(getTraceName(), true);
            }
            activeTrace = null;
            pendingSpan = null;
        }
    }

    @Override
    public synchronized void markPoint(String point, String metadata) {
        TraceMarker marker = activeTrace;
        if (marker != null) {
            // A null metadata is routed to the one-argument markerPoint, and with no active trace
            // the point is ignored without a warning.
            if (metadata == null) {
                marker.markerPoint(point);
            } else {
                marker.markPoint(point, metadata);
            }
        }
    }

    @Override
    public synchronized void startTrace(String entryPoint) {
        // A start while a trace is active only cancels that trace, using the warning text as the
        // reason, and does not begin a new one; the caller has to start again. The nested
        // cancelTrace runs on the same thread, so the reentrant monitor lets it in.
        if (activeTrace != null) {
            String message = StringTable13.getStringByIndex(325);
            Logger4.warn("MsgrQuicksnapTTRCLoggerImpl", message);
            cancelTrace(message);
        } else {
            String app = AppNameResolver.resolveAppName();
            FbUserSession session = userSession;
            SpanFactory spanFactory = null;
            // Without a session, or outside the messenger app, no span is created, and the preload
            // annotations are then skipped.
            if (session != null && "messenger".equals(app)) {
                Object spanFactoryObj = ServiceLocator4.get(session, 163899);
                spanFactory = (SpanFactory) spanFactoryObj;
                pendingSpan = spanFactory.create(getMarkerId());
            } else {
                pendingSpan = null;
            }

            TraceFactory traceFactory = (TraceFactory) ServiceLocator7.resolve(traceProvider);
            activeTrace = traceFactory.createTrace(getMarkerId());

            TraceMarker trace = activeTrace;
            if (trace != null) {
                trace.annotate("app", app);
            }
            // Preload annotations are written here and again by the finishing call, so the trace
            // receives the preload state as it stood both at start and at finish.
            logPreloadAnnotations();
            TraceMarker current = activeTrace;
            if (current != null) {
                current.setTraceName(getTraceName());
            }
            current = activeTrace;
            if (current != null) {
                current.annotate("entry_point", entryPoint);
            }
        }
    }

    @Override
    public synchronized void annotate(String key, String value) {
        Preconditions2.checkNotNull(key);
        // The key must be non-null even before the check for an active trace, and it also appears
        // in the warning text.
        if (activeTrace == null) {
            String message = Strings2.concatThreeStrings(
                    "Cannot annotate ", key, ": No active trace");
            Logger4.warn("MsgrQuicksnapTTRCLoggerImpl", message);
        } else {
            TraceMarker marker = activeTrace;
            if (marker != null) {
                marker.annotate(key, value);
            }
        }
    }

    @Override
    public synchronized void annotateEntryPoint(String entryPoint) {
        if (activeTrace == null) {
            Logger4.warn("MsgrQuicksnapTTRCLoggerImpl",
                    "Cannot annotate entry_point: No active trace");
        } else {
            TraceMarker marker = activeTrace;
            if (marker != null) {
                marker.annotate("entry_point", entryPoint);
            }
        }
    }
}
