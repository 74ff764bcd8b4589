/*
 * Builds an immutable list of SectionDetailHolder wrappers from the nodes findNodeList(this)
 * returns, one per element in order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class SectionDetailList extends ReactionEntry implements ListSource {
    public SectionDetailList(ElementNode node) {
        super(node);
    }

    @Override
    public ImmutableList getItems() {
        var entries = findNodeList(this);
        var copied = ListCopier2.copyToList(entries);
        for (var itr = entries.iterator(); itr.hasNext(); ) {
            var elem = MessagingHelpers2.nextElement(itr);
            // Wrappers are created afresh on every call; each holder runs its own findNode search
            // only when getSection is called.
            copied.add(new SectionDetailHolder(elem));
        }
        return ImmutableList.copyOf(copied);
    }
}
