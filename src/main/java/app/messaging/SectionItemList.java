/*
 * Lists section items and carries an id: elements under one key become SectionItemNode wrappers in
 * source order, and the id comes from ContinuationHelper.readId.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class SectionItemList extends ReactionEntry implements ListHolder25 {
    public SectionItemList(ElementNode node) {
        super(node);
    }

    @Override
    public ImmutableList getItems() {
        var entries = treeReader.getNodeList(784486594);
        var copied = ListCopier2.copyToList(entries);
        for (var itr = entries.iterator(); itr.hasNext(); ) {
            var elem = MessagingHelpers2.nextElement(itr);
            copied.add(new SectionItemNode(elem));
        }
        // Each call walks the node list again and returns a new frozen list, so nothing is cached
        // between calls.
        return ImmutableList.copyOf(copied);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }
}
