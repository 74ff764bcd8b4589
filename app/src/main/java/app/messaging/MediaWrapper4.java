/*
 * Wraps one config child, read with getCachedNullableTree as a MediaNode14 and returned through
 * its MediaListSource interface.
 */
package app.messaging;

public final class MediaWrapper4 extends GraphQLTreeNode implements ConfigProvider9 {
    public MediaWrapper4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public MediaListSource getConfig() {
        return (MediaListSource) getCachedNullableTree(3599307, MediaNode14.class, 404779153);
    }
}
