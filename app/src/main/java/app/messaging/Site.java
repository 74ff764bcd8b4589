/*
 * Identifies a site by domain, name and url, with equality, a hash and a string over those three
 * strings.
 */
package app.messaging;

public final class Site {
    public String domain;
    public String name;
    public String url;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Site) {
                Site other = (Site) obj;
                if (Preconditions2.areEqual(domain, other.domain) && Preconditions2.areEqual(name, other.name)
                        && Preconditions2.areEqual(url, other.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.domain;
        String str2 = this.name;
        // For the same name and url, two sites that differ only in domain have hashes that differ
        // by their domain hash difference times 31 * 31.
        return ((MiscUtils.hashCodeOrZero(str) * 31 + MiscUtils.hashCodeOrZero(str2)) * 31) + IteratorUtil.safeHash(url);
    }

    @Override
    public final String toString() {
        String str = this.domain;
        String str2 = this.name;
        String str3 = this.url;
        // The label between domain and name is looked up from a string table rather than written
        // inline.
        return StringConcat.concatSeven("Site(domain=", str, StringTable3.getString(181), str2, ", url=", str3, ")");
    }
}
