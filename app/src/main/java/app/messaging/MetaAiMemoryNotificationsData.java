/*
 * Holds three strings, admin text, CTA text and CTA url, which are compared field by field in that
 * order and combined into one hash.
 */
package app.messaging;

public final class MetaAiMemoryNotificationsData {
    public String adminText;
    public String ctaText;
    public String ctaUrl;

    @Override public String toString() {
        return StringConcat.concatSeven("MetaAiMemoryNotificationsData(adminText=", adminText,
                ", ctaText=", ctaText, ", ctaUrl=", ctaUrl, ")");
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MetaAiMemoryNotificationsData)) return false;
        MetaAiMemoryNotificationsData that = (MetaAiMemoryNotificationsData) o;
        if (!Preconditions2.areEqual(this.adminText, that.adminText)) return false;
        if (!Preconditions2.areEqual(this.ctaText, that.ctaText)) return false;
        if (!Preconditions2.areEqual(this.ctaUrl, that.ctaUrl)) return false;
        return true;
    }
    @Override public int hashCode() {
        // Each partial result is multiplied by 31 before the next field is added, so with field
        // hashes 1, 2 and 3 the result is (1*31+2)*31+3 = 1026.
        return (MiscUtils.hashCodeOrZero(adminText) * 31 + MiscUtils.hashCodeOrZero(ctaText)) * 31
                + StringHashes.safeHash(ctaUrl);
    }
}
