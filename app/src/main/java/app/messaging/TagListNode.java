/*
 * Returns a list of tag kinds, passing TagKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE to
 * getCachedEnumList as the fallback.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TagListNode extends GraphQlTree implements ListHolderZ {
    public TagListNode(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final ImmutableList getTags() {
        return getCachedEnumList(417210788, TagKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
