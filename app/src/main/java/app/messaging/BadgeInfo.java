/*
 * Gives a badge's entity name and verified flag; isVerified delegates to the static
 * CachedFieldReader.isVerified, passing this tree.
 */
package app.messaging;

public final class BadgeInfo extends GraphQlTree implements ActionLink3 {
    public BadgeInfo(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getName() {
        return getCachedEntityName();
    }

    @Override
    public boolean isVerified() {
        return CachedFieldReader.isVerified(this);
    }
}
