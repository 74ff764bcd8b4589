/*
 * Maps a thread key to a numeric type id. It tests the key's predicates in a fixed order and
 * returns the id of the first one that holds.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public abstract class ThreadKeyTypeId {

    public static final long getTypeId(ThreadKey threadKey) {
        // Order matters: a key for which several tests are true gets the id of the earliest test,
        // so reordering these checks changes the results.
        if (threadKey.A1x()) {
            return 12;
        }
        if (ThreadKey.A0y(threadKey)) {
            return 1;
        }
        if (threadKey.A1U()) {
            return 203;
        }
        if (threadKey.A1N()) {
            return 225;
        }
        if (threadKey.A1a()) {
            return 2;
        }
        if (threadKey.A1g()) {
            return 5;
        }
        if (threadKey.A1s()) {
            return 8;
        }
        if (threadKey.A1n()) {
            return 4;
        }
        if (threadKey.type == ThreadType5.PENDING_GENERAL_THREAD) {
            return 3;
        }
        if (threadKey.A19()) {
            return -1;
        }
        if (threadKey.A18()) {
            return -2;
        }
        if (threadKey.A1A()) {
            return 228;
        }
        if (threadKey.A1B()) {
            return 201;
        }
        if (threadKey.A1C()) {
            return 202;
        }
        if (threadKey.A1J()) {
            return 18;
        }
        // Keys that match none of the tests above get 0.
        return threadKey.A1X() ? 152 : 0;
    }
}
