/*
 * Pairs a double ratio with a long id, and both must match for two instances to be equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class DoubleLongPair extends DataClassSuper {

    public double ratio;

    public long id;

    @Override
    public boolean equals(Object other) {
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return this == other ||
               (other instanceof DoubleLongPair &&
                Double.compare(this.ratio, ((DoubleLongPair) other).ratio) == 0 &&
                this.id == ((DoubleLongPair) other).id);
    }

    @Override
    public int hashCode() {
        // hashDouble(ratio) times 31 is the seed into which hashLongInto folds the id.
        return HatchChatUtils.hashLongInto(this.id, DoubleHasher.hashDouble(this.ratio) * 31);
    }

    public DoubleLongPair() {
        super(0);
    }
}
