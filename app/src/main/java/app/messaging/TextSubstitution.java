/*
 * String-based substitution state made of four parts: original text, substituted text, which of
 * the two is shown, and a layout cache holder. All four fields decide equality and hashing.
 */
package app.messaging;

public final class TextSubstitution {
    public String original;
    public String substitution;
    public boolean isShowingSubstitution;
    public LayoutCacheHolder layoutCache;

    public String toString() {
        // Only layoutCache and isShowingSubstitution are printed. The two strings stay out of the
        // text form even though equals and hashCode use them.
        StringBuilder incubatingField = StringBuilders.newBuilderWrapped("TextSubstitution(layoutCache=");
        incubatingField.append(this.layoutCache);
        incubatingField.append(", isShowingSubstitution=");
        incubatingField.append(this.isShowingSubstitution);
        return MiscUtils.closeParen(incubatingField);
    }

    public int hashCode() {
        // Hash order is the original seed, then substitution, then the flag through the seeded
        // helper, with the layoutCache hash added at the end.
        return BooleanHashHelper.combineBooleanHashSeeded(this.isShowingSubstitution, HashCodes.hashString(this.substitution, HashCodes.stringSeed(this.original))) + HashCodes.hashCodeOrZero(this.layoutCache);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextSubstitution)) {
            return false;
        }
        TextSubstitution textSubstitution = (TextSubstitution) other;
        return Preconditions2.areEqual(this.original, textSubstitution.original) && Preconditions2.areEqual(this.substitution, textSubstitution.substitution) && this.isShowingSubstitution == textSubstitution.isShowingSubstitution && Preconditions2.areEqual(this.layoutCache, textSubstitution.layoutCache);
    }
}
