/*
 * Builds an immutable list of LocationWrapperHolder objects from findNodeList(this), one per
 * element, in source order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class LocationListWrapper extends ReactionEntry implements ListSource4 {
    public LocationListWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public ImmutableList getItems() {
        var entries = findNodeList(this);
        var copied = ListCopier2.copyToList(entries);
        for (var itr = entries.iterator(); itr.hasNext(); ) {
            var elem = MessagingHelpers2.nextElement(itr);
            // Matches LocationList except for the wrapper, so the two lists expose different
            // interfaces over the same kind of lookup.
            copied.add(new LocationWrapperHolder(elem));
        }
        return ImmutableList.copyOf(copied);
    }
}
