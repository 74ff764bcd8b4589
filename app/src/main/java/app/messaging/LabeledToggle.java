/*
 * Toggle with a title, a subtitle, a required-by-type enabled state and an optional Boolean, so
 * optionalFlag has three states (true, false, null) while enabled has two. Equality and hash cover
 * all four fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LabeledToggle extends DataClassSuper {
    public final Boolean optionalFlag;
    public final String title;
    public final boolean enabled;
    public final String subtitle;

    /**
     * The boxed Boolean comes first among the arguments and the primitive last, so the two flags
     * cannot be swapped without a compile error.
     */
    public LabeledToggle(Boolean bool, String str, String str2, boolean z) {
        super(0);
        this.title = str;
        this.subtitle = str2;
        this.enabled = z;
        this.optionalFlag = bool;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabeledToggle)) {
            return false;
        }
        LabeledToggle labeledToggle = (LabeledToggle) obj;
        return Preconditions2.areEqual(this.title, labeledToggle.title) && Preconditions2.areEqual(this.subtitle, labeledToggle.subtitle) && this.enabled == labeledToggle.enabled && Preconditions2.areEqual(this.optionalFlag, labeledToggle.optionalFlag);
    }

    @Override
    public int hashCode() {
        // The title and subtitle hashes are summed, so swapping those two strings gives the same
        // base; enabled is then mixed in, and the optional flag is added last.
        return ProviderFactory.nullableHash(this.optionalFlag) + BooleanHashHelper.hashBooleanWithSeed(this.enabled, (CoroutineUtils.stringHash(this.title) + MiscUtils.hashCodeOrZero(this.subtitle)) * 31);
    }
}
