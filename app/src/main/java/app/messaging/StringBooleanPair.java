/*
 * An immutable pairing of a string tag with a boolean.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

public final class StringBooleanPair extends DataClassSuper {

    public final String tag;
    public final boolean isEnabled;

    /**
     * Both fields are final and can only be set here, so a pair never changes after construction,
     * and there is no no-argument constructor.
     */
    @NeverInline
    public StringBooleanPair(String tag, boolean isEnabled) {
        super(0);
        this.tag = tag;
        this.isEnabled = isEnabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringBooleanPair)) {
            return false;
        }
        StringBooleanPair o = (StringBooleanPair) other;
        if (Preconditions2.areEqual(this.tag, o.tag)) {
            if (this.isEnabled == o.isEnabled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null tag hashes to zero, and the flag is folded in last. This agrees with equals,
        // which compares the tag with areEqual and the flag with ==.
        int h = CoroutineUtils.stringHashOrZero(this.tag);
        return BooleanHashHelper.combineBooleanFinal(this.isEnabled, h);
    }
}
