/*
 * Holds one TagList12 subtree under key -1138217715, reached from this wrapper by
 * getCachedNullableTree.
 */
package app.messaging;

public final class TagListWrapper4 extends GraphQlTree implements TagListWrapper4Fields {
    public TagListWrapper4(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public TagList12Fields getTagList() {
        return (TagList12Fields) getCachedNullableTree(-1138217715, TagList12.class, 1523860793);
    }
}
