/*
 * Associates a ThreadKey with a title, a timestamp and a sequence range given as start and end.
 * equals compares the title first, then the key, then the three longs. hashCode walks those same
 * five fields in that order, so any field added to one method has to be added to the other for
 * equal records to keep hashing alike.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadKeyRecord extends DataClassSuper {

    public ThreadKey threadKey;
    public String title;
    public long timestamp;
    public long sequenceStart;
    public long sequenceEnd;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadKeyRecord)) {
            return false;
        }
        ThreadKeyRecord o = (ThreadKeyRecord) other;
        // Both object fields pass through areEqual, so a null title or key matches only another
        // null.
        if (Preconditions2.areEqual(this.title, o.title)) {
            if (Preconditions2.areEqual(this.threadKey, o.threadKey)) {
                if (this.timestamp == o.timestamp) {
                    if (this.sequenceStart == o.sequenceStart) {
                        if (this.sequenceEnd == o.sequenceEnd) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = CoroutineUtils.stringHashOrZero(this.title);
        // The ThreadKey takes part through combineObject, which means its own hashCode feeds this
        // record's hash.
        h = StringFormatter3.combineObject(this.threadKey, h);
        h = StringFormatter3.combineLong(this.timestamp, h);
        h = StringFormatter3.combineLong(this.sequenceStart, h);
        h = StringFormatter3.combineLongFinal(this.sequenceEnd, h);
        return h;
    }

    public ThreadKeyRecord() {
        super(0);
    }
}
