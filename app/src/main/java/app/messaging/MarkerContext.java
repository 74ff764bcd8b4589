/*
 * One running performance marker: the logger it is logged to, its marker id and its instance key,
 * as MailboxUtil.markPoint and markFailure read them.
 */
package app.messaging;

import com.facebook.quicklog.LightweightQuickPerformanceLogger;

public final class MarkerContext {
    public final LightweightQuickPerformanceLogger logger;
    public final int markerId;
    public final int instanceKey;

    public MarkerContext(LightweightQuickPerformanceLogger logger, int markerId, int instanceKey) {
        this.logger = logger;
        this.markerId = markerId;
        this.instanceKey = instanceKey;
    }
}
