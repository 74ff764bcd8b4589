/*
 * Groups two ThreadKeys with a ThreadSummary as one ThreadResult, and compares and hashes all
 * three fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class ThreadPair extends DataClassSuper implements ThreadResult {
    public ThreadKey threadKey;
    public ThreadKey otherThreadKey;
    public ThreadSummary threadSummary;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ThreadPair) {
                ThreadPair threadPair = (ThreadPair) obj;
                // The summary is compared first, then otherThreadKey, then threadKey; a mismatch
                // on any of them gives false.
                if (Preconditions2.areEqual(this.threadSummary, threadPair.threadSummary) && Preconditions2.areEqual(this.otherThreadKey, threadPair.otherThreadKey) && Preconditions2.areEqual(this.threadKey, threadPair.threadKey)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The three hashes are folded with a factor of 31. If they are 1, 2 and 3 in written
        // order, the result is (1*31 + 2)*31 + 3 = 1026.
        return (StringFormatter3.nullSafeHash(this.threadSummary) * 31 + StringFormatter3.nullSafeHash(this.otherThreadKey)) * 31 + ProviderFactory.nullSafeHash(this.threadKey);
    }

    public ThreadPair() {
        super(0);
    }
}
