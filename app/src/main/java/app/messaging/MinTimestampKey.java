/*
 * Task key of type "get_min_message_timestamp" whose identity is the wrapped string. getKey
 * returns that string, two keys are equal when their strings are equal, and hashCode uses the same
 * string, so equal keys hash alike.
 */
package app.messaging;

public final class MinTimestampKey extends TaskKey {
    public final String value;

    public MinTimestampKey(String str) {
        this.value = str;
    }

    @Override
    public String getType() {
        return "get_min_message_timestamp";
    }

    @Override
    public String getKey() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MinTimestampKey)) {
            return false;
        }
        return Preconditions2.areEqual(this.value, ((MinTimestampKey) obj).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
}
