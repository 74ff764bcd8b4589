/*
 * Exposes one nullable identifier string by key; ComposedRecord returns it from getPhoto.
 */
package app.messaging;

public final class IdentifierRecord extends GraphQLTreeNode implements IdentifierContract{
    public IdentifierRecord(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getIdentifier() {
        return getCachedNullableString(-1471857336);
    }
}
