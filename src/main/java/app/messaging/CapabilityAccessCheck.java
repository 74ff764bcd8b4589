/*
 * Decides whether a thread's capabilities allow an action, after logging a CapabilityEvent through
 * the given provider. Capability 72 alone grants it; without it, capability 27 plus several thread
 * checks decide.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public abstract class CapabilityAccessCheck {
    public static final boolean isCapabilityAllowed(FbUserSession fbUserSession, ThreadKey threadKey, ThreadSummary threadSummary, Capabilities capabilities, DataProvider4 dataProvider4) {
        InternalHelpers.checkIndexedArg(0, fbUserSession, capabilities, threadKey);
        Preconditions2.requireNonNullListener(dataProvider4);
        dataProvider4.log(null, CapabilityEvent.class);
        if (!capabilities.has(72)) {
            // Without 72, a missing 27 or a thread that can show its banner is denied. A group or
            // marketplace thread whose summary has participants is also denied. Among the rest, an
            // interop group passes only when its summary is null or unlocked.
            if (!capabilities.has(27) || MessengerUtils.canShowThreadBanner(fbUserSession, threadSummary)) {
                return false;
            }
            if ((!threadKey.isGroup() && !threadKey.isMarketplace()) || threadSummary == null || !ThreadSummaryUtils.hasParticipants(threadSummary)) {
                return !threadKey.isInteropGroup() || threadSummary == null || !threadSummary.isLocked;
            }
            return false;
        }
        return true;
    }
}
