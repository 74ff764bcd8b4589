/*
 * The threads that AddToGroupGate lets the add-to-group feature run in: group threads, the ones
 * that something can be added to.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class AddToGroupThreadFilter {
    private AddToGroupThreadFilter() {
    }

    public static boolean isEligible(ThreadKey threadKey) {
        return threadKey != null && threadKey.isGroup();
    }
}
