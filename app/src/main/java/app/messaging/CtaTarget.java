/*
 * One call to action of a business XMA, found by its CTA number (BusinessCtaMetadata holds up to
 * three). Equal when the numbers are equal, so the metadata compares slot by slot.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CtaTarget extends DataClassSuper {
    public final Integer number;

    public CtaTarget(Integer number) {
        super(0);
        this.number = number;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof CtaTarget && Preconditions2.areEqual(number, ((CtaTarget) other).number);
    }

    @Override
    public int hashCode() {
        return StringFormatter3.nullSafeHash(number);
    }

    @Override
    public String toString() {
        return CommonUtils.startBuilder(number, "CtaTarget(number=").append(')').toString();
    }
}
