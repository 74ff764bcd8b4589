/*
 * Three strings with value equality. The three-argument constructor passes all three to
 * BooleanUtils2.checkNotNulls, while the no-arg constructor leaves them null.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class TripleString4 extends DataClassSuper {
    public String primary;
    public String secondary;
    public String tertiary;

    public TripleString4(String primary, String secondary, String tertiary) {
        super(0);
        // Runs before any field is assigned.
        BooleanUtils2.checkNotNulls(primary, secondary, tertiary);
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TripleString4)) return false;
        TripleString4 that = (TripleString4) other;
        return Preconditions2.areEqual(this.primary, that.primary)
            && Preconditions2.areEqual(this.secondary, that.secondary)
            && Preconditions2.areEqual(this.tertiary, that.tertiary);
    }

    @Override
    public int hashCode() {
        // Hashed in the order primary, secondary, tertiary.
        int result = CoroutineUtils.stringHash(primary);
        result = StringFormatter3.combineString(secondary, result);
        return StringHashes.finish(tertiary, result);
    }

    /**
     * Skips the checkNotNulls call, so the fields stay null until they are set through the public
     * fields.
     */
    public TripleString4() {
        super(0);
    }

}
