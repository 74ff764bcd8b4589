/*
 * A message key whose type is always the fixed string "get_has_more_messages" and whose identity
 * is the wrapped key string. Two instances are equal when their keys match through
 * Preconditions2.areEqual, and the hash is the key string's own hash.
 */
package app.messaging;

public final class HasMoreMessagesKey extends MessageKey2 {
    public final String key;

    @Override // X.MessageKey
    public String getKey() {
        return this.key;
    }

    @Override // X.MessageKey
    public String getType() {
        return "get_has_more_messages";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HasMoreMessagesKey) {
                HasMoreMessagesKey other = (HasMoreMessagesKey) obj;
                if (Preconditions2.areEqual(this.key, other.key)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    public HasMoreMessagesKey(String str) {
        this.key = str;
    }
}
