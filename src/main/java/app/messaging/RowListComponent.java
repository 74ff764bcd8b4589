/*
 * Renders a padded section with one toggle row per entry of items. Each row is bound to the
 * entry's index, takes the color scheme, and gets a RowClickListener built from that entry.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RowListComponent extends BaseComponent {
    public List items;
    public Function1 onItemClick;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext4 context) {
        BaseStyle componentBoxRoot = DrawableFactory.createRootModifier(context, 0);
        // Padding goes on a separate box for the section, while the unpadded root box wraps each
        // row, so the padding applies once around the whole list rather than to each row.
        ComponentBox componentBoxX = BoxUtils.paddingAll(componentBoxRoot, ViewHelpers2Kt.getMediumDimension());
        ArrayList itemView = CollectionFactory.newArrayList();

        Iterable list = this.items;
        // items must be non-null and hold only PositionFlag entries. A null list throws a
        // NullPointerException, and any other element type throws a ClassCastException at the cast
        // below.
        for (Object o : list) {
            PositionFlag listItem = (PositionFlag) o;
            ToggleRowModel toggleRowModelCreate = ToggleRowModel.create();
            ToggleRowModel.bind(toggleRowModelCreate, context, listItem.index);
            toggleRowModelCreate.setColorScheme(colorScheme);
            // The listener receives the clicked entry, this component and 18;
            // ChevronRowListComponent builds the same listener class with 21.
            toggleRowModelCreate.clickHandler = new RowClickListener(listItem, this, 18);
            RowComponent rowComponent = toggleRowModelCreate.build();

            ViewHelpers.addWrappedItem(componentBoxRoot, rowComponent, itemView);
        }
        return new Section(
                componentBoxX,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                itemView,
                false
        );
    }
}
