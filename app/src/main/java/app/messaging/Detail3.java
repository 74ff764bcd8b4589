/*
 * Combines one Title2 info node with a raw list of Subtitle4 entries; Content2 reads it through
 * the alternate tree reader.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Detail3 extends GraphQlTree implements TagsSpec {
    public Detail3(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public TextHolderQ getInfo() {
        return getCachedNullableTree(-99506257, Title2.class, -1742534681);
    }

    @Override
    public ImmutableList getDetailList() {
        return getCachedTreeList(1735260672, Subtitle4.class, 910287395);
    }
}
