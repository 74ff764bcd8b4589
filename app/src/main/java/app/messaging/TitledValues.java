/*
 * Immutable triple of a nullable title, a flag and a required list, compared and hashed over all
 * three fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class TitledValues extends DataClassSuper {
    public final String title;
    public final boolean flag;
    public final List values;

    public TitledValues(String str, List list, boolean z) {
        super(0);
        // Only values is checked here; title is stored unchecked and may be null.
        Preconditions2.checkNotNull(list);
        this.values = list;
        this.title = str;
        this.flag = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitledValues)) {
            return false;
        }
        TitledValues titledValues = (TitledValues) obj;
        return Preconditions2.areEqual(this.values, titledValues.values) && Preconditions2.areEqual(this.title, titledValues.title) && this.flag == titledValues.flag;
    }

    @Override
    public int hashCode() {
        // The values and title hashes are added rather than chained, so swapping those two results
        // gives the same sum; that sum is multiplied by 31 before the flag is folded in.
        return BooleanHashHelper.hashBooleanInto(this.flag, (CoroutineUtils.objectHash(this.values) + MiscUtils.hashCodeOrZero(this.title)) * 31);
    }
}
