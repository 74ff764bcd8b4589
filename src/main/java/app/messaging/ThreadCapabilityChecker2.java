/*
 * Decides whether a thread capability can be shown. It returns true only for a regular group
 * thread whose session user is a participant, where CapabilityChecks.check accepts the
 * capabilities and ResultWrapper5 reports the session both enabled and supported. When
 * capabilities are not being fetched and series is non-null, series must also be non-empty,
 * because isEmpty must differ from the true membership flag.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.List;

public abstract class ThreadCapabilityChecker2 {
    public static final boolean canShowThreadCapability(FbUserSession session, ThreadKey threadKey, Capabilities threadCapabilities, List series, boolean isFetchingCapabilities) {
        boolean isSessionMemberOfTheThread = RuntimeHelpers.isParticipantOf(session, threadKey);
        Integer capabilityFailed;
        if (threadKey.isRegularThread() && threadKey.isGroup()) {
            LazyProviders.getProvider(82963);
            if (CapabilityChecks.check(threadCapabilities)
                    && (isFetchingCapabilities || series == null || series.isEmpty() != isSessionMemberOfTheThread)
                    && ResultWrapper5.isEnabledFor(session) && ResultWrapper5.isSupported(session)) {
                // NONE and SECONDARY give the same outcome below; only PRIMARY forces false.
                capabilityFailed = !isFetchingCapabilities && series != null ? LazyMode.NONE : LazyMode.SECONDARY;
            } else {
                capabilityFailed = LazyMode.PRIMARY;
            }
        } else {
            capabilityFailed = LazyMode.PRIMARY;
        }
        if (capabilityFailed != LazyMode.PRIMARY) {
            return isSessionMemberOfTheThread;
        }
        return false;
    }
}
