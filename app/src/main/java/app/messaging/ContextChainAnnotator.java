/*
 * Copies up to four values from a ContextChain onto performance marker instance i, each under its
 * own key name: source_feed_type, is_offline_story, mf_story_key and qid. A null chain adds
 * nothing, and a key whose value is null is skipped.
 */
package app.messaging;

import com.facebook.common.callercontext.ContextChain;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;

public final class ContextChainAnnotator implements PerformanceLogListener {
    public ContextChainAnnotator() {}

    /**
     * The int argument is ignored, so both constructors build the same stateless annotator.
     */
    public ContextChainAnnotator(int i) {}

    @Override
    public final void onLog(ContextChain contextChain, LightweightQuickPerformanceLogger lightweightQuickPerformanceLogger, int i) {
        if (contextChain != null) {
            String extra = contextChain.A01("source_feed_type");
            if (extra != null) {
                lightweightQuickPerformanceLogger.markerAnnotate(41222145, i, "source_feed_type", extra);
            }
            extra = contextChain.A01("is_offline_story");
            if (extra != null) {
                lightweightQuickPerformanceLogger.markerAnnotate(41222145, i, "is_offline_story", extra);
            }
            extra = contextChain.A01("mf_story_key");
            if (extra != null) {
                lightweightQuickPerformanceLogger.markerAnnotate(41222145, i, "mf_story_key", extra);
            }
            extra = contextChain.A01("qid");
            if (extra != null) {
                lightweightQuickPerformanceLogger.markerAnnotate(41222145, i, "qid", extra);
            }
        }
    }
}
