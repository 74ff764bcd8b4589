/*
 * Three boolean states plus a start and end time in milliseconds, compared and hashed field by
 * field. Equality needs all five fields to match, the three flags first and then the two times.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TimestampFlags extends DataClassSuper {

    public boolean isPinned;
    public boolean isRead;
    public boolean isArchived;
    public long startMs;
    public long endMs;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimestampFlags)) {
            return false;
        }
        TimestampFlags o = (TimestampFlags) other;
        if (this.isPinned == o.isPinned) {
            if (this.isRead == o.isRead) {
                if (this.isArchived == o.isArchived) {
                    if (this.startMs == o.startMs) {
                        if (this.endMs == o.endMs) {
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
        // hashBoolean seeds the hash from isPinned alone. Every later helper takes the running
        // value h and returns the next one, so the order of these calls determines the result.
        int h = BooleanHashHelper.hashBoolean(this.isPinned);
        h = BooleanHashHelper.combineBoolean(this.isRead, h);
        h = BooleanHashHelper.combineBoolean(this.isArchived, h);
        h = StringFormatter3.combineLong(this.startMs, h);
        h = StringFormatter3.combineLongFinal(this.endMs, h);
        return h;
    }

    public TimestampFlags() {
        super(0);
    }
}
