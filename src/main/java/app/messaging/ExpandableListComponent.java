/*
 * Renders a panel over the entries in the view model's ExpandableState, using one of two layouts
 * depending on whether those entries are empty. With entries it stacks a header showing a
 * formatted count, then a fixed-height lazy grid of entry rows, then a toggle row. When the state
 * is expanded it also adds a footer whose destructive button acts on the selected values. Without
 * entries it shows a dimmed sheet row and one always-enabled action button. The state is read
 * first, and the remembered click handler, item handler and state lambda are created inside
 * begin/end sections before any layout is built.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ExpandableListComponent extends BaseComponent {
    public Function0 onClick;
    public MigColorScheme colorScheme;
    public FbUserSession userSession;
    /**
     * count drives the header text and the grid height, independently of how many entries the
     * state holds.
     */
    public int count;
    public MemuViewModel viewModel;

    @Override
    public Component2 render(ComponentContext3 c) {
        Preconditions2.checkArg(c, 0);
        c.beginSection(395999127, 0);

        ExpandableState state;
        try {
            // The cast assumes the looked-up state is an ExpandableState; any other type throws
            // ClassCastException, and the catch still closes the section.
            state = (ExpandableState) ModelLookup.lookup(c, this.viewModel.state);
        } catch (Throwable e) {
            c.endSection();
            throw e;
        }
        c.endSection();

        ColorSchemeProvider2 builder = ColorSchemeProvider2.create(115937);
        ServiceLocator7 fbDataConnection = ThreadSettingsHelpers.provideServiceC();
        ClickHandlerFactory2 toggleClick;
        c.beginSection(395999128, 0);
        try {
            Object[] noKeys = new Object[0];
            // The click handler is remembered with an empty key array and is later handed to the
            // toggle's ItemRenderer.
            toggleClick = (ClickHandlerFactory2) SpacingFactory.remember(c,
                    LazyActionInvoker.create(this, 64), noKeys);
        } catch (Throwable e) {
            c.endSection();
            throw e;
        }
        c.endSection();

        ItemHandler textStyle;
        c.beginSection(395999129, 0);
        try {
            Object[] handlerKeys = new Object[0];
            textStyle = (ItemHandler) ComponentBuilders.build(c, handlerKeys, 8);
        } catch (Throwable e) {
            c.endSection();
            throw e;
        }
        c.endSection();

        List items = state.entries;
        boolean empty = items.isEmpty();
        boolean expanded = state.expanded;
        // Only entries whose selected flag is set are copied into result, keeping their original
        // order.
        AbstractCollection result = CollectionFactory.newList();
        for (Object element : items) {
            if (((SelectableItem) element).selected) {
                result.add(element);
            }
        }
        // selectedObjs starts from ListCopier2.copyOf(result) and then receives the value of each
        // selected entry; it decides whether the destructive button is enabled and is what that
        // button's action receives.
        AbstractCollection selectedObjs = ListCopier2.copyOf(result);
        for (Object item : result) {
            selectedObjs.add(((SelectableItem) item).value);
        }

        SuspendFunction2 stateLambda;
        c.beginSection(395999130, 0);
        try {
            // The state lambda captures the expanded flag read above and is later handed to the
            // grid's ExpandableLambda.
            stateLambda = FunctionBinder.bind(c, new EditStateLambda(0, this, expanded));
        } catch (Throwable e) {
            c.endSection();
            throw e;
        }
        c.endSection();

        Alignment2 alignment;
        // A non-empty list aligns its children to the start, while the empty layout centers them.
        if (!empty) {
            alignment = Alignment2.FLEX_START;
        } else {
            alignment = Alignment2.CENTER;
        }

        BaseStyle style = ComponentBox.DEFAULT_STYLE;
        ComponentBox rootBox = BoxBuilder.build(style, null, 1.0F, null, null);
        ArrayList childResults = CollectionFactory.newList();
        LayoutComponent gridResult;
        if (!empty) {
            ComponentBox paddedBox = BoxUtils.withPadding(style, 12.0F);
            ArrayList headerChildren = CollectionFactory.newList();
            CaptionsSettings captionsSettings = (CaptionsSettings) builder.get();
            ComponentContext ctx = c.componentContext;
            MigColorScheme scheme = this.colorScheme;
            ComponentListBuilder rowBuilder = captionsSettings.create(ctx, scheme);
            int defaultRows = ListSizes.DEFAULT_ROWS;
            ColorSchemeProvider3.get();
            int count = this.count;
            // The header string is formatted with the count field, not with the number of entries
            // in the state.
            String text = UiFactory.formatCachedRange(c, count, 2132028180);
            TextStyle2 textStyle2 = TextStyle2.BODY_2;
            SizeEnum size = SizeEnum.LARGE;
            int textSize = size.getDimension();
            rowBuilder.addComponent(ListSizes.createTextRow(textStyle2, scheme, text, size.getDimension(), textSize, 0));
            ComponentListBuilder.addComponentTo(rowBuilder, headerChildren);
            ColumnComponent header = new ColumnComponent(paddedBox, null, null, null, null, null,
                    null, null, null, headerChildren, false);
            childResults.add(header);
            ComponentBox gridBox = BoxUtils.fromStyle(style);
            // Grid height is one 20-unit row per three counted entries, clamped to between 1 and 3
            // rows. For example, count 2 gives max(1,0)=1 row and a height of 20, count 10 gives 3
            // rows and 60, and count 30 gives 10 rows, clamped to 3, which is still 60. A zero or
            // negative count also yields 1 row.
            int rows = Math.max(1, count / 3);
            gridBox = BoxUtils.withSize(gridBox, (float) (Math.min(3, rows) * 20));

            long ts = SpacingFactory.currentTime();
            FeatureFlags5 flags = ctx.treeConfig;
            boolean enableFirst = flags.incrementalMountEnabled;
            ScrollPolicy node = flags.scrollPolicy;
            boolean enableSecond = flags.visibilityProcessingEnabled;
            Integer listItems = LazyMode.DEFAULT_MODE;
            ComponentCollector collector = new ComponentCollector(ctx);
            // Grid rows are collected from the state's entries through ListUtils.requireItems, and
            // each is built by an ExpandableLambda holding this component, the state lambda and
            // the expanded flag.
            ComponentCollector.collect(collector, ListUtils.requireItems(items),
                    DispatchFunction3.create(4),
                    new ExpandableLambda(0, this, stateLambda, expanded));
            SizedSpec unreadSpec = ComponentFactory11.createSizedSpec(ctx, node,
                    MessagingUtils.getUnreadCount(ctx, ts), 3, enableFirst, enableSecond);
            childResults.add(new FeedItem(null, null, null, null, null, gridBox, null,
                    unreadSpec, collector.builder, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null,
                    listItems, null, null, null, null, null, true,
                    true, true, true, false));

            long spacerSize = Clock4.getDefaultDimension();
            ComponentBox spacerBox = SpacingFactory.createSpacer(style, spacerSize);
            ArrayList toggleChildren = CollectionFactory.newList();
            ToggleBuilder toggleBuilder = ToggleFactory.create(ctx);
            String label = StringResolver.getString(c, 2132028181);
            toggleBuilder.setTitle(label);
            toggleBuilder.setColorScheme(scheme);
            toggleBuilder.setWeight(1.0F);
            // The toggle renderer takes the service from ThreadSettingsHelpers, the item handler
            // and the remembered click handler, so all three must be created before this point.
            toggleBuilder.setRenderer(new ItemRenderer(1, fbDataConnection, textStyle, toggleClick, this, c));
            toggleChildren.add(toggleBuilder.build());
            ColumnComponent toggleColumn = new ColumnComponent(spacerBox, null, null, null, null, null,
                    null, null, null, toggleChildren, false);
            childResults.add(toggleColumn);
            // The footer with the destructive action exists only in the expanded state.
            if (expanded) {
                Alignment2 endAlignment = Alignment2.FLEX_END;
                ComponentBox footerBox = BoxBuilder.build(style, null, 1.0F, null, null);
                ArrayList footerChildren = CollectionFactory.newList();
                ComponentBox footerSpacer = SpacingFactory.createSpacer(style, spacerSize);
                ArrayList actionChildren = CollectionFactory.newList();
                FbUserSession session = this.userSession;
                String destructiveLabel = StringResolver.getString(c, 2132028176);
                // The destructive button is enabled only when at least one value ended up in
                // selectedObjs.
                boolean hasSelection = !selectedObjs.isEmpty();
                ButtonSize buttonType = ButtonSize.DESTRUCTIVE;
                // The action receives selectedObjs as built during this render, so a later change
                // in selection takes effect only after a re-render.
                SelectedItemsAction selectionAction = new SelectedItemsAction(selectedObjs, this, 21);
                ButtonActionSpec actionSpec = new ButtonActionSpec(null, null, selectionAction);
                ComponentBox buttonBox = BoxBuilder.build(style, null, 1.0F, null, null);
                ToggleStyle toggleStyle = ToggleStyle.DEFAULT;
                actionChildren.add(new ActionRow(session, null, actionSpec, buttonBox, buttonType, toggleStyle, scheme,
                        destructiveLabel, null, hasSelection));
                ColumnComponent actionColumn = new ColumnComponent(footerSpacer, null, null, null, null, null,
                        null, null, null, actionChildren, false);
                footerChildren.add(actionColumn);
                gridResult = new ComponentResult(footerBox, null, null, null, null, endAlignment, null,
                        null, footerChildren, false);
                childResults.add(gridResult);
            }
            return new ComponentResult(rootBox, null, null, null, null, alignment, null, null, childResults, false);
        } else {
            // With no entries, a full-width, collapsible, closeable and dimmed sheet row takes the
            // place of the header and grid.
            ButtonAccessibilityBuilder sheetRow = DrawableFactory.createSheetRow(c);
            ViewHelpers.setIndexedBuilder(sheetRow, c, 2132028179);
            sheetRow.setFullWidth();
            sheetRow.setCollapsible();
            MigColorScheme scheme = this.colorScheme;
            sheetRow.setColorScheme(scheme);
            sheetRow.setCloseable();
            sheetRow.setDimmed(true);
            ListUtils.addBuilt(sheetRow, childResults);
            ComponentBox sizedBox = BoxUtils.sized(style, SpacingFactory.getDefaultSpacing(),
                    Dimension2.ofDimension(Clock4.getFallbackDimension()));
            ArrayList actionChildren = CollectionFactory.newList();
            FbUserSession session = this.userSession;
            String actionLabel = StringResolver.getString(c, 2132028177);
            // The click of the empty-state button goes through LambdaDispatcher6 with this
            // component.
            LambdaDispatcher6 clickAction = LambdaDispatcher6.create(this, 6);

            ButtonActionSpec actionSpec = new ButtonActionSpec(null, null, clickAction);
            ComponentBox buttonBox = BoxBuilder.build(style, null, 1.0F, null, null);
            ButtonSize buttonType = ButtonSize.NORMAL;
            ToggleStyle toggleStyle = ToggleStyle.DEFAULT;
            // The final true enables this button unconditionally, unlike the destructive button,
            // which depends on the selection.
            actionChildren.add(new ActionRow(session, null, actionSpec, buttonBox, buttonType, toggleStyle, scheme,
                    actionLabel, null, true));
            gridResult = new ColumnComponent(sizedBox, null, null, null, null, null, null,
                    null, null, actionChildren, false);
            childResults.add(gridResult);

            // Both branches return a ComponentResult over the same rootBox and differ only in
            // alignment and children.
            return new ComponentResult(rootBox, null, null, null, null, alignment, null, null, childResults, false);
        }
    }
}
