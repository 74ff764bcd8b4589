/*
 * Reads a section made of an optional location block, a list of widgets, an optional footer id
 * node and a title. The widgets are wrapped one by one as WidgetItem and frozen into an immutable
 * list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class WidgetSection extends ReactionEntry implements ImageDetails {
    public WidgetSection(ElementNode node) {
        super(node);
    }

    @Override
    public ListSource2 readBlock() {
        // TopLevelNode.readSections reads this key but wraps the child as LocationListWrapper.
        var rawBlock = treeReader.getChildNode(948881689);
        return rawBlock != null ? new LocationList(rawBlock) : null;
    }

    @Override
    public ImmutableList readWidgets() {
        var rawWidgets = treeReader.getNodeList(-249650411);
        var converted = ListCopier2.copyToList(rawWidgets);
        for (var itr = rawWidgets.iterator(); itr.hasNext(); ) {
            var widget = MessagingHelpers2.nextElement(itr);
            converted.add(new WidgetItem(widget));
        }
        return ImmutableList.copyOf(converted);
    }

    @Override
    public IdHolder2 readFooter() {
        var footer = treeReader.getChildNode(106164915);
        // FlagDetail.readNode and TopLevelNode.readLink read this same key, each with its own id
        // wrapper.
        return footer != null ? new ListItemId(footer) : null;
    }

    @Override
    public String readTitle() {
        return treeReader.getString(1930607596);
    }
}
