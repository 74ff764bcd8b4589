/*
 * Mutable third-party photo record holding a photo link, a provider code and an attribution link.
 * All three are null at first and all are part of equality and hashing.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class Photo3pData {
    public String attributionLink = null;
    public Integer provider;
    public String photoLink = null;

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Photo3pData) && Preconditions2.areEqual(this.photoLink, ((Photo3pData) obj).photoLink) && this.provider == ((Photo3pData) obj).provider && Preconditions2.areEqual(this.attributionLink, ((Photo3pData) obj).attributionLink);
        }
        return true;
    }

    public Photo3pData() {
        this.provider = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public int hashCode() {
        int iHashCodeOrZero = MiscUtils.hashOrZero(this.photoLink) * 31;
        Integer num = this.provider;
        // The hash is ((photoLink hash*31) + provider term)*31 + attribution hash, where the
        // provider term is 0 when null and otherwise a fixed offset plus its value.
        return MessagingHelpers2.safeHash(this.attributionLink) + (iHashCodeOrZero + (num == null ? 0 : -1446246010 + num.intValue())) * 31;
    }

    public String toString() {
        // Any non-null provider prints as TRIP_ADVISOR; only a null provider prints null.
        return Strings2.concatSevenStrings("Photo3pData(photoLink=", this.photoLink, ", provider=", this.provider != null ? "TRIP_ADVISOR" : "null", ", attributionLink=", this.attributionLink, ")");
    }

    /**
     * Ignores its argument; the field initializers still run, so all three fields stay null as
     * with the no-argument constructor.
     */
    public Photo3pData(int i) {
    }
}
