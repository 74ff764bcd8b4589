/*
 * Performance-logging controller for media send-to-sent timing. It narrows the base logger lookup
 * to the media logger type and supplies its own tag and boost optimization.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.meta.foa.facebook.performancelogging.FBFOAMessagingPerformanceLoggingController;
import com.meta.foa.facebook.performancelogging.s2s.FBFOAMediaMessagingSendToSentLogger;

public final class MediaSendToSentLoggingController extends FBFOAMessagingPerformanceLoggingController {
    public FBFOAMediaMessagingSendToSentLogger getSendToSentLogger(Integer num) {
        // Casts whatever the base returns for this key, so a non-null logger of another type
        // throws ClassCastException.
        return (FBFOAMediaMessagingSendToSentLogger) super.getLogger(num);
    }

    @Override
    public final String getTAG() {
        return "FBFOAMediaMessagingSendToSentLoggingController";
    }

    @Override
    public final MobileBoostOptimization provideFOAMobileBoostOptimization(FbUserSession fbUserSession) {
        return new MobileBoostOptimizationImpl();
    }

    public MediaSendToSentLoggingController(boolean enabled, LoggerConfig loggerConfig) {
        super(enabled, loggerConfig);
    }
}
