/*
 * Pushes the owner's current thread key back into the composer through ComposerView2.updateThread,
 * and does nothing when the owner has no thread state.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.User;

public final class ThreadRefresher2 {
    public final ComposerView2 owner;

    public ThreadRefresher2(ComposerView2 owner) {
        this.owner = owner;
    }

    public void refresh() {
        ThreadState2 threadState = owner.threadState;
        if (threadState != null) {
            boolean canSend;
            ThreadKey threadKey = threadState.threadKey;
            User currentUser = ComposerView2.getCurrentUser(owner);
            // Sending is allowed only for a current user who is eligible and has avatar info; a
            // null user gives false.
            boolean hasAvatar = (currentUser == null || !currentUser.isEligible() || currentUser.avatarInfo == null) ? false : true;
            canSend = hasAvatar;
            ComposerView2.updateThread(owner, threadKey, true, canSend);
        }
    }
}
