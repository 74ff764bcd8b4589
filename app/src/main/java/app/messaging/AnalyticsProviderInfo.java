/*
 * Identifies an analytics provider by provider name, id and version, and all three strings must
 * match for equality.
 */
package app.messaging;

public final class AnalyticsProviderInfo {
    public String provider;
    public String id;
    public String version;

    public String toString() {
        return Strings2.concatSevenStrings("AnalyticsProviderInfo(provider=", this.provider, ", id=", this.id, ", version=", this.version, ")");
    }

    public int hashCode() {
        // provider seeds the hash and id is added before the multiply by 31, while version is
        // added after it. Because of this, id and version do not share the same multiplier.
        return (HashCodes.stringSeed(this.provider) + MiscUtils.hashCodeOrZero(this.id)) * 31 + MiscUtils.hashCodeOrZero(this.version);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AnalyticsProviderInfo) && Preconditions2.areEqual(this.provider, ((AnalyticsProviderInfo) obj).provider) && Preconditions2.areEqual(this.id, ((AnalyticsProviderInfo) obj).id) && Preconditions2.areEqual(this.version, ((AnalyticsProviderInfo) obj).version);
    }
}
