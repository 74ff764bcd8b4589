/*
 * Ties an ad object to an integer position, and two instances match only when the ad compares
 * equal and the positions are identical.
 */
package app.messaging;

public final class GridAdContent {
    public AdData ad;
    public int position;

    @Override public String toString() {
        StringBuilder builder = CollectionFactory.builderWithObject(ad, "GridAdContent(ad=");
        return MixedHelper.appendLastInt(FBC.A00(1), builder, position);
    }
    @Override public int hashCode() {
        // Position is added unscaled, so moving the same ad from position 3 to 4 raises the hash
        // by exactly one.
        return HashHelper.leadingObjectHash(ad) + position;
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GridAdContent)) return false;
        GridAdContent that = (GridAdContent) o;
        if (!Preconditions2.areEqual(this.ad, that.ad)) return false;
        if (this.position != that.position) return false;
        return true;
    }
}
