/*
 * A record of a timestamp, a TargetRecord and a boolean flag, used as a LongWrapperBase. The
 * equals method checks all three fields and compares the target through Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongFlagRecord extends DataClassSuper implements LongWrapperBase {
    public boolean flag;
    public TargetRecord target;
    public long timestamp;

    public LongFlagRecord() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LongFlagRecord) || this.timestamp != ((LongFlagRecord) obj).timestamp || !Preconditions2.areEqual(this.target, ((LongFlagRecord) obj).target) || this.flag != ((LongFlagRecord) obj).flag) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is built from the inside out: the timestamp hash seeds the target hash, and
        // that result seeds the flag hash, so every field that equals compares feeds the result.
        return BooleanHashHelper.hashBooleanWithSeed(this.flag, StringFormatter3.hashObjectWithSeed(this.target, AppointmentEventHelper.hashLong(this.timestamp)));
    }
}
