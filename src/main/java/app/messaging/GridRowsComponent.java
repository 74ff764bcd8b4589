/*
 * Splits `items` into rows of three and adds each row as a keyed `RowComponent` to a list builder.
 * It then returns a `FeedItem` that lays those rows out using the scroll policy and
 * mount/visibility flags from the tree config. Every row shares the same `onItemClick`. The item's
 * click behaviour comes from a listener factory built on a lambda bound to this component.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.KotlinVersion.Companion;

public final class GridRowsComponent extends BaseComponent {
    public Function0 onAction;
    public Function1 onItemClick;
    public ImmutableList items;

    @Override
    public final Component2 render(ComponentContext3 c) {
        Preconditions2.checkParameterNotNull(c, 0);
        // Items are laid out in rows of three.
        AbstractCollection rows = ListUtils.chunked(items, 3);
        // The flex value comes from the provider default rather than a fixed weight.
        ComponentBox box = BoxBuilder.flex(ComponentBox.BASE, null, ProviderFactory.defaultFloat(), null, null);
        LambdaDispatcher2 actionLambda = LambdaDispatcher2.of(this, 16);
        int i = 0;
        // `i` counts chunks to build the row keys; the listener factory wraps the lambda built
        // just above.
        ClickListenerFactory4 clickListenerFactory = new ClickListenerFactory4(actionLambda, 0);
        long spacing = SpacingFactory.itemSpacing();
        ComponentContext componentContext = c.context;
        // The tree config supplies the scroll policy and two flags, which are passed unchanged to
        // the layout info below.
        FeatureFlags5 layoutConfig = componentContext.treeConfig;
        ScrollPolicy layoutSettings = layoutConfig.scrollPolicy;
        boolean primaryEnabled = layoutConfig.incrementalMountEnabled;
        boolean secondaryEnabled = layoutConfig.visibilityProcessingEnabled;
        Integer mode = LazyMode.DEFAULT;
        ListBuilder2 listBuilder = DrawableFactory.newListBuilder(componentContext);
        // Seven items chunk into rows of 3, 3 and 1, keyed `row_0`, `row_1` and `row_2`; an empty
        // list adds no rows.
        for (List row : (AbstractCollection<List>) rows) {
            // Keys depend on position only, so inserting an item shifts content between the
            // existing keys.
            String key = Strings2.concat("row_", i);
            Function1 function = onItemClick;
            RowComponentDefaults defaults = RowComponent.Companion;
            Preconditions2.checkParameterNotNull(row, 0);
            // `onItemClick` is checked inside the loop, so a null handler fails only when there is
            // at least one row.
            Preconditions2.checkNotNull(function);
            RowComponent rowComponent = new RowComponent();
            rowComponent.items = row;
            rowComponent.onItemClick = function;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ListBuilder2.addWithKey(rowComponent, listBuilder, key);
            i++;
        }
        // The item spacing is resolved through the resource resolver and becomes the gap between
        // rows.
        LayoutInfo layoutInfo = ComponentFactory11.layoutInfo(componentContext, layoutSettings,
                ViewHelpers.spacing(componentContext.resourceResolver, 1, spacing), primaryEnabled, secondaryEnabled);
        ChildCollection children = listBuilder.children;
        return new FeedItem(null, null, null, null, null, box, null, layoutInfo, children, null, clickListenerFactory,
                null, null, null, null, null, null, null, null, null, null, null, null, mode, null, null, null, null,
                null, true, true, true, true, false);
    }
}
