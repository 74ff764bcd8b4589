/*
 * Lists TagLabelNode entries under a nullable tag header.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TagListNode2 extends GraphQlTree implements TagListHolder {

    public TagListNode2(int offset, int[] layout) {
        super(offset, layout);
    }

    /**
     * The elements are typed by SummaryHolder2, so each one offers only its summary.
     */
    @Override
    public ImmutableList<? extends SummaryHolder2> getTags() {
        return getCachedTreeList(872773068, TagLabelNode.class, -1713488903);
    }

    @Override
    public String getTagHeader() {
        return getCachedNullableString(-221485122);
    }
}
