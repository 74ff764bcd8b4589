/*
 * Exposes a media reference: getCachedReinterpret is called with ProfileModel9.class, and the
 * result is cast to Profile9.
 */
package app.messaging;

public final class MediaRefModel extends GraphQLTreeNode implements MediaRefShape {
    public MediaRefModel(int index, int[] data) {
        super(index, data);
    }

    @Override
    public Profile9 getMediaRef() {
        return (Profile9) getCachedReinterpret(-344296002, ProfileModel9.class, -916414434);
    }
}
