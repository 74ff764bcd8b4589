/*
 * Tracks one performance marker for a single emoji picker load. start() takes a fresh instance id
 * from a shared counter and starts the marker. When the logger reports the marker as on, it also
 * annotates the module, definition version, display mode and an optional surface id. point() then
 * adds intermediate points, and a single end() or fail() closes the marker. Because markerEnded is
 * set before any logger call, points and ends after the first end are ignored.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;

import java.util.concurrent.atomic.AtomicInteger;

public final class EmojiPickerPerfLogger {
    /**
     * Process-wide counter, so each logger gets its own marker instance id; getAndIncrement keeps
     * concurrent start() calls from receiving the same id.
     */
    public static final AtomicInteger nextMarkerId = new AtomicInteger(1500000000);
    /**
     * Result of isMarkerOn captured once in start(); it stays false when no logger was available,
     * so point() and end() then skip every logger call.
     */
    public boolean markerOn;
    public int markerId;
    /**
     * Set by the first end() call; once true, point() and end() do nothing.
     */
    public boolean markerEnded;
    /**
     * Can be null when the provider returns no instance, which is why every use is null-checked.
     */
    public QuickPerformanceLogger qplLogger;

    public static final EmojiPickerPerfLogger start(final Integer module, final String surfaceId, final boolean useInlineFragment) {
        final QuickPerformanceLogger performanceLogger = QuickPerformanceLoggerProvider.getQPLInstance();
        final int markerId = nextMarkerId.getAndIncrement();
        final EmojiPickerPerfLogger perfLogger = new EmojiPickerPerfLogger();
        perfLogger.qplLogger = performanceLogger;
        perfLogger.markerId = markerId;

        if (performanceLogger != null) {
            performanceLogger.markerStart(
                    5515477,
                    markerId);
        }

        // Annotations are only sent when the logger reports the marker as on; the result is cached
        // for point() and end().
        boolean markerOn = false;
        if (performanceLogger != null) {
            markerOn = performanceLogger.isMarkerOn(
                    5515477,
                    markerId);
        }
        perfLogger.markerOn = markerOn;

        if (markerOn) {
            final int qplId = 5515477;
            // module is a boxed Integer, so a null module throws on unboxing; any nonzero value,
            // for example 2, selects "legacy_emoji_picker_load", and 0 selects
            // "quick_emoji_picker_load".
            String module1 = module != 0 ? "legacy_emoji_picker_load" : "quick_emoji_picker_load";
            performanceLogger.markerAnnotate(qplId, 
            markerId, 
            "module", 
            module1);
            performanceLogger.markerAnnotate(qplId, 
            markerId, 
            "definition_version", 
            3);
            performanceLogger.markerAnnotate(qplId, 
            markerId, 
            "display_mode", 
            (useInlineFragment ? "inline" : "dialog"));

            // surfaceId must be non-null; an empty string just leaves out the surface_id
            // annotation.
            if (surfaceId.length() > 0) {
                performanceLogger.markerAnnotate(qplId, 
                markerId, 
                "surface_id", 
                surfaceId);
            }
        }

        return perfLogger;
    }

    public final void point(final String point) {
        // Points arriving after end() or for a marker that is off are dropped silently.
        if (!this.markerEnded && this.markerOn) {
            
            QuickPerformanceLogger logger;
            if ((logger = this.qplLogger) != null) {
                logger.markerPoint(5515477, 
                this.markerId, 
                point);
            }
        }
    }

    public final void fail(final String tag, final Throwable throwable) {
        // The error text is "tag:" followed by the throwable summary, and it is passed on with
        // action code 3 as given.
        final String error = tag + ":" + CommonHelpers.throwableSummary(throwable);
        end(this, error, (short)3);
    }

    // Ends the marker once, annotating the error if one is given.
    public static final void end(final EmojiPickerPerfLogger perfLogger, final String error, final short action) {
        if (!perfLogger.markerEnded) {
            // The flag is set before the on-check, so a second end() is a no-op even when the
            // marker was never on.
            perfLogger.markerEnded = true;

            if (perfLogger.markerOn) {
                // The error annotation is sent before markerEnd; a null error ends the marker with
                // no annotation.
                if (error != null) {
                    QuickPerformanceLogger logger;
                    if ((logger = perfLogger.qplLogger) != null) {
                        logger.markerAnnotate(
                                5515477,
                                perfLogger.markerId,
                                "error",
                                error);
                    }
                }

                QuickPerformanceLogger logger;
                if ((logger = perfLogger.qplLogger) != null) {
                    logger.markerEnd(5515477, 
                    perfLogger.markerId, 
                    action);
                }
            }
        }
    }
}
