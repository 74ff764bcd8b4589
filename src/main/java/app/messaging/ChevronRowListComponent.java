/*
 * Renders one titled toggle row per entry of items. Each row has a secondary-colored right chevron
 * of size 32, no divider, and a RowClickListener for its entry. The rows are then wrapped in a
 * flagged list component.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ChevronRowListComponent extends BaseComponent {
    public List items;
    public Function1 onItemClick;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext4 context) {
        ComponentBox componentBoxRoot = DrawableFactory.createRootModifier(context, 0);
        ArrayList itemView = CollectionFactory.newArrayList();

        Iterable list = this.items;
        for (Object o : list) {
            ChevronRow listItem = (ChevronRow) o;
            ToggleRowModel toggleRowModelCreate = ToggleRowModel.create();
            // items must be non-null and hold only ChevronRow entries, or the loop or the cast
            // throws.
            ToggleRowModel.bind(toggleRowModelCreate, context, listItem.index);
            String title;
            StringPair11 pair0 = listItem.pair;
            // A missing pair or first value becomes "" here.
            if (pair0 == null || (title = pair0.first) == null) {
                title = "";
            }
            // An empty title, whether it came from the source or from the fallback above, is
            // replaced by a string resource. For example, pair null and pair.first "" both get
            // that resource text.
            if (title.length() == 0) {
                title = StringResolver.getString(context, 2132022310);
            }
            toggleRowModelCreate.setTitle(title);

            toggleRowModelCreate.setColorScheme(colorScheme);
            toggleRowModelCreate.clickHandler = new RowClickListener(listItem, this, 21);
            // The chevron uses IconType.CHEVRON_RIGHT, SIZE_32, the SECONDARY role and the
            // component's scheme, and is set as the row's icon.
            IconComponent4 iconComponent4 = new IconComponent4(IconType.CHEVRON_RIGHT, IconSize.SIZE_32, ColorRole.SECONDARY, colorScheme, null, 2);
            toggleRowModelCreate.icon = iconComponent4;
            toggleRowModelCreate.hasDivider = false;
            RowComponent rowComponent = toggleRowModelCreate.build();

            // Each row is wrapped in the root box combined with a flagged version of itself, while
            // the plain root box goes to the enclosing list.
            ViewHelpers.addWrappedItem(componentBoxRoot.plus(StyleFactory.withFlag(componentBoxRoot, true)), rowComponent, itemView);
        }
        return UiFactory.createListComponentFlagged(componentBoxRoot, itemView, false);
    }
}
