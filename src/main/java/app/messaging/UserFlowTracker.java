/*
 * Tracks at most one user flow at a time through a UserFlowLogger, holding that flow's id in
 * flowId, with 0 meaning no flow is open. start opens a flow only when none is open. The end
 * methods close the open flow and reset the id, so a second end, or any end before start, does
 * nothing. annotate and markPoint act only while a flow is open.
 */
package app.messaging;

import com.facebook.quicklog.reliability.UserFlowConfig;
import com.facebook.quicklog.reliability.UserFlowLogger;

import dalvik.annotation.optimization.NeverInline;

public abstract class UserFlowTracker {
    /**
     * Zero means idle. The field is read and written without synchronization.
     */
    public long flowId;
    public final int flowType;
    public final boolean shouldStartOngoing;

    public UserFlowTracker(int i, boolean z) {
        this.flowType = i;
        this.shouldStartOngoing = z;
    }

    /**
     * The id comes from the logger, using this tracker's flow type plus the caller's int.
     */
    public static long generateFlowId(UserFlowTracker userFlowTracker, UserFlowLogger userFlowLogger, int i) {
        Preconditions2.checkNotNull(userFlowLogger);
        return userFlowLogger.generateFlowId(userFlowTracker.flowType, i);
    }

    @NeverInline
    public final void endSuccess(UserFlowLogger userFlowLogger) {
        Preconditions2.checkNotNull(userFlowLogger);
        long j = this.flowId;
        if (j != 0) {
            userFlowLogger.flowEndSuccess(j);
            // Resetting the id lets a later start open a new flow.
            this.flowId = 0L;
        }
    }

    public final void start(UserFlowLogger userFlowLogger, String str) {
        Preconditions2.checkNotNull(userFlowLogger);
        // A start while a flow is open is ignored, including its title.
        if (this.flowId == 0) {
            long generateNewFlowId = userFlowLogger.generateNewFlowId(this.flowType);
            this.flowId = generateNewFlowId;
            // The title is lowercased before it goes into the flow config, together with the
            // shouldStartOngoing flag.
            userFlowLogger.flowStartIfNotOngoing(generateNewFlowId, new UserFlowConfig(InternalHelpers.toLowerRoot(str), this.shouldStartOngoing));
        }
    }

    public final void endCancel(UserFlowLogger userFlowLogger, String str) {
        Preconditions2.checkNotNull(userFlowLogger);
        long j = this.flowId;
        if (j != 0) {
            userFlowLogger.flowEndCancel(j, str);
            this.flowId = 0L;
        }
    }

    @NeverInline
    public final void endFail(UserFlowLogger userFlowLogger, String str) {
        Preconditions2.checkNotNull(userFlowLogger);
        long j = this.flowId;
        if (j != 0) {
            userFlowLogger.flowEndFail(j, str, null);
            this.flowId = 0L;
        }
    }

    public final void startWithGeneratedId(UserFlowLogger userFlowLogger, String str, int i) {
        // The generated id is not stored in flowId, so the end, annotate and markPoint calls on
        // this tracker never act on this flow.
        userFlowLogger.flowStartIfNotOngoing(generateFlowId(this, userFlowLogger, i), new UserFlowConfig(InternalHelpers.toLowerRoot(str), this.shouldStartOngoing));
    }

    public final void annotate(UserFlowLogger userFlowLogger, String str, String str2) {
        Preconditions2.checkNotNull(userFlowLogger);
        long j = this.flowId;
        // With no open flow, the annotation is dropped silently.
        if (j != 0) {
            userFlowLogger.flowAnnotate(j, str, str2);
        }
    }

    public final void markPoint(UserFlowLogger userFlowLogger, String str, String str2) {
        Preconditions2.checkNotNull(userFlowLogger);
        long j = this.flowId;
        // As with annotate, points marked while idle are discarded.
        if (j != 0) {
            userFlowLogger.flowMarkPoint(j, str, str2);
        }
    }
}
