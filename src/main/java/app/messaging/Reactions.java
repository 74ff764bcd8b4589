/*
 * FlagList view holding an enabled flag, an optional source child and an optional list of reaction
 * summaries. isEnabled and isVisible read the same key in different ways: one returns the stored
 * boolean, the other returns whether the field has a value at all, so the two can differ.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class Reactions extends BaseModel implements FlagList {
    @Override
    public boolean isEnabled() {
        return this.modelRuntime.getBooleanField(-719005771);
    }

    @Override
    public ProfileMediaInterface getSource2() {
        ElementNode actualNode = this.modelRuntime.getChildNode(350007765);
        if (actualNode != null) {
            return new ReactionsHolder(actualNode);
        }
        return null;
    }

    @Override
    public ImmutableList getItems4() {
        // Unlike ThreadNode4, a null collection is passed through as null rather than built into a
        // list, so callers must tell a missing list apart from an empty one.
        AbstractCollection reactions = this.modelRuntime.getCollectionOrNull(-760270266);
        if (reactions != null) {
            AbstractCollection copyReactions = CollectionFactory.newSized(reactions);
            Iterator iterator = reactions.iterator();
            // Wrap every child node in its typed model
            while (iterator.hasNext()) {
                ElementNode node = IteratorUtil.nextTree(iterator);
                copyReactions.add(new ReactionSummary2(node));
            }
            return ImmutableList.copyOf(copyReactions);
        }
        return null;
    }

    @Override
    public boolean isVisible() {
        return this.modelRuntime.hasFieldValue(-719005771);
    }

    public Reactions(ElementNode node) {
        super(node);
    }
}
