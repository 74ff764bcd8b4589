package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Pairs a family and style string. Equality and the hash both start from the style and then take
 * in the family.
 */
public final class FamilyStyle extends DataClassSuper {
    public String family;
    public String style;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FamilyStyle)) return false;
        FamilyStyle that = (FamilyStyle) o;
        return Preconditions2.areEqual(style, that.style)
                && Preconditions2.areEqual(family, that.family);
    }

    @Override
    public int hashCode() {
        // The style's hash is the seed that hashWithSeed mixes the family into, matching the
        // style-then-family order in equals.
        int result = CoroutineUtils.nullableHash(this.style);
        return MessagingHelpers2.hashWithSeed(this.family, result);
    }

    public FamilyStyle() {
        super(0);
    }
}
