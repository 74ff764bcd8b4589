/*
 * Gives a feed entry's name and verified flag the same way BadgeInfo does, with isVerified
 * delegating to CachedFieldReader.
 */
package app.messaging;

public final class FeedEntry extends GraphQlTree implements CaptionView {
    public FeedEntry(int i, int[] iArr) {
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
