/*
 * Builds the action menu component for a message in one of three forms, chosen by createRowsModel.
 * useCompactLayout gives a RowsModel from buildSimpleRows. useSimpleLayout gives a
 * ThreadListLayout over rows from buildRows. Otherwise the result is an ActionDrawerComponent that
 * receives the items provider itself. Both row builders read the items from itemsProvider for the
 * same input and args, and turn each ActionDrawerItem into a row with its menu type, label, icon
 * and optional tint.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ThreadListItemFactory {
    public final FbUserSession userSession;
    public final DimensionProvider8 dimensionProvider;
    public final ItemsProvider itemsProvider;
    public final boolean useSimpleLayout;
    public final boolean useCompactLayout;
    public final LegacyUserCompat userCompat;
    public final boolean enableGestures;
    public final boolean enableReactions;

    public ThreadListItemFactory(FbUserSession userSession,
                                 DimensionProvider8 dimensionProvider,
                                 ItemsProvider itemsProvider,
                                 LegacyUserCompat userCompat,
                                 boolean useSimpleLayout,
                                 boolean useCompactLayout,
                                 boolean enableGestures,
                                 boolean enableReactions) {

        // Only these four object parameters are checked, so a null value here fails at once. The
        // boolean flags need no check.
        Preconditions2.checkNotNullParameter(userSession, 0);
        Preconditions2.checkNotNullParameter(dimensionProvider, 1);
        Preconditions2.checkNotNullParameter(itemsProvider, 2);
        Preconditions2.checkNotNullParameter(userCompat, 5);

        this.userSession = userSession;
        this.dimensionProvider = dimensionProvider;
        this.itemsProvider = itemsProvider;
        this.useSimpleLayout = useSimpleLayout;
        this.useCompactLayout = useCompactLayout;
        this.userCompat = userCompat;
        this.enableGestures = enableGestures;
        this.enableReactions = enableReactions;
    }

    /**
     * Each item becomes an ActionRowItem with an empty badge list and a builder that wraps the
     * item and one ActionItemHandler shared by all rows. That handler carries the context,
     * options, input and converter. The model always uses layout type 4, plus the gesture and
     * reaction flags given at construction.
     */
    private RowsModel buildSimpleRows(ComponentContext context,
                                      BidiWrapper resultConverter,
                                      RowOptions options,
                                      ComponentContextRef input,
                                      EnumMap args) {

        AbstractCollection items = itemsProvider.getItems(input, args).items;
        ActionItemHandler itemHandler = new ActionItemHandler(4, context, options, input, resultConverter);
        // Rows are appended to the list returned by ListCopier2.copyOf, and that list becomes
        // model.items.
        ArrayList addedItems = ListCopier2.copyOf(items);

        for (ActionDrawerItem item : (AbstractCollection<ActionDrawerItem>) items) {
            int tintColorResId = item.tintColorResId;
            // A tint resource id of 0 means no tint and becomes null. For example, tintColorResId
            // 0 gives null, while any other id is boxed as is.
            Integer tint = tintColorResId != 0 ? Integer.valueOf(tintColorResId) : null;
            Integer label = item.labelResId;
            Integer icon = item.iconResId;
            ActionSourceType iconType = item.menuType;
            ComponentFactoryArgs builder = new ComponentFactoryArgs(item, itemHandler, 21);
            EmptyList badgeItems = EmptyList.INSTANCE;
            ActionRowItem row = new ActionRowItem(iconType, label, icon, tint, badgeItems, builder, false);
            addedItems.add(row);
        }

        Context androidContext = context.androidContext;
        Context ctx = androidContext.getApplicationContext();
        Preconditions2.checkNotNull(ctx);
        boolean userHasGestures = enableGestures;
        final boolean userHasReactions = enableReactions;
        // The color scheme is looked up from the application context, which is checked for null
        // just above.
        MigColorScheme colorScheme = (MigColorScheme) new ColorSchemeProvider2(ctx, 82400).get();

        RowsModel model = new RowsModel();
        model.items = addedItems;
        model.colorScheme = colorScheme;
        final int layoutType = 4;
        model.layoutType = layoutType;
        model.gesturesEnabled = userHasGestures;
        model.reactionsEnabled = userHasReactions;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }

    /**
     * Runs the same item loop as buildSimpleRows, but each item gets its own ActionClickHandler
     * and becomes an ActionRowModel, with the unused constructor slots left null.
     */
    public static final List buildRows(ComponentContext context,
                                       BidiWrapper resultConverter,
                                       ThreadListItemFactory factory,
                                       RowOptions options,
                                       ComponentContextRef input,
                                       EnumMap args) {

        AbstractCollection items = factory.itemsProvider.getItems(input, args).items;
        ArrayList rowsCollection = ListCopier2.copyOf(items);

        for (ActionDrawerItem item : (AbstractCollection<ActionDrawerItem>) items) {
            int tintColorResId = item.tintColorResId;
            Integer tint = tintColorResId != 0 ? Integer.valueOf(tintColorResId) : null;
            Integer label = item.labelResId;
            Integer icon = item.iconResId;
            ActionSourceType iconType = item.menuType;
            ActionClickHandler clickHandler = new ActionClickHandler(9, item, input, context, options, resultConverter);
            ActionRowModel row = new ActionRowModel(iconType, label, tint, null, icon, null, null, clickHandler);
            rowsCollection.add(row);
        }
        return rowsCollection;
    }

    /**
     * useCompactLayout is checked first, so it wins when both layout flags are true. sbResult and
     * messagePrintItem must be non-null.
     */
    public BaseComponent createRowsModel(ComponentContext context, BidiWrapper messagePrintItem, RowOptions rowsModelFactory, ComponentContextRef sbResult, EnumMap callResults) {
        Preconditions2.checkNotNullParameter(sbResult, 1);
        Preconditions2.checkNotNullParameter(messagePrintItem, 2);

        if (useCompactLayout) {
            return buildSimpleRows(context, messagePrintItem, rowsModelFactory, sbResult, callResults);
        } else if (useSimpleLayout) {
            FbUserSession userSession = this.userSession;
            List rows = buildRows(context, messagePrintItem, this, rowsModelFactory, sbResult, callResults);
            Preconditions2.checkNotNullParameter(context.androidContext, 0);
            ColorSchemeProvider2 colorSchemeProvider = ColorSchemeProvider2.forId(82400);

            MessageThreadInfo messageInfo = ((FilterItemInput)sbResult).content;
            // Survey messages use layout type 4, and all other messages use 3.
            final int layoutType = SurveyMessageFilter.isSurveyMessage(messageInfo) ? 4 : 3;

            MigColorScheme setScheme = (MigColorScheme)colorSchemeProvider.get();
            return new ThreadListLayout(userSession, setScheme, null, null, null, rows, layoutType, false, false, false);
        } else {
            DimensionProvider8 dimensionProvider = this.dimensionProvider;
            FbUserSession userSession = this.userSession;
            ItemsProvider itemsProvider = this.itemsProvider;
            MessageThreadInfo messageInfo = ((FilterItemInput)sbResult).content;
            LegacyUserCompat userCompat = this.userCompat;
            float iconSize = dimensionProvider.getIconSize(context.androidContext);
            // The drawer background is built from the icon size for this context, then sized with
            // 100.0F.
            ComponentBox background = BoxUtils.withSize(BackgroundBuilder.build(ComponentBox.NONE, iconSize), 100.0F);
            return new ActionDrawerComponent(userSession, background, messagePrintItem, dimensionProvider, rowsModelFactory, itemsProvider, userCompat, messageInfo, sbResult, callResults);
        }
    }
}
