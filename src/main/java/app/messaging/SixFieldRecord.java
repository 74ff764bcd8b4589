/*
 * Five ints and a boxed Integer, with equality over all six and a polynomial hash in base 31 that
 * begins with the boxed value.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SixFieldRecord extends DataClassSuper {
    public int fifth;
    public int fourth;
    public int second;
    public int first;
    public Integer boxed;
    public int third;

    // boxed is compared by identity
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SixFieldRecord) && this.boxed == ((SixFieldRecord) obj).boxed && this.second == ((SixFieldRecord) obj).second && this.first == ((SixFieldRecord) obj).first && this.third == ((SixFieldRecord) obj).third && this.fifth == ((SixFieldRecord) obj).fifth && this.fourth == ((SixFieldRecord) obj).fourth;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The boxed value and its MediaTypeNames.typeName feed MessagingHelpers2.combinedHash.
        // Then second, first, third, fifth and fourth are appended, each after a factor of 31, and
        // the arithmetic wraps on overflow.
        return (((((((((MessagingHelpers2.combinedHash(this.boxed, MediaTypeNames.typeName(this.boxed)) * 31) + this.second) * 31) + this.first) * 31) + this.third) * 31) + this.fifth) * 31) + this.fourth;
    }

    public SixFieldRecord() {
        super(0);
    }
}
