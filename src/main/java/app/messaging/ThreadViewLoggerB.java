/*
 * Completes a thread-view render marker. logThreadViewDrawn acts only while isActive reports a
 * marker for the session and edits that marker through the QuickPerformanceLogger from getLogger.
 * It then records the content point and an end point through ReportMutator methods.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.quicklog.MarkerEditor;
import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * ThreadView logger.
 *
 * Extends {@link ReportMutator}; adds {@link #logThreadViewDrawn} for thread view render completion.
 */
public final class ThreadViewLoggerB extends ReportMutator {
    public final LazyProvider4 configProvider;
    public boolean enabled;

    public ThreadViewLoggerB() {
        this.configProvider = ServiceLocator8.create(229571);
    }

    @Override
    public boolean isEnabled(final FbUserSession userSession) {
        // Requires a non-null session and resolves the config provider, then reports disabled.
        Preconditions2.checkNotNull(userSession, 0);
        this.configProvider.lazy.get();
        return false;
    }

    /**
     * Annotates the active marker with {@code context_host_surface} and completes the edit, then
     * records the thread view content as unchanged when {@code contentState} is set and
     * {@code shouldLogTtrc} is not, else as displayed, and records the point
     * {@code "on_thread_view_drawn_end"}.
     */
    public final void logThreadViewDrawn(final FbUserSession userSession, final MessageListRenderParams renderParams, final long ttrcTimestampMs, boolean contentState, final boolean shouldLogTtrc) {
       
        // Only while a marker is active
        if(this.isActive(userSession)) {

            // Fetch logger and marker info
            final QuickPerformanceLogger logger = getLogger(this);
            final Number markerId = this.markerId;
            // markerId comes from ReportMutator; a null id throws the NullPointerException from
            // CollectionFactory before any marker is edited.
            if (markerId == null) {
                throw CollectionFactory.newNullPointer();
            }
            final MarkerEditor markerEditor = logger.withMarker(markerId.intValue());

            // Add annotations based on render parameters
            String hostSurface = null;

            // Without render params, the annotation is still written, with a null host surface.
            if(renderParams != null) {
                hostSurface = renderParams.hostSurface;
            }

            markerEditor.annotate("context_host_surface", hostSurface);

            // Flush annotations to logger
            markerEditor.markerEditingCompleted();

            // Specify display timestamp for analysis
            if(contentState && !shouldLogTtrc) {
                this.queryContentUnchangedAt("thread_view", ttrcTimestampMs);
            }
            else {
               this.queryContentDisplayedAt("thread_view", ttrcTimestampMs);
            }

            // Record when this render event finished
            this.recordPointNow("on_thread_view_drawn_end");
        }
    }
}
