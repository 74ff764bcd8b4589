/*
 * Turns the node list under one key into an immutable list of IdNode3 wrappers, one per element,
 * in source order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class IdNodeList extends ReactionEntry implements ListHolder2 {
    public IdNodeList(ElementNode element) {
        super(element);
    }

    @Override
    public ImmutableList getItems() {
        var entries = treeReader.getNodeList(-1791331666);
        var copied = ListCopier2.copyToList(entries);
        for (var itr = entries.iterator(); itr.hasNext(); ) {
            var elem = MessagingHelpers2.nextElement(itr);
            copied.add(new IdNode3(elem));
        }
        // ImmutableList.copyOf freezes the built list, so callers get a snapshot they cannot
        // change; each call re-reads the tree.
        return ImmutableList.copyOf(copied);
    }
}
