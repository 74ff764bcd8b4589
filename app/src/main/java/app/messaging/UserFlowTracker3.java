/*
 * Annotates and ends one user flow identified by flowId, and does nothing while flowId is null.
 * Both methods are synchronized, and ending a flow clears flowId. A flow is therefore ended at
 * most once, and later annotations are dropped until flowId is set again.
 */
package app.messaging;

import com.facebook.quicklog.reliability.UserFlowLogger;

import dalvik.annotation.optimization.NeverInline;

public final class UserFlowTracker3 {
    public Long flowId;
    public final LazyProvider4 userFlowLoggerProvider = ProviderFactory2.provide(131105);

    @NeverInline
    public UserFlowTracker3() {
    }

    public final synchronized void annotateFlow(String str, String str2) {
        Long l = this.flowId;
        if (l != null) {
            ((UserFlowLogger) this.userFlowLoggerProvider.provider.get()).flowAnnotate(l.longValue(), str, str2);
        }
    }

    public final synchronized void endFlow(boolean z, String str, String str2) {
        Long l = this.flowId;
        if (l != null) {
            if (z) {
                ((UserFlowLogger) this.userFlowLoggerProvider.provider.get()).flowEndSuccess(l.longValue());
            } else {
                // A null failure reason defaults to FETCH_FAILED; the detail string is passed
                // through as given.
                AppointmentEventHelper.getUserFlowLogger(this.userFlowLoggerProvider).flowEndFail(l.longValue(), str == null ? "FETCH_FAILED" : str, str2);
            }
            // Clearing the id is what makes later annotate and end calls no-ops.
            this.flowId = null;
        }
    }
}
