/*
 * Links reads a resource's URL, mirror and header lists plus seven nullable strings: origin, MIME
 * type, encoding, charset, etag, version and checksum. Every getter is a separate keyed read, and
 * none of them depends on another.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Links extends GraphQlTree implements LinksInfo {
    public Links(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getUrls() {
        // The lists come from getCachedStringList and are returned as a raw ImmutableList, with no
        // element type in the signature.
        return getCachedStringList(-843752488);
    }

    @Override
    public ImmutableList getMirrors() {
        return getCachedStringList(-1381555172);
    }

    @Override
    public ImmutableList getHeaders() {
        return getCachedStringList(473390171);
    }

    @Override
    public String getOrigin() {
        return getCachedNullableString(1643038491);
    }

    @Override
    public String getMime() {
        return getCachedNullableString(-1972524216);
    }

    @Override
    public String getEncoding() {
        return getCachedNullableString(-1426285210);
    }

    @Override
    public String getCharset() {
        return getCachedNullableString(-1431802398);
    }

    @Override
    public String getEtag() {
        return getCachedNullableString(1916060590);
    }

    @Override
    public String getVersion() {
        return getCachedNullableString(-107013055);
    }

    @Override
    public String getChecksum() {
        return getCachedNullableString(1956821056);
    }
}
