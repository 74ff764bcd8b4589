/*
 * Builds an immutable list of FlagDetailHolder wrappers from findNodeList(this), one per element,
 * in source order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class FlagDetailList extends ReactionEntry implements ListSource3 {
    public FlagDetailList(ElementNode node) {
        super(node);
    }

    @Override
    public ImmutableList getItems() {
        var entries = findNodeList(this);
        var copied = ListCopier2.copyToList(entries);
        for (var itr = entries.iterator(); itr.hasNext(); ) {
            var elem = MessagingHelpers2.nextElement(itr);
            // Each holder runs its own findNode search only when getSize is called.
            copied.add(new FlagDetailHolder(elem));
        }
        return ImmutableList.copyOf(copied);
    }
}
