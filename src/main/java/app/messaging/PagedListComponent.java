/*
 * Renders a paged list screen from pageState. It reads the current page from the model's summary
 * holder. When there are no items, it shows a centered headline and body message. Otherwise it
 * feeds the items to a list builder, adds a loading row while more pages are pending, and wraps
 * the rows in a FeedItem. The ListCallbackFactory and ThresholdsHolder bind the feature callback,
 * the current summary and this component into the list's thresholds argument. The two services
 * taken from the user session reach every row through RowCallback.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphservice.interfaces.PaginableList;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class PagedListComponent extends BaseComponent {
    public GarvoriaModel pageState;
    public MigColorScheme colorScheme;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext4 context) {
        // Runs the context precondition before anything is read from the context or the session.
        Preconditions2.requireContext(context, 0);
        ServiceLocator7 callback = MessagingUtils.getFeature16431();
        FbUserSession session = this.userSession;
        // Both services are looked up through the user session and passed, untouched, into
        // RowCallback for every row; render uses them nowhere else.
        ServiceLocator7 emptyStateProvider = ServiceLocator4.getLazyService(session, 116189);
        ServiceLocator7 rowConfig = ServiceLocator4.getLazyService(session, 116190);
        GarvoriaModel model = this.pageState;
        SummaryHolder sh;
        PaginatedListHolder2 listHolder;
        PaginatedListProvider listProvider;
        PaginableList summary;
        AbstractCollection items;
        // Any link of this chain may be null, and a missing link falls to the else branch with
        // summary null and items empty, so the empty state shows. The cast requires sh.value to be
        // a PaginatedListHolder2, or a ClassCastException is thrown.
        if (model != null && (sh = model.summary) != null && (listHolder = (PaginatedListHolder2) sh.value) != null
                && (listProvider = listHolder.getPaginatedListProvider()) != null) {
            summary = listProvider.getPaginatedList();
            if (summary != null) {
                items = summary.list;
                // A page whose list is null is treated the same as a page with no items.
                if (items == null) {
                    items = ImmutableList.of();
                }
            } else {
                items = ImmutableList.of();
            }
        } else {
            summary = null;
            items = ImmutableList.of();
        }
        // Getting past this block needs a non-empty items collection, which only happens when
        // summary is non-null, because every path that leaves summary null also leaves items
        // empty.
        if (items.isEmpty()) {
            BaseStyle componentBoxEmpty = ComponentBox.EMPTY;
            // The root box takes the scheme's primary color and weight 1.0 so it fills the space
            // it is given, and the CENTER alignments on both axes put the two texts in the middle.
            ComponentBox rootStyle = BoxBuilder.withWeight(UiFactory.applyPrimaryColor(componentBoxEmpty, this.colorScheme), null, 1.0f, null, null);
            Alignment3 crossAxisAlignment = Alignment3.CENTER;
            Alignment2 mainAxisAlignment = Alignment2.CENTER;
            ArrayList kids = CollectionFactory.newArrayList();
            TextStyle2 textStyle = TextStyle2.HEADLINE_3;
            TextColor textColor = TextColor.SECONDARY;
            MigColorScheme migColorScheme = this.colorScheme;
            Layout.Alignment layoutAlignment = Layout.Alignment.ALIGN_CENTER;
            String str = StringResolver.getString(context, 2132034640);
            // This headline and the body below differ only in text style (HEADLINE_3 against
            // BODY_2), the string resource, and the body's box, which has a MEDIUM minimum. Both
            // are centered, secondary-colored and truncated at the end.
            kids.add(new TextComponent5(layoutAlignment, TextUtils.TruncateAt.END, Typography.DEFAULT_STYLE, null, null, null, VerticalAlignment.TOP, textColor, null, textStyle, migColorScheme, null, null, str, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
            TextStyle2 textStyle2 = TextStyle2.BODY_2;
            MigColorScheme migColorScheme2 = this.colorScheme;
            String str2 = StringResolver.getString(context, 2132034639);
            ComponentBox bodyStyle = ViewHelpers2Kt.withMinValue(componentBoxEmpty, SizeEnum.MEDIUM);
            kids.add(new TextComponent5(layoutAlignment, TextUtils.TruncateAt.END, Typography.DEFAULT_STYLE, null, bodyStyle, null, VerticalAlignment.TOP, textColor, null, textStyle2, migColorScheme2, null, null, str2, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
            return new Section(rootStyle, null, null, null, crossAxisAlignment, mainAxisAlignment, null, null, kids, false);
        }
        // The thresholds holder wraps a callback provider bound to the feature callback, the
        // current summary and this component, and FeedItem receives it as its thresholds argument.
        ListCallbackFactory callbackProvider = ListCallbackFactory.create(callback, summary, this, 27);
        ThresholdsHolder thresholds = new ThresholdsHolder(callbackProvider, 0);
        long spacing = SpacingFactory.getSpacingValue();
        ViewMeasureState measureState = TextDefaults.DEFAULT;
        BaseStyle componentBoxEmpty2 = ComponentBox.EMPTY;
        ComponentContext2 componentContext = context.componentContext;
        FeatureFlags5 featureFlags = componentContext.treeConfig;
        ScrollPolicy scrollPolicy = featureFlags.scrollPolicy;
        boolean flagA = featureFlags.incrementalMountEnabled;
        boolean flagB = featureFlags.visibilityProcessingEnabled;
        Integer lazyMode = LazyMode.FIRST;
        ListBuilder2 listBuilder = DrawableFactory.createListBuilder(componentContext);
        // Every item becomes one row through DispatchFunction3 and a RowCallback that carries both
        // session services and this component, so the rows follow the order of items.
        ListBuilder2.populate(listBuilder, items, DispatchFunction3.create(134), new RowCallback(4, emptyStateProvider, rowConfig, this));
        // A loading row 36 units high, in the component's color scheme, is added after the items
        // while the next page is loading or another page exists. When both flags are false, the
        // list ends at the last item.
        if (summary != null && (summary.isLoadingNext || summary.hasNextPage)) {
            LoadingRowBuilder loadingRowBuilder = LoadingRowFactory.create(listBuilder.context);
            loadingRowBuilder.setHeight(36.0f);
            loadingRowBuilder.setColorScheme(this.colorScheme);
            ListBuilder2.addRow(loadingRowBuilder.build(), listBuilder);
        }
        // The scroll policy and the two flags come from the context's feature flags, and the
        // unread count is computed from the spacing value read above.
        RecyclerCollectionComponent component = ComponentFactory11.createOneNoWrapSpec(componentContext, scrollPolicy, MessagingUtils.getUnreadCount(componentContext, spacing), flagA, flagB);
        return new FeedItem(measureState, null, null, null, null, componentBoxEmpty2, null, component, listBuilder.rows, null, thresholds, null, null, null, null, null, null, null, null, null, null, null, null, lazyMode, null, null, null, null, null, true, true, true, true, false);
    }
}
