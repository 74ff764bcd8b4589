/*
 * Inner media reference, fetched with exactly the same key, class and arguments as
 * MediaRefModel.getMediaRef.
 */
package app.messaging;

public final class MediaRefSubModel extends GraphQLTreeNode implements MediaRefSubShape {
    public MediaRefSubModel(int index, int[] data) {
        super(index, data);
    }

    @Override
    public Profile9 getMediaSubRef() {
        return (Profile9) getCachedReinterpret(-344296002, ProfileModel9.class, -916414434);
    }
}
