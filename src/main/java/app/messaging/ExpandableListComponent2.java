/*
 * Renders a padded, scrollable list of selectable items. Each item becomes an icon row keyed by
 * its hash code, and its tap action carries the item and its position. The trailing icon depends
 * on the item's type and whether it is selected. An expandable item that is selected also gets a
 * column below it holding a divider in the scheme's line color. All rows go into one row
 * collection, which feeds a list spec with the given insets and default spacing.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class ExpandableListComponent2 extends BaseComponent {
    public ClickHandler handler;
    public MigColorScheme colorScheme;
    public List items;

    @Override
    public Component render(ComponentContext4 c) {
        Modifier emptyModifier = DrawableFactory.emptyModifier(c, 0);
        Modifier modifier = ModifierFactory2.paddingAll(LayoutFactory.withKey(emptyModifier, 52), Dimension2.of(10));
        
        // The insets combine a default size with spacing and size values looked up for the large
        // sheet key.
        ListInsets insets = BadgeFactory.create(c, null, Dimension2.fromLong(DimensionUtils.defaultSize()), Dimension2.fromLong(ResultWrapper.spacingOf(SheetKey2.LARGE)), Dimension2.fromLong(UiHelpers.sizeOf(SheetKey2.LARGE)));
        long medium = SpacingFactory.defaultSpacing();
        TextStyle2 style = TextDefaults.DEFAULT;
        FeatureFlags5 debugFlags = c.baseContext.treeConfig;
        ScrollPolicy scrollPolicy = debugFlags.scrollPolicy;
        boolean useScreenPool = debugFlags.incrementalMountEnabled;
        boolean layoutOnly = debugFlags.visibilityProcessingEnabled;
        Integer num = IntConstants.DEFAULT;
        RowCollection rows = new RowCollection(c.baseContext);
        List list = items;
        AbstractCollection results = ListCopier.newCollectionFor(list);
        int index = 0;
        // Rows are added in list order, so the expanded column of an item always follows that
        // item's own row.
        for (Object element : list) {
            int nextIndex = index + 1;
            // The index only becomes negative after counting past Integer.MAX_VALUE, and in that
            // case iteration stops with an exception.
            if (index < 0) {
                IterationGuard.throwIndexOverflow();
                throw ExceptionHelper.createAndThrow();
            }
            ListItem item = (ListItem) element;
            // Row keys come from hashCode, so two items that hash alike get the same key.
            int id = item.hashCode();
            MigColorScheme migColorScheme = colorScheme;
            String title = item.title;
            Integer variant = item.type;
            // Clearable item types show a cross when selected, the rest a chevron
            IconType icon;
            // These checks compare Integer references with ==, matching only when the item holds
            // the same boxed instance as the constant. A clearable or expandable item that is not
            // selected gets no icon.
            if (variant == IntConstants.EXPANDABLE || variant == IntConstants.CLEARABLE_FIRST || variant == IntConstants.CLEARABLE_SECOND || 
                variant == IntConstants.CLEARABLE_THIRD || variant == IntConstants.CLEARABLE_FOURTH || variant == IntConstants.CLEARABLE_FIFTH || 
                variant == IntConstants.CLEARABLE_SIXTH) {
                icon = item.selected ? IconType.CROSS : null;
            } else {
                // Every other type always shows a down chevron, whether selected or not.
                icon = IconType.CHEVRON_DOWN;
            }
            boolean isSelected = item.selected;
            // Selected rows use the alternate color variant; all others use the default.
            Integer colorVariant = isSelected ? IntConstants.ALTERNATE : num;
            
            // Adds the row with its icon
            RowCollection.addChild(
                new IconItemData(
                    null, 
                    icon, 
                    IconSize.SIZE_24, 
                    null, 
                    migColorScheme, 
                    colorVariant, 
                    num, 
                    title, 
                    new TaggedTaskThunk(index, 8, item, this), 
                    Integer.MAX_VALUE
                ), 
                rows, 
                id
            );
            
            // If expandable and selected, add expanded content
            if (variant == IntConstants.EXPANDABLE && isSelected) {
                // Adding one to the hash gives the expanded column a key different from its own
                // item's row key. For an item hashing to 41, the row key is 41 and the column key
                // is 42.
                int expandedId = item.hashCode() + 1;
                ArrayList columnChildren = CollectionUtils2.newArrayList();
                
                int dividerColor = colorScheme.getLineColor();
                // The divider takes a weight of 1 and the default flex value, so it fills the
                // column.
                BundleReader.addDivider(
                    BoundsReader.finish(
                        BoundsReader.flex(StringResolver.weighted(emptyModifier, 1), null, null, GraphQlUtil.defaultValue(), null)
                    ),
                    columnChildren,
                    dividerColor
                );
                
                RowCollection.addChild(
                    new ColumnComponent(emptyModifier, null, null, null, null, null, null, null, null, columnChildren, false), 
                    rows, 
                    expandedId
                );
            }
            
            results.add(Unit.INSTANCE);
            index = nextIndex;
        }

        // The list's scroll and mount behaviour come from the tree config, as in the loop's setup,
        // with the default spacing added as decoration.
        AccountStatus status = ComponentFactory11.create(c.baseContext, scrollPolicy, MessagingUtils.spacingDecoration(c.baseContext, medium), useScreenPool, layoutOnly);
        
        return new AccountSectionSpec(
            style, insets, null, null, null, modifier, null, 
            status, rows.content, null, null, null, null, null, null, null, null, 
            null, null, null, null, null, null, num, null, null, null, null, null, 
            true, true, true, true, false
        );
    }
}
