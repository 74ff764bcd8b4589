/*
 * Immutable bundle of a thread summary with its thread helper, helper and key delegate. The
 * constructor takes threadSummary second and helper third, unlike the field order, so match
 * arguments by type.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;

import dalvik.annotation.optimization.NeverInline;

public final class ThreadContext {
    public final ThreadHelper threadHelper;
    public final Helper helper;
    public final ThreadSummary threadSummary;
    public final KeyDelegate keyDelegate;

    @NeverInline
    public ThreadContext(ThreadHelper threadHelper,
            ThreadSummary threadSummary,
            Helper helper,
            KeyDelegate keyDelegate) {
        this.threadHelper = threadHelper;
        this.helper = helper;
        this.threadSummary = threadSummary;
        this.keyDelegate = keyDelegate;
    }
}
