/*
 * Reaches per-instance send-to-sent loggers and builds plugin lists for them. getLogger asks the
 * session's logging controller for the logger stored under an instance key. buildPlugins returns a
 * fixed-size list pairing an app-context plugin with a ps2s_ marker-point plugin, both bound to
 * one fixed marker id and the given instance key.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.meta.foa.facebook.performancelogging.s2s.FBFOAMessagingSendToSentLogger;

import java.util.Arrays;
import java.util.List;

public final class S2SLoggerFactory {
    public static final S2SLoggerFactory INSTANCE = new S2SLoggerFactory(0);

    public static final MarkerKey SEND_TRACE_MARKER = new MarkerKey(936451789, "MSYS_TRACE_TEXT_MESSAGE_SEND_TO_SENT");

    public S2SLoggerFactory() {}

    public static final FBFOAMessagingSendToSentLogger getLogger(FbUserSession session, Integer instanceKey) {
        return ((S2SLoggingController) ServiceLocator4.get(session, 66108))
            .getSendToSentLogger(instanceKey);
    }

    public final List buildPlugins(FbUserSession session, int sessionKey, int instanceKey) {
        Integer markerId = 549265716;
        Integer instance = instanceKey;
        return Arrays.asList(new LoggerPlugin[]{
            new AppContextPlugin(new S2SAppContext(session, sessionKey), markerId, instance, 128, false),
            new MarkerPointPlugin(markerId, instance, "ps2s_", 128, 15, 200, false, true, false)
        });
    }

    public S2SLoggerFactory(int i) {}
}
