/*
 * Builds per-user, per-thread preference keys under the thread-limit root.
 */
package app.messaging;

import android.net.Uri;

public abstract class ThreadLimitKeys {
    public static final PrefKey2 ROOT_KEY = PrefKeys.THREAD_LIMITS.child("thread_limits/");

    public static final PrefKey armadilloKey(String str, long j) {
        // The thread id is URI-encoded as text. Children are appended in this order: the user id,
        // "/armadillo", then "/" plus the encoded id, so for id 42 the last segment is "/42".
        String encode = Uri.encode(String.valueOf(j));
        PrefKey2 prefKey2 = ROOT_KEY;
        PrefKey2 child = prefKey2.child(str);
        PrefKey2 child2 = child.child("/armadillo");
        PrefKey2 child3 = child2.child(Strings2.concatStrings("/", encode));
        return (PrefKey) child3;
    }

    /**
     * Same layout as armadilloKey, with "/open_threads" as the middle segment. ThreadLimitsCache
     * reads both key kinds along with their "/expiration_time" children.
     */
    public static final PrefKey openThreadsKey(String str, long j) {
        String encode = Uri.encode(String.valueOf(j));
        PrefKey2 prefKey2 = ROOT_KEY;
        PrefKey2 child = prefKey2.child(str);
        PrefKey2 child2 = child.child("/open_threads");
        PrefKey2 child3 = child2.child(Strings2.concatStrings("/", encode));
        return (PrefKey) child3;
    }
}
