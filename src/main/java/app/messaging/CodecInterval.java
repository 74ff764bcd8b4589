/*
 * Records a CodecKind use case with a fetch time and a return time in milliseconds, with
 * value-based equals and hashCode and a labelled toString. hashCode seeds from the use case and
 * folds in the two times. equals checks the use case, then fetchTimeMs, then returnTimeMs, and
 * toString writes the fields in that same order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CodecInterval extends DataClassSuper {
    public long fetchTimeMs;
    public long returnTimeMs;
    public CodecKind useCase;

    @Override
    public int hashCode() {
        // 1. Hash the useCase enum property
        int hash = CoroutineUtils.nullSafeHashObject(useCase);
        // 2. Hash the fetchTimeMs property
        hash = StringFormatter3.combineLongHash(fetchTimeMs, hash);
        // 3. Hash the returnTimeMs property
        return StringFormatter3.combineLongHashSecond(returnTimeMs, hash);
    }

    @Override
    public boolean equals(Object other) {
        // 1. Perform primary equality checks
        if (this == other) {
            return true;
        }
        // 2. Check if the other object is of the same class type
        if (!(other instanceof CodecInterval)) {
            return false;
        }
        // 3. Check equality of the useCase properties
        CodecInterval otherCast = (CodecInterval) other;
        if (this.useCase !=  otherCast.useCase) {
            return false;
        }
        // 4. Check equality of the fetchTimeMs properties
        if (this.fetchTimeMs !=  otherCast.fetchTimeMs) {
            return false;
        }
        // Both times are primitive longs compared exactly; the returnTimeMs result is returned
        // directly, so true means all three fields matched.
        boolean isCompatible = this.returnTimeMs ==  otherCast.returnTimeMs;
        return isCompatible;
    }

    @Override
    public String toString() {
        // 1. Start the string with the CodecInterval( prefix and the useCase
        StringBuilder builder = CollectionFactory.startWithObject(this.useCase, "CodecInterval(useCase=");
        // 2. Append the fetchTimeMs label
        builder.append(", fetchTimeMs=");
        // fetchTimeMs is appended through StringBuilder.append(long). The builder that call
        // returns is passed on, so MixedHelper.appendLastLong can add the return time and
        // produce the final string.
        long timeVal = this.fetchTimeMs;
        // 3. Append the fetchTimeMs property by value
        // 4. Append the returnTimeMs property by value
        return MixedHelper.appendLastLong(", returnTimeMs=", builder.append(timeVal), this.returnTimeMs);
    }

    public CodecInterval() {
        super(0);
    }
}
