/*
 * Exposes one string list field of the wrapped tree node directly as the image list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class BadgeList7 extends ReactionEntry implements ImageListHolder5 {

    @Override
    public ImmutableList getImages() {
        return tree.getStringListField(-1213289572);
    }

    public BadgeList7(ElementNode treeNode) {
        super(treeNode);
    }
}
