/*
 * Holds four things: an original anchor, a substitution anchor, a flag saying which one is shown,
 * and a layout cache. Equality and hashing cover all four fields.
 */
package app.messaging;

public final class TextSubstitutionValue {
    public SelectionAnchor original;
    public SelectionAnchor substitution;
    public boolean isShowingSubstitution;
    public TextLayoutCache2 layoutCache;

    public String toString() {
        StringBuilder incubatingField = StringBuilders.newBuilderWrapped("TextSubstitutionValue(original=");
        incubatingField.append((Object) this.original);
        incubatingField.append(", substitution=");
        incubatingField.append((Object) this.substitution);
        incubatingField.append(", isShowingSubstitution=");
        incubatingField.append(this.isShowingSubstitution);
        incubatingField.append(", layoutCache=");
        // Every field is printed, including the layout cache object.
        return ObjectTail.appendAndClose(this.layoutCache, incubatingField);
    }

    public int hashCode() {
        // original seeds the hash and substitution is chained onto it. The flag is folded in
        // through the seeded boolean helper, and the layoutCache hash is added on top rather than
        // multiplied.
        return BooleanHashHelper.combineBooleanHashSeeded(this.isShowingSubstitution, StringHasher.nullableHashWithSeed(this.substitution, HashCodes.objectSeed(this.original))) + StringHasher.nullableHash(this.layoutCache);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextSubstitutionValue)) {
            return false;
        }
        TextSubstitutionValue textSubstitutionValue = (TextSubstitutionValue) other;
        // Toggling isShowingSubstitution alone produces a value unequal to the previous one, even
        // with the same anchors and cache.
        return Preconditions2.areEqual(this.original, textSubstitutionValue.original) && Preconditions2.areEqual(this.substitution, textSubstitutionValue.substitution) && this.isShowingSubstitution == textSubstitutionValue.isShowingSubstitution && Preconditions2.areEqual(this.layoutCache, textSubstitutionValue.layoutCache);
    }
}
