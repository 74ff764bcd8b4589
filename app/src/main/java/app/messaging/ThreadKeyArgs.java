/*
 * Immutable arguments made of a ThreadKey and four strings, all checked at construction.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadKeyArgs {
    public final String alpha;
    public final ThreadKey key;
    public final String beta;
    public final String gamma;
    public final String delta;

    public ThreadKeyArgs(ThreadKey threadKey, String str, String str2, String str3, String str4) {
        // The key and first three strings are checked in one call and the fourth separately,
        // before any field is set, so a failed check leaves no partly built object.
        MessagingUtils2.checkFourNotNull(threadKey, str, str2, str3);
        Preconditions2.requireNotNull(str4);
        this.key = threadKey;
        this.alpha = str;
        this.beta = str2;
        this.gamma = str3;
        this.delta = str4;
    }
}
