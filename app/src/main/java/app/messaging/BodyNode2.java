/*
 * Carries a body string, a pinned flag and a list of badges built from LabelCaptionNode entries.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class BodyNode2 extends GraphQlTree implements BodyHolder3 {

    public BodyNode2(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public String getBody() {
        return getBodyValue();
    }

    /**
     * Returns a primitive boolean read under its own field key.
     */
    @Override
    public boolean isPinned() {
        return getBooleanValue(-1575811850);
    }

    /**
     * Badges come back as a list typed by LabelCaptionHolder, each element built as a
     * LabelCaptionNode.
     */
    @Override
    public ImmutableList<? extends LabelCaptionHolder> getBadges() {
        return getCachedTreeList(100526016, LabelCaptionNode.class, 1665547892);
    }
}
