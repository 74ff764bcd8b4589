/*
 * Describes one photo of a place by id, type and url, with value equality over all three strings.
 */
package app.messaging;

public final class PlacePhoto {
    public String id;
    public String type;
    public String url;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PlacePhoto) {
                PlacePhoto other = (PlacePhoto) obj;
                if (Preconditions2.areEqual(id, other.id) && Preconditions2.areEqual(url, other.url)
                        && Preconditions2.areEqual(type, other.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        // Fields are mixed in the order id, url, type, so swapping the id and url values generally
        // changes the hash.
        return ((MiscUtils.hashCodeOrZero(str) * 31 + MiscUtils.hashCodeOrZero(url)) * 31 * 31) + IteratorUtil.safeHash(type);
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.url;
        String str3 = this.type;
        // The output lists id and then url first, and the remaining pieces follow in the argument
        // order given here.
        return StringConcat.concatNine("PlacePhoto(id=", str, ", url=", str2, ", type=", "null",
                StringTable7.getString(71), str3, ")");
    }
}
