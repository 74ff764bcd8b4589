/*
 * Author2 reads an author's handle, verified and live flags, and name; the handle, verified and
 * live keys match those in Video.
 */
package app.messaging;

public final class Author2 extends GraphQlTree implements AuthorInfo3 {
    public Author2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getHandle() {
        return getCachedNullableString(-174080651);
    }

    @Override
    public boolean isVerified() {
        return getBooleanValue(2084487476);
    }

    @Override
    public boolean isLive() {
        return getBooleanValue(653556175);
    }

    @Override
    public String getName() {
        // The name comes from the inherited getNameValue, not from a keyed field.
        return getNameValue();
    }
}
