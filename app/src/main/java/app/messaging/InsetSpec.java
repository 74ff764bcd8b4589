package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Immutable label with three float insets, top, start and end, compared exactly.
 */
public final class InsetSpec extends DataClassSuper {
    public final String label;
    public final float top;
    public final float start;
    public final float end;

    public InsetSpec(String str, float f, float f2, float f3) {
        super(0);
        // label is passed to Preconditions2.checkNotNull before it is stored.
        Preconditions2.checkNotNull(str);
        this.label = str;
        this.top = f;
        this.start = f2;
        this.end = f3;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetSpec)) {
            return false;
        }
        if (Preconditions2.areEqual(this.label, ((InsetSpec) obj).label)) {
            z = true;
        } else {
            z = false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (!z || Float.compare(this.top, ((InsetSpec) obj).top) != 0
                || Float.compare(this.start, ((InsetSpec) obj).start) != 0
                || Float.compare(this.end, ((InsetSpec) obj).end) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // floatToIntBits follows the same rules as Float.compare, which keeps hash and equals
        // consistent. label seeds top, then start, and the bits of end are added last.
        return Float.floatToIntBits(
                this.end)
                + MiscUtils.combineFloatHash(MiscUtils.combineFloatHash(CoroutineUtils.hashCodeOrZero(this.label), this.top), this.start);
    }
}
