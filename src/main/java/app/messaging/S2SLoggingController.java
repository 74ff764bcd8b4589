/*
 * Send-to-sent logging controller that adds completion callbacks keyed by logger instance key.
 * When a logger ends, the base handling runs first. Then the callback stored under that logger's
 * key, if any, is removed and run; loggers without a key trigger nothing. getSendToSentLogger
 * narrows the base lookup to the send-to-sent type.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.meta.foa.facebook.performancelogging.FBFOAMessagingPerformanceLoggingController;
import com.meta.foa.facebook.performancelogging.s2s.FBFOAMessagingSendToSentLogger;
import com.meta.foa.performancelogging.FOAMessagingPerformanceLogger;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

public final class S2SLoggingController extends FBFOAMessagingPerformanceLoggingController {
    /**
     * Concurrent map so callbacks can be stored from other threads; because remove is atomic, each
     * stored callback runs at most once.
     */
    public final ConcurrentHashMap pendingCallbacks = new ConcurrentHashMap();

    public S2SLoggingController(FbUserSession userSession) {
        super(true, (DefaultFlagProvider) ServiceLocator4.get(userSession, 229990));
        Preconditions2.checkNotNullParameter(userSession, 0);
    }

    @Override
    public String getTAG() {
        return "FBFOAMessagingSendToSentLoggingController";
    }

    @Override
    public void onLoggerEnded(FOAMessagingPerformanceLogger logger, Object response) {
        Preconditions2.checkNotNullParameter(logger, 0);
        super.onLoggerEnded(logger, response);
        Integer instanceKey = logger.getInstanceKey();
        if (instanceKey != null) {
            Function0 callback = (Function0) this.pendingCallbacks.remove(instanceKey);
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    public FBFOAMessagingSendToSentLogger getSendToSentLogger(Integer instanceKey) {
        return (FBFOAMessagingSendToSentLogger) super.getLogger(instanceKey);
    }
}
