package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Records a source, label and timestamp; equals checks them in that order and also requires
 * Preconditions2.isValid() to be true.
 */
public final class TimedLabel6 extends DataClassSuper {
    public long timestamp;
    public String label;
    public String source;

    @Override
    public boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if ((obj instanceof TimedLabel6)
                && Preconditions2.areEqual(this.source, ((TimedLabel6) obj).source)
                && Preconditions2.areEqual(this.label, ((TimedLabel6) obj).label)
                && this.timestamp == ((TimedLabel6) obj).timestamp) {
            if (Preconditions2.isValid()) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash follows the field order of equals: source seeds label through
        // StringFormatter3.hashWithSeed, that result seeds the timestamp through
        // LongHashHelper.combineLongHash, and the total is multiplied by 31 twice.
        int hashCodeOrZero = CoroutineUtils.hashCodeOrZero(this.source);
        int hashWithSeed = StringFormatter3.hashWithSeed(this.label, hashCodeOrZero);
        return LongHashHelper.combineLongHash(this.timestamp, hashWithSeed) * 31 * 31;
    }

    public TimedLabel6() {
        super(0);
    }
}
