/*
 * Holder that exposes the contact strings, built as a Strings subtree through the cached nullable
 * tree lookup.
 */
package app.messaging;

public final class Primary extends GraphQlTree implements ContactInfoHolderData {
    public Primary(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final ContactInfoData getStrings() {
        return (ContactInfoData) getCachedNullableTree(-303793002, Strings.class, -803968370);
    }
}
