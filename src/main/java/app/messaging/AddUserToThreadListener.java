/*
 * Waits for a thread key and, once one arrives, adds the stored user to that thread and then opens
 * the thread in the owning fragment. A null key skips both calls.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

public final class AddUserToThreadListener implements ThreadKeyListener {
    public final OmnipickerGroupCentricFragment owner;
    public final UserKey userKey;

    public AddUserToThreadListener(OmnipickerGroupCentricFragment omnipickerGroupCentricFragment, UserKey userKey) {
        this.owner = omnipickerGroupCentricFragment;
        this.userKey = userKey;
    }

    @Override
    public void onKeyReady(ThreadKey threadKey) {
        if (threadKey != null) {
            // The user's id is wrapped in a one-element immutable list, and the two boolean flags
            // go unchanged to the fragment's static helper.
            OmnipickerGroupCentricFragment.addParticipants(threadKey, this.owner, ImmutableList.of(this.userKey.id), false, true);
            this.owner.openThread(threadKey, false);
        }
    }
}
