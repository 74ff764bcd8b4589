/*
 * An immutable pair of optional strings with value equality. EMPTY holds two nulls.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TextPair2 extends DataClassSuper {
    public static final TextPair2 EMPTY = new TextPair2(null, null);

    public final String primary;
    public final String secondary;

    public TextPair2(String primary, String secondary) {
        super(0);
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal. Otherwise the other object must be a TextPair2 whose two
        // fields both match under Preconditions2.areEqual.
        if (this != other) {
            if (other instanceof TextPair2) {
                TextPair2 casted = (TextPair2) other;
                if (Preconditions2.areEqual(primary, casted.primary)
                        && Preconditions2.areEqual(secondary, casted.secondary)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int primaryHash = MiscUtils.hashCodeOrZero(primary);
        final int secondaryHash = MessagingHelpers2.safeHash(secondary);
        // Combines the two hashes as primaryHash * 31 + secondaryHash, so hashes of 2 and 5 give
        // 67. Int overflow wraps.
        return primaryHash * 31 + secondaryHash;
    }
}
