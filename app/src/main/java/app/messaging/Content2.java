/*
 * Holds the media set under Body: the content leads through Meta5 to the tag list, and the detail
 * is a Detail3 read with the alternate tree reader.
 */
package app.messaging;

public final class Content2 extends GraphQlTree implements MediaSetSpec {
    public Content2(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public ListHolderY getContent() {
        return getCachedNullableTree(-349370106, Meta5.class, -1250974676);
    }

    @Override
    public TagsSpec getDetail() {
        return getTreeValueAlt(Detail3.class, -296381580);
    }
}
