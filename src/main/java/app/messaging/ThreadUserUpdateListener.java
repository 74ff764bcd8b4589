/*
 * Waits for a thread key and then asks the owning fragment's static helper to add the stored user
 * to that thread, passing the three flags captured at construction. A null key skips the call.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.User;

public final class ThreadUserUpdateListener implements ThreadKeyListener {
    /**
     * The flags are only passed on to addUser in the order one, two, three, which matches the
     * constructor arguments z, z2 and z3.
     */
    public final boolean flagOne;
    public final boolean flagThree;
    public final boolean flagTwo;
    public final OmnipickerGroupCentricFragment owner;
    public final User user;

    public ThreadUserUpdateListener(OmnipickerGroupCentricFragment omnipickerGroupCentricFragment, User user, boolean z, boolean z2, boolean z3) {
        this.owner = omnipickerGroupCentricFragment;
        this.user = user;
        this.flagOne = z;
        this.flagTwo = z2;
        this.flagThree = z3;
    }

    @Override
    public void onKeyReady(ThreadKey threadKey) {
        if (threadKey != null) {
            OmnipickerGroupCentricFragment.addUser(threadKey, this.owner, this.user, this.flagOne, this.flagTwo, this.flagThree);
        }
    }
}
