/*
 * Immutable record of a name, a value and a timestamp, all three compared for equality.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TimedKey2 extends DataClassSuper {
    public final String name;
    public final long timestamp;
    public final String value;

    public TimedKey2(String str, String str2, long j) {
        super(0);
        this.name = str;
        this.value = str2;
        this.timestamp = j;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedKey2)) {
            return false;
        }
        TimedKey2 timedKey2 = (TimedKey2) obj;
        return Preconditions2.areEqual(this.name, timedKey2.name) && Preconditions2.areEqual(this.value, timedKey2.value) && this.timestamp == timedKey2.timestamp;
    }

    public int hashCode() {
        // Builds (hashCodeOrZero(name) * 31 + safeHash(value)) * 31 and passes that seed with the
        // timestamp to hashLongInto; name hash 1 and value hash 2 give seed (31 + 2) * 31 = 1023.
        return HatchChatUtils.hashLongInto(this.timestamp, (MessagingHelpers2.safeHash(this.value) + (MiscUtils.hashCodeOrZero(this.name) * 31)) * 31);
    }
}
