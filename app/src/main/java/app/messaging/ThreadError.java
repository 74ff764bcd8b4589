/*
 * Records a failed thread outcome as a Throwable plus the ThreadKey it concerns, with equality and
 * hashing over both fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadError extends DataClassSuper implements ThreadResult {
    public Throwable error;
    public ThreadKey threadKey;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ThreadError) {
                ThreadError threadError = (ThreadError) obj;
                if (Preconditions2.areEqual(this.error, threadError.error) && Preconditions2.areEqual(this.threadKey, threadError.threadKey)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The two field hashes are added without a multiplier, so the hash covers the same pair of
        // fields that equals compares.
        return CoroutineUtils.nullSafeHash(this.error) + StringFormatter3.nullSafeHash(this.threadKey);
    }

    public ThreadError() {
        super(0);
    }
}
