/*
 * Backs a card frame with four parts: a badge sub-tree leading through Badge10 to Style2, a size
 * read as ImageSize8, a featured flag, and the base id and name.
 */
package app.messaging;

public final class Thumbnail3 extends GraphQlTree implements ActorSpec {
    public Thumbnail3(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public ContextHolderA3 getBadge() {
        return getCachedNullableTree(-19951839, Badge10.class, -1338630841);
    }

    @Override
    public SizedMediaSpec getSize() {
        // Unlike getBadge, the size goes through the direct tree reader, and no separate leading
        // constant is passed.
        return getTreeValueDirect(ImageSize8.class, 339721944);
    }

    @Override
    public boolean isFeatured() {
        return getBooleanValue(887162311);
    }

    @Override
    public String getId() {
        return getIdField();
    }

    @Override
    public String getName() {
        return getNameField();
    }
}
