/*
 * Holds a nullable Integer status as a rejected outcome that getInteger exposes, with equality,
 * hashing and text all based on that status.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class RejectedStatus extends DataClassSuper implements IntegerProvider {
    public Integer status;

    @Override // app.messaging.IntegerProvider
    public Integer getInteger() {
        return this.status;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RejectedStatus) && this.status == ((RejectedStatus) obj).status;
        }
        return true;
    }

    public int hashCode() {
        return MessagingHelpers2.combinedHash(this.status, NumberText.toText(this.status));
    }

    public String toString() {
        // A null status is printed as the word null instead of being passed to NumberText.toText,
        // so toString still works before status is set.
        return CoroutineUtils.toStringPrefixed("Rejected(status=", this.status != null ? NumberText.toText(this.status) : "null");
    }

    public RejectedStatus() {
        super(0);
    }
}
