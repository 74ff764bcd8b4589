/*
 * Builds an immutable list of LocationWrapper objects from the nodes findNodeList(this) returns,
 * one wrapper per element, in order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class LocationList extends ReactionEntry implements ListSource2 {
    public LocationList(ElementNode element) {
        super(element);
    }

    @Override
    public ImmutableList getItems() {
        var items = findNodeList(this);
        var copied = ListCopier2.copyToList(items);
        for (var itr = items.iterator(); itr.hasNext(); ) {
            var elem = MessagingHelpers2.nextElement(itr);
            // A wrapper only holds its element, and its lookups run when its getters are called.
            copied.add(new LocationWrapper(elem));
        }
        return ImmutableList.copyOf(copied);
    }
}
