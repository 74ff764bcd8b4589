/*
 * Mutable pair of Hash values named tx and rx. Equality, the hash and the string form all take tx
 * first, then rx.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.wearable.airshield.security.Hash;

public final class Challenges extends DataClassSuper {
    public Hash rx;
    public Hash tx;

    /**
     * Neither hash is set here, so both start null until assigned.
     */
    public Challenges() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof Challenges &&
                    Preconditions2.areEqual((this.tx), ((Challenges) obj).tx) &&
                    Preconditions2.areEqual((this.rx), ((Challenges) obj).rx);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return CoroutineErrors.combineNullSafeHash(this.rx,
                CoroutineErrors.nullSafeHash(this.tx));
    }

    @Override
    public String toString() {
        StringBuilder sb = CollectionUtils2.startBuilder(this.tx, "Challenges(tx=");
        return TraceUtils.appendWrapped(rx, ", rx=", sb);
    }
}
