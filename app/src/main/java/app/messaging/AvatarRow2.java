/*
 * Represents a row of avatars with a title, a subtitle and a deeplink; all four fields decide
 * equality, the hash and the string form.
 */
package app.messaging;

import java.util.List;

public final class AvatarRow2 {
    public List avatars;
    public String title;
    public String subtitle;
    public String deeplink;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AvatarRow2) {
                AvatarRow2 other = (AvatarRow2) obj;
                // avatars is compared first, then the three strings, stopping at the first
                // mismatch.
                if (Preconditions2.areEqual(avatars, other.avatars) && Preconditions2.areEqual(title, other.title)
                        && Preconditions2.areEqual(subtitle, other.subtitle)
                        && Preconditions2.areEqual(deeplink, other.deeplink)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int nullableHash = CoroutineUtils.nullableHash(avatars);
        // The avatars hash seeds the mix with title and the subtitle hash is added, then the sum
        // is multiplied by 31 before the deeplink hash is added.
        return (StringFormatter3.mixStringHash(title, nullableHash) + MiscUtils.hashCodeOrZero(subtitle)) * 31
                + IteratorUtil.safeHash(deeplink);
    }

    @Override
    public final String toString() {
        List list = this.avatars;
        String str = this.title;
        String str2 = this.subtitle;
        String str3 = this.deeplink;
        // The output starts with AvatarRow( rather than the class name.
        StringBuilder f = CollectionFactory.startBuilderObject(list, "AvatarRow(avatars=");
        BundleReader.appendFieldPair(", title=", str, str2, f);
        return MiscUtils.appendPair(", deeplink=", str3, f);
    }
}
