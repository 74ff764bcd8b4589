/*
 * Wraps one ElementNode and exposes its fields as typed values. Scalar getters read a string or
 * boolean straight from TreeReader by an integer key. Single-child getters wrap the child node in
 * another model, or return null when it is absent. List getters walk a node list and wrap each
 * element. No fields are kept here, so every call reads the tree again and builds new wrapper
 * objects.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class FeedUnitModel extends BaseModel2 implements Project {
    @Override
    final public ImmutableList getItems ( ) {
        // Each list getter follows the same steps: fetch the node list for its key, iterate it,
        // wrap each element in the matching model, then return an ImmutableList copy so callers
        // cannot change the result.
        AbstractCollection ropesR = TreeReader.getNodeList(1373807071);
        AbstractCollection ropes = ListCopier2.copyOf(ropesR);
        Iterator iterator = ropesR.iterator();
        while (iterator.hasNext()) {
            // nextElement yields the next item as an ElementNode; the loop stops once hasNext is
            // false, so an empty node list adds no wrappers.
            ElementNode rope = MessagingHelpers2.nextElement(iterator);
            ropes.add((new ItemModel((ElementNode) rope)));
        }
        return ImmutableList.copyOf(ropes);
    }

    @Override
    final public Statistics getPrimary ( ) {
        ElementNode rope = (ElementNode) TreeReader.getChildNode(433807033);
        // Returns null rather than an empty model when the child is missing, so callers must check
        // before use.
        return (ElementNode) rope != null?(new StatisticsModel((ElementNode) rope)):null;
    }

    @Override
    final public ImmutableList getSecondary ( ) {
        AbstractCollection ropesR = TreeReader.getNodeList(-1269628825);
        AbstractCollection ropes = ListCopier2.copyOf(ropesR);
        Iterator iterator = ropesR.iterator();
        while (iterator.hasNext()) {
            ElementNode rope = MessagingHelpers2.nextElement(iterator);
            ropes.add((new SecondaryModel((ElementNode) rope)));
        }
        return ImmutableList.copyOf(ropes);
    }

    @Override
    final public ImmutableList getTags ( ) {
        AbstractCollection ropesR = TreeReader.getNodeList(1622223251);
        AbstractCollection ropes = ListCopier2.copyOf(ropesR);
        Iterator iterator = ropesR.iterator();
        while (iterator.hasNext()) {
            ElementNode rope = MessagingHelpers2.nextElement(iterator);
            ropes.add((new TagModel((ElementNode) rope)));
        }
        return ImmutableList.copyOf(ropes);
    }

    @Override
    final public boolean hasBadge ( ) {
        return TreeReader.getBooleanValue(969679704);
    }

    @Override
    final public ImmutableList getLinks ( ) {
        AbstractCollection ropesR = TreeReader.getNodeList(1404118985);
        AbstractCollection ropes = ListCopier2.copyOf(ropesR);
        Iterator iterator = ropesR.iterator();
        while (iterator.hasNext()) {
            ElementNode rope = MessagingHelpers2.nextElement(iterator);
            ropes.add((new LinkModel((ElementNode) rope)));
        }
        return ImmutableList.copyOf(ropes);
    }

    @Override
    final public String getTitle ( ) {
        return (String) TreeReader.getStringValue(1113849080);
    }

    @Override
    final public TagContainer getCover ( ) {
        ElementNode rope = (ElementNode) TreeReader.getChildNode(2066854973);
        return (ElementNode) rope != null?(new CoverItem((ElementNode) rope) ) :null;
    }

    @Override
    final public String getSubtitle ( ) {
        return (String) TreeReader.getStringValue(-2130593485);
    }

    @Override
    final public ImmutableList getActions ( ) {
        AbstractCollection ropesR = TreeReader.getNodeList(-1814642612);
        AbstractCollection ropes = ListCopier2.copyOf(ropesR);
        Iterator iterator = ropesR.iterator();
        while (iterator.hasNext()) {
            ElementNode rope = MessagingHelpers2.nextElement(iterator);
            ropes.add((new ActionModel((ElementNode) rope)));
        }
        return ImmutableList.copyOf(ropes);
    }

    @Override
    final public boolean isVisible ( ) {
        return TreeReader.getBooleanValue(-1026561853);
    }

    /**
     * The node is handed to BaseModel2; this class adds no state of its own.
     */
    public FeedUnitModel(ElementNode node ) {
        super(node);
    }

    @Override
    final public String getId ( ) {
        // The id is not read by a key here; ContinuationHelper computes it from this whole model.
        return (String) ContinuationHelper.getId(this);
    }

}
