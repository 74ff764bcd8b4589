/*
 * Models a group that owns one required feed unit, two text fields and a list of item children,
 * each read from the node on demand. getFeedUnit builds a new FeedUnit on each call. getChildren
 * wraps every child node as a FeedUnitItem, in node order, and returns an immutable copy that is
 * empty when there are no children.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class FeedUnitGroup extends BaseModel2 implements GroupModel2 {
    public FeedUnitGroup(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final FeedUnitModel2 getFeedUnit() {
        ElementNode elementNode = MessagingHelpers2.getNonNullChild(this.treeReader, -375773337);
        return new FeedUnit(elementNode);
    }

    @Override
    public final String getSlug() {
        return this.treeReader.getStringField(288253141);
    }

    @Override
    public final String getDescription() {
        return this.treeReader.getStringField(1321285881);
    }

    @Override
    public final ImmutableList getChildren() {
        AbstractCollection nodes = this.treeReader.getNodeList(2061809213);
        AbstractCollection models = CollectionHelpers.newSizedCollection(nodes);
        Iterator iterator = nodes.iterator();
        // Wrap every child node in its model.
        while (iterator.hasNext()) {
            ElementNode elementNode = MessagingHelpers2.nextNode(iterator);
            models.add(new FeedUnitItem(elementNode));
        }
        return ImmutableList.copyOf(models);
    }

    @Override
    public final String getName() {
        // Delegates to ContinuationHelper, which receives this model rather than a field key, so
        // the name lookup is not tied to a key here.
        return ContinuationHelper.getNameValue(this);
    }
}
