/*
 * Renders an optional header component above an item list that grows to fill the remaining height.
 * When sectionedItems already holds a flat items list, that list is used as is. Otherwise the list
 * is built from the primary items, then a section header and the secondary items if any secondary
 * items exist. sectionedItems must be non-null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class SectionedItemListComponent extends BaseComponent {
    public FbUserSession userSession;
    public Component2 header;
    public SectionedItems sectionedItems;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(RenderContext renderContext) {
        ImmutableList items = sectionedItems.items;
        // A non-null precomputed list wins, and the primary/secondary split is ignored.
        if (items == null) {
            // Primary items, then a header and the secondary items when there are any
            MigColorScheme scheme = colorScheme;
            ImmutableList.Builder builder = ImmutableList.builder();
            SectionedItems sections = sectionedItems;
            builder.addAll(sections.primaryItems);
            AbstractCollection secondaryItems = sections.secondaryItems;
            // With null or empty secondary items, only the primary items are listed and no section
            // header is added.
            if (secondaryItems != null && !secondaryItems.isEmpty()) {
                String headerTitle = StringResolver.getString(renderContext, 2132028771);
                FontFamily font = FontFamilies.DEFAULT;
                // The header id is the title's hashCode, so the same string always yields the same
                // id.
                long headerId = headerTitle.hashCode();
                // A null scheme throws only on this path, that is, only when a section header must
                // be built.
                if (scheme == null) {
                    throw CollectionFactory.nullValueException();
                }
                builder.add(new SectionHeaderItem(null, null, font, null, scheme, headerTitle, null, null, null, 1,
                    headerId, true));
                builder.addAll(secondaryItems);
            }
            items = ListBuilders.build(builder);
        }
        BaseStyle emptyBox = ComponentBox.DEFAULT;
        ArrayList children = CollectionFactory.createList();
        Component2 headerComponent = header;
        if (headerComponent != null) {
            children.add(headerComponent);
        }
        // Flex 1 lets the list column take all the height the optional header leaves.
        ComponentBox listBox = FlexStyles.flex(emptyBox, null, 1.0F, null, null);
        ArrayList listChildren = CollectionFactory.createList();
        ItemListBuilder listBuilder = ItemList.builder(renderContext.viewContext);
        listBuilder.session(userSession);
        listBuilder.flexGrow(1.0F);
        listBuilder.items(items);
        ItemList itemList = listBuilder.build();
        // The list is added only when the builder returns a non-null component.
        if (itemList != null) {
            listChildren.add(itemList);
        }
        children.add(new ColumnLayout(listBox, null, null, null, null, null, null, null, listChildren, false));
        return new ColumnLayout(emptyBox, null, null, null, null, null, null, null, children, false);
    }
}
