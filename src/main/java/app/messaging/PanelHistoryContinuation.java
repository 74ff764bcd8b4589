/*
 * Carries the spilled locals and resume label of a suspended openPanel call on the sliding panel
 * view, and re-enters that call when resumed.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.aibot.threading.history.slidingpanel.AiThreadHistorySlidingPanelView;
import kotlin.coroutines.Continuation;

/**
 * Continuation that resumes {@link AiThreadHistorySlidingPanelView#openPanel}.
 */
public final class PanelHistoryContinuation extends ContinuationImpl {

    /** Spilled int local. */
    public int spillIndex;

    /** Spilled boolean local. */
    public boolean spillFlag;

    /** Resume label; the sign bit marks a re-entry. */
    public int label;

    /** Resolved result once the suspension completes. */
    public Object result;

    /** Host view. */
    public final AiThreadHistorySlidingPanelView panel;

    public PanelHistoryContinuation(AiThreadHistorySlidingPanelView host, Continuation completion) {
        super(completion);
        panel = host;
    }

    @Override
    public final Object invokeSuspend(Object stashed) {
        // Result is stored and the label marked before re-entry, because openPanel receives this
        // continuation and the resumed call sees both values. False is passed as the flag on every
        // resumption.
        this.result = stashed;
        label |= Integer.MIN_VALUE;
        return AiThreadHistorySlidingPanelView.openPanel(panel, this, false);
    }
}
