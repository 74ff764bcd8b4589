/*
 * Pairs a country code with an image url string, both used for equality, hashing and toString.
 */
package app.messaging;

public final class SportsTeamIcon {
    public String countryCode;
    public String imageUrl;

    @Override public String toString() { return PairFormatter.formatPair("SportsTeamIcon(countryCode=", countryCode, ", imageUrl=", imageUrl); }
    @Override public int hashCode() {
        // Country code is weighted by 31 before the url hash is added, so hashes 1 and 4 give 35.
        return MiscUtils.hashCodeOrZero(countryCode) * 31 + StringHashes.safeHash(imageUrl);
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SportsTeamIcon)) return false;
        SportsTeamIcon that = (SportsTeamIcon) o;
        if (!Preconditions2.areEqual(this.countryCode, that.countryCode)) return false;
        if (!Preconditions2.areEqual(this.imageUrl, that.imageUrl)) return false;
        return true;
    }
}
