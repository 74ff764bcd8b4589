/*
 * Pairs a Component2 with two longs; equality requires the component and both longs to match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ObjectTimestampPair extends DataClassSuper {
    public long A00;
    public long A01;
    public Component2 A02;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ObjectTimestampPair) && Equality.areEqual(this.A02, ((ObjectTimestampPair) obj).A02) && this.A00 == ((ObjectTimestampPair) obj).A00 && this.A01 == ((ObjectTimestampPair) obj).A01;
        }
        return true;
    }

    public int hashCode() {
        int seed = CoroutineErrors.startHash(this.A02);
        int mixed = StringFormatter3.mixLongHash(this.A01, seed);
        // A00 is folded into an int by XOR-ing its high and low halves; for A00 = 1L << 32 this
        // gives (int) ((1L << 32) ^ 1) = 1.
        long j = this.A00;
        return mixed + ((int) (j ^ (j >>> 32)));
    }

    public ObjectTimestampPair() {
        super(0);
    }
}
