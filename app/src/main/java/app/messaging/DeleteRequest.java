/*
 * Asks for one thread to be deleted, named by its thread key and the recipient contact's id. Two
 * requests are equal when both ids are; DeleteAction hashes and compares its request through them.
 */
package app.messaging;

import java.util.Objects;

public final class DeleteRequest extends DeleteRequestBase {
    public final String recipientContactId;
    public final String threadKey;

    public DeleteRequest(String recipientContactId, String threadKey) {
        this.recipientContactId = recipientContactId;
        this.threadKey = threadKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeleteRequest)) {
            return false;
        }
        DeleteRequest other = (DeleteRequest) o;
        return Objects.equals(this.recipientContactId, other.recipientContactId) && Objects.equals(this.threadKey, other.threadKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.recipientContactId, this.threadKey);
    }
}
