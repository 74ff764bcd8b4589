/*
 * Builds an Intent with a fixed action string that describes one call. The incoming call state is
 * remapped to another numeric code, and both caller lists are copied into string array lists.
 * Thread, group, call type, direction and the send time are added as extras, and the thread name
 * and call id are added only when present.
 */
package app.messaging;

import android.content.Intent;
import android.os.SystemClock;

import com.google.common.collect.ImmutableList;

import java.util.Collection;

public abstract class CallStateIntentFactory {
    public static final Intent buildCallStateIntent(
            ImmutableList callerNames,
            ImmutableList callerIds,
            String threadId,
            String threadName,
            String callId,
            int callState,
            boolean isGroupCall,
            boolean isVideo,
            boolean isIncoming) {
        Intent intent = CollectionFactory.newIntent("com.facebook.stella.ipc.messenger.ACTION_CALL_STATE");

        // Remaps callState as 0→1, 2→2, 3→0 and 4→3; any other value gives 0. State 1 depends on
        // direction, so an incoming call gives 2 and an outgoing one gives 0, the same code as
        // state 3.
        int stateValue;
        switch (callState) {
            case 0:
                stateValue = 1;
                break;
            case 1:
                stateValue = isIncoming ? 2 : 0;
                break;
            case 2:
                stateValue = 2;
                break;
            case 3:
                stateValue = 0;
                break;
            case 4:
                stateValue = 3;
                break;
            default:
                stateValue = 0;
        }

        // A null list is replaced with EmptyLists.INSTANCE, so the caller_names and caller_ids
        // extras are always set.
        Collection names = callerNames != null ? callerNames : EmptyLists.INSTANCE;
        intent.putStringArrayListExtra("caller_names", CollectionFactory.newArrayList(names));
        Collection ids = callerIds != null ? callerIds : EmptyLists.INSTANCE;
        intent.putStringArrayListExtra("caller_ids", CollectionFactory.newArrayList(ids));

        intent.putExtra("messenger_thread_id", threadId);
        intent.putExtra("messenger_is_group", isGroupCall);
        // A null or empty name leaves the thread_name extra absent rather than storing an empty
        // string.
        if (threadName != null && threadName.length() != 0) {
            intent.putExtra("thread_name", threadName);
        }

        intent.putExtra("messenger_should_announce_call", false);
        intent.putExtra("messenger_call_type", isVideo ? 1 : 0);
        intent.putExtra("messenger_call_state", stateValue);
        intent.putExtra("messenger_call_direction", isIncoming ? 1 : 0);
        // elapsedRealtime counts milliseconds since boot, including sleep, so it stays valid when
        // the wall clock is changed.
        intent.putExtra("request_sent_time", SystemClock.elapsedRealtime());

        // When callId is null, messenger_call_id is left out entirely.
        if (callId != null) {
            Preconditions2.checkNotNullValue(intent.putExtra("messenger_call_id", callId));
        }
        return intent;
    }
}
