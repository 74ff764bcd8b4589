/*
 * Wraps each element of the node list under one key as CalendarWidgetHolder and returns them as an
 * immutable list in source order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class WidgetList extends ReactionEntry implements ListProvider2 {
    public WidgetList(ElementNode node) {
        super(node);
    }

    @Override
    public ImmutableList getItems() {
        // WidgetSection.readWidgets reads the same key but wraps the elements as WidgetItem.
        var entries = treeReader.getNodeList(-249650411);
        var copied = ListCopier2.copyToList(entries);
        for (var itr = entries.iterator(); itr.hasNext(); ) {
            var elem = MessagingHelpers2.nextElement(itr);
            copied.add(new CalendarWidgetHolder(elem));
        }
        return ImmutableList.copyOf(copied);
    }
}
