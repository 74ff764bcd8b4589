/*
 * Renders a section row with three children: a fixed-width column holding an optional add or view
 * button, a heading column for the optional title, and a column of item buttons. Items are capped
 * at two when a non-empty title exists and at three otherwise. Both side columns share one width
 * of 40 per item. The variant chooses the button: 0 gives none, 1 a secondary add button, 2 a
 * primary view button, and any other value throws.
 */
package app.messaging;

import com.facebook.orca.sheul.R;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListSectionComponent3 extends BaseComponent {
    public final Function0 onClick;
    public final List items;
    public final CharSequence title;
    public final Integer variant;

    public ListSectionComponent3(CharSequence title, Integer num, List list, Function0 function0) {
        // The item list must be non-null.
        Preconditions2.checkNotNullValue(list);
        this.items = list;
        this.variant = num;
        this.onClick = function0;
        this.title = title;
    }

    @Override // app.messaging.BaseComponent
    public Component render(ComponentState state) {
        int maxItems;
        Preconditions2.checkArgs(state, 0);
        SessionResolver.resolve(state);
        CharSequence charSequence = this.title;
        // A header is built for any non-null title, even an empty one. A null title leaves header
        // null.
        SectionHeaderRow header = charSequence != null ? new SectionHeaderRow(ColorToken.ACCENT, null, TextAlignment.TEXT_START, charSequence, LazyMode.LARGE, 2, Clock4.minSize(), Clock4.minSize(), false) : null;
        List list = this.items;
        int size = list.size();
        boolean fitsWithTitle = false;
        boolean fitsWithoutTitle = false;
        // A non-empty title takes space in the row, so only two items are allowed instead of
        // three.
        if (charSequence != null && charSequence.length() != 0) {
            maxItems = 2;
        } else {
            maxItems = 3;
        }
        int i = 0;
        if (charSequence == null || charSequence.length() == 0) {
            fitsWithoutTitle = size <= maxItems;
        }
        if (!(charSequence == null || charSequence.length() == 0) && size <= maxItems) {
            fitsWithTitle = true;
        }
        // Trims only when the list is over the cap. For example, a title and 4 items give maxItems
        // 2 and neither flag set, so takeFirst keeps 2. Two items with a title set fitsWithTitle
        // and pass through unchanged.
        if (!fitsWithoutTitle && !fitsWithTitle) {
            list = ListUtils2.takeFirst(list, maxItems);
        }
        Integer num = this.variant;
        // 40 per row; the DEFAULT variant keeps at least one row.
        if (CollectionFactory.equalsValue(num, LazyMode.DEFAULT)) {
            size = list.size();
            if (size <= 1) {
                i = 40;
            } else {
                // For example, three kept items give a width of 120.
                i = size * 40;
            }
        } else {
            size = list.size();
            if (size != 0) {
                // In non-default variants an empty list leaves i at 0, so both side columns get
                // zero width.
                i = size == 1 ? 40 : size * 40;
            }
        }
        int i2 = i;
        // The same box is reused for the button column and the item column, so both always have
        // equal width.
        ComponentBox columnBox = BoxUtils.width(ComponentBox.EMPTY, DrawableFactory.toDp(i2));
        ButtonShape filled = ButtonShape.FILLED;
        Dimension2 fromPx = Dimension2.fromPx(Clock4.halfSize());
        ComponentBox buttonModifier = SizeModifiers.dimensions(null, null, null, fromPx, null, null, null);
        ActionButtonItem button = null;
        int intValue = num.intValue();
        if (intValue != 0) {
            if (intValue == 1) {
                ButtonVariant buttonVariant = ButtonVariant.SECONDARY;
                ButtonVariant buttonVariant2 = ButtonVariant.TERTIARY;
                String string = StringResources2.getString(state, R.string.sections_add_items);
                ButtonIconSize lqn = ButtonIconSize.SIZE_24;
                button = new ActionButtonItem(buttonVariant, buttonVariant2, lqn, filled, buttonModifier, LazyMode.DEFAULT, string, this.onClick, true);
            } else if (intValue == 2) {
                ButtonVariant buttonVariant3 = ButtonVariant.PRIMARY;
                String string2 = StringResources2.getString(state, R.string.sections_view_items);
                ButtonIconSize lqn = ButtonIconSize.SIZE_24;
                button = new ActionButtonItem(buttonVariant3, null, lqn, filled, buttonModifier, LazyMode.DEFAULT, string2, this.onClick, true);
            } else {
                throw CoroutineErrors.unreachable();
            }
        }
        // For variant 0, button stays null and is passed as the column's only child.
        ColumnComponent buttonColumn = new ColumnComponent(columnBox, null, null, null, null, null, null, null, null, InternalHelpers.singletonArrayList(button), false);
        ArrayList arrayList = CollectionFactory.newList();
        for (ActionSheetState item : (List<ActionSheetState>) list) {
            ComponentBox fill = SizeModifiers.fillSize(Dimension2.fromPx(Clock4.halfSize()));
            // Each ActionSheetState is mapped field by field into an ActionButtonItem with a fixed
            // icon size and a half-size fill.
            arrayList.add(new ActionButtonItem(item.sheetStore, null, ButtonIconSize.SIZE_24, item.buttonShape, fill, item.sheetCount, item.sheetTitle, item.onSheetClose, item.isSheetOpen));
        }
        ColumnComponent itemColumn = new ColumnComponent(columnBox, null, null, null, null, null, null, null, null, arrayList, false);
        ComponentBox rowBox = UiFactory.applyIntBitsA(ComponentBox.EMPTY, 52);
        Alignment3 vertical = Alignment3.CENTER;
        // The header column takes the leftover weight, gets horizontal padding, and is made
        // focusable and marked as a heading for accessibility.
        ComponentBox headerBox = LayoutSize.heading(BackgroundBuilder.focusable(BoxUtils.paddingHorizontal(BoxBuilder.flex(ComponentBox.EMPTY, null, ProviderFactory.defaultWeight(), null, null), SpacingFactory.mediumSpacing()), true), true);
        ArrayList singletonArrayList = InternalHelpers.singletonArrayList(header);
        // The child order is button column, then header, then items.
        ArrayList mutableListOf2 = ProviderFactory.mutableListOf(buttonColumn);
        mutableListOf2.add(new ColumnComponent(headerBox, null, null, null, vertical, null, Alignment2.CENTER, null, null, singletonArrayList, false));
        mutableListOf2.add(itemColumn);
        // The outer row takes the default weight inside its parent and centres its children.
        return new ColumnComponent(BoxBuilder.flex(rowBox, null, ProviderFactory.defaultWeight(), null, null), null, null, null, null, Alignment3.CENTER, null, null, null, mutableListOf2, false);
    }
}
