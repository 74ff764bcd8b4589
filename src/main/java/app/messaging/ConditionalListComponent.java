/*
 * Renders a lazily built list of rows, or nothing at all. The rows come from items while collapsed
 * or from selectedItems while expanded, and the method returns null when that list is null or
 * empty. Otherwise it creates a screen-navigation holder and passes it to an effect keyed on the
 * expanded flag. It then creates a suspend function for row state and returns a FeedItem that
 * carries the row builder, the holder and an unread-count spec read from the tree configuration.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;
import kotlin.collections.builders.ListBuilder;

public final class ConditionalListComponent extends BaseComponent {
    public SuspendFunction2 headerComponent;
    public List items;
    public List selectedItems;
    public boolean expanded;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext3 c) {
        Preconditions2.checkArg(c, 0);
        boolean expanded = this.expanded;
        List entries;
        // The expanded flag picks the source list: expanded=false renders every entry of items,
        // and expanded=true renders only selectedItems.
        if (!expanded) {
            entries = this.items;
        } else {
            entries = this.selectedItems;
        }
        // The caller gets no component at all when the chosen list is null or has no entries.
        if (entries != null && !entries.isEmpty()) {
            c.beginSection(1559789484, 0);
            ScreenNavigator screenNav;
            try {
                screenNav = ViewHelpers.createHolderWithCleanup(c);
            } catch (Throwable e) {
                c.endSection();
                throw e;
            }
            c.beginSection(1559789485, 0);
            try {
                // The expanded value is the only key given to EffectRunner.run for the navigation
                // effect.
                Object[] keyArgs = new Object[]{expanded};
                EffectRunner.run(c, BoundLambda.of(screenNav, this, 14), keyArgs);
            } catch (Throwable e) {
                c.endSection();
                throw e;
            }
            c.endSection();
            c.beginSection(1559789486, 0);
            SuspendFunction2 suspendFn;
            try {
                suspendFn = SuspendFactory.create(c, this, 0);
            } catch (Throwable e) {
                c.endSection();
                throw e;
            }

            long ts = SpacingFactory.currentTime();
            TextStyle2 textStyle = TextDefaults.DEFAULT_STYLE;
            BaseStyle style = ComponentBox.DEFAULT_STYLE;
            ComponentContext ctx = c.componentContext;
            FeatureFlags5 flags = ctx.treeConfig;
            ScrollPolicy flagNode1 = flags.scrollPolicy;
            boolean flag1 = flags.incrementalMountEnabled;
            boolean flag2 = flags.visibilityProcessingEnabled;
            Integer listItems = LazyMode.DEFAULT_MODE;
            ListBuilder2 listBuilder = DrawableFactory.createListBuilder(ctx);
            // Rows are populated from entries, and suspendFn is handed to the ViewStateBuilder
            // together with this component.
            ListBuilder2.populate(listBuilder, entries, DispatchFunction3.create(2), LambdaDispatcher6.create(this, 1),
                    new ViewStateBuilder(suspendFn, this, 0));

            ComponentSpec unreadSpec = ComponentFactory11.createOneNoWrapSpec(ctx, flagNode1,
                    MessagingUtils.getUnreadCount(ctx, ts), flag1, flag2);
            ListBuilder rows = listBuilder.builder;
            return new FeedItem(textStyle, null, null, null, null, style, null,
                    unreadSpec, rows, screenNav, null, null, null, null, null, null,
                    null, null, null, null, null, null, null,
                    listItems, null, null, null, null, null, true,
                    true, true, true, false);
        }
        return null;
    }
}
