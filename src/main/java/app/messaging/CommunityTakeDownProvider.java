/*
 * Turns a thread's take-down payload into a CommunityTakeDownHolder filed under
 * CommunityTakeDownHolder.KEY. Threads that ThreadPredicate rejects yield null. Every other thread
 * gets a holder with its id and take-down timestamp, and with metadata and the hidden and takedown
 * flags when the payload parses.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.takedown.threadsummary.model.CommunityTakeDownMetadata;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class CommunityTakeDownProvider implements ComponentFactory13 {
    public static final CommunityTakeDownProvider INSTANCE = new CommunityTakeDownProvider(0);

    public CommunityTakeDownProvider() {
    }

    @Override
    public ValueHolder24 create(
            Context context,
            FbUserSession session,
            StringListProvider dap,
            ThreadInfo2 threadInfo,
            Capabilities capabilities) {
        Preconditions2.checkParameterIsNotNull(threadInfo);
        if (!ThreadPredicate.INSTANCE.matches(threadInfo)) {
            return null;
        }
        // A payload that parses to null still produces a holder, only with null metadata.
        TakeDownRestriction droppedLegacy =
                TakeDownRestriction.parse(threadInfo.getTakeDownPayload());

        CommunityTakeDownMetadata metadata =
                droppedLegacy != null ? new CommunityTakeDownMetadata(droppedLegacy) : null;
        // The id and timestamp are filled in whether or not the payload parsed, so a holder always
        // identifies its thread.
        CommunityTakeDownHolder holder = new CommunityTakeDownHolder();
        holder.threadId = threadInfo.getThreadId();
        holder.takeDownTimestamp = threadInfo.getTakeDownTimestamp();
        holder.metadata = metadata;
        // Without metadata neither flag is set.
        holder.isHidden = metadata != null && metadata.isHidden;
        holder.isTakedown = metadata != null && metadata.isTakedown;
        return holder;
    }

    @Override
    public ColorKey getComponent() {
        return CommunityTakeDownHolder.KEY;
    }

    public CommunityTakeDownProvider(int i) {
    }
}
