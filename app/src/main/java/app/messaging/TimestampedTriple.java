/*
 * Three strings and a timestamp; all four decide equality, and the hash chains second, first,
 * third, then the timestamp.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TimestampedTriple extends DataClassSuper {
    public String second;
    public String first;
    public String third;
    public long timestamp;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The strings are compared in declaration order, second before first, and the
            // timestamp is checked last.
            return (obj instanceof TimestampedTriple) && ObjectEquality.areEqual(this.second, ((TimestampedTriple) obj).second) && ObjectEquality.areEqual(this.first, ((TimestampedTriple) obj).first) && ObjectEquality.areEqual(this.third, ((TimestampedTriple) obj).third) && this.timestamp == ((TimestampedTriple) obj).timestamp;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each string step takes the previous result as its seed, so swapping values between
        // fields changes the hash; LongHashes folds the timestamp in last.
        return LongHashes.hashLongInto(this.timestamp, SeededHashes.stringHashWithSeed(this.third, SeededHashes.stringHashWithSeed(this.first, ObjectHashes.stringHash(this.second))));
    }

    public TimestampedTriple() {
        super(0);
    }
}
