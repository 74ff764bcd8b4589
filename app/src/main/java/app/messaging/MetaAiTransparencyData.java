/*
 * Stores admin text, CTA text and CTA url strings; the three together decide equality and the
 * hash, and all three appear in toString.
 */
package app.messaging;

public final class MetaAiTransparencyData {
    public String adminText;
    public String ctaText;
    public String ctaUrl;

    @Override public String toString() {
        return ConcatHelper.concat7("MetaAiTransparencyData(adminText=", adminText,
                ", ctaText=", ctaText, ", ctaUrl=", ctaUrl, ")");
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MetaAiTransparencyData)) return false;
        MetaAiTransparencyData that = (MetaAiTransparencyData) o;
        if (!Preconditions2.areEqual(this.adminText, that.adminText)) return false;
        if (!Preconditions2.areEqual(this.ctaText, that.ctaText)) return false;
        if (!Preconditions2.areEqual(this.ctaUrl, that.ctaUrl)) return false;
        return true;
    }
    @Override public int hashCode() {
        // The hash is built as a chain: admin text seeds it, then the CTA text and url are folded
        // in one after another, each step taking the running value from the step before.
        int i = HashHelper.leadingStringHash(adminText);
        int i1 = StringHashes.addStringHash(ctaText, i);
        return StringHashes.addSafeHash(ctaUrl, i1);
    }
}
