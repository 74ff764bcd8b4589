/*
 * Describes a link with a description, a title, and enabled and visible flags, where the two
 * strings and the two booleans are each read by separate keys from the shared tree data.
 */
package app.messaging;

public final class LinkDetails2 extends BaseModelWithTree implements LinkDetailsType {
    @Override
    public String getLinkDescription() {
        return getCachedNullableString(1021968421);
    }

    @Override
    public String getLinkTitle() {
        return getCachedNullableString(1318643598);
    }

    @Override
    public final boolean isLinkEnabled() {
        return getBooleanValue(1541089112);
    }

    @Override
    public final boolean isLinkVisible() {
        return getBooleanValue(123355726);
    }

    public LinkDetails2(int i, int[] iArr) {
        super(i, iArr);
    }
}
