/*
 * Exposes a profile subtree under key 1417340362 and a cover node from getNodeTree. BadgeNode7
 * reads key 1417340362 as a ThumbnailNode10 instead.
 */
package app.messaging;

public final class UserNode5 extends GraphQlTree implements UserNode5Fields {
    public UserNode5(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public ProfileNode20Fields getProfile() {
        return (ProfileNode20Fields) getCachedNullableTree(1417340362, ProfileNode20.class, -2079944044);
    }

    @Override
    public CoverNodeFields getCover() {
        return (CoverNodeFields) getNodeTree(CoverNode.class, 1403667436);
    }
}
