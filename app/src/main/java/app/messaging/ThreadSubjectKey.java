/*
 * A value key that pairs a thread key with a subject. Two keys are equal when both fields match
 * under Preconditions2.areEqual, and the hash is the sum of the two field hashes, so equal keys
 * hash alike.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadSubjectKey extends WrapperBase {
    public UriSource subject;
    public ThreadKey threadKey;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ThreadSubjectKey) && Preconditions2.areEqual(this.threadKey, ((ThreadSubjectKey) obj).threadKey) && Preconditions2.areEqual(this.subject, ((ThreadSubjectKey) obj).subject);
        }
        // The same reference is equal without comparing fields.
        return true;
    }

    @Override
    public int hashCode() {
        return CoroutineUtils.hashOf(this.threadKey) + StringFormatter3.hashOf(this.subject);
    }
}
