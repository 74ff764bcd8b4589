/*
 * Builds search result UI in one of two ways chosen by mode. A non-zero mode fills a section
 * receiver with a header item followed by idea items, a loading item or an error item. Mode 0
 * builds a section tree holding one MessageSearchSection: SearchResultsSectionBuilder renders its
 * content and a separate multi-action function renders its state. The Object fields are cast to
 * different types in each branch, so a caller must pass values that match the mode it chooses.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.meta.hatch.ui.ideas.image.HatchIdeaImageLoader;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchResultsComponentFunction extends LambdaBase implements Function1 {
    public final int mode;
    public final Object results;
    public final boolean showLoading;
    public final Object onHeaderClick;
    public final Object headerArg;
    public final String query;
    public final String threadFbId;
    public final Object colorScheme;
    public final Object listItemBuilder;
    public final Object searchResultCount;
    public final Object searchSurface;
    public final Object threadSummary;

    public SearchResultsComponentFunction(Object headerArg, Object colorScheme, Object searchResultCount, Object listItemBuilder, Object onHeaderClick, Object threadSummary, Object searchSurface, Object results, String query, String threadFbId, int mode, boolean showLoading) {
        super(1);
        this.mode = mode;
        this.results = results;
        this.showLoading = showLoading;
        this.onHeaderClick = onHeaderClick;
        this.headerArg = headerArg;
        this.query = query;
        this.threadFbId = threadFbId;
        this.colorScheme = colorScheme;
        this.listItemBuilder = listItemBuilder;
        this.searchResultCount = searchResultCount;
        this.searchSurface = searchSurface;
        this.threadSummary = threadSummary;
    }

    @Override
    public Object invoke(Object obj) {
        // Any mode other than 0 renders the idea list; mode 0 builds the message search section.
        if (this.mode != 0) {
            ComposeBridge2 $this$Section = (ComposeBridge2) obj;
            Preconditions2.checkReceiverNotNull($this$Section);
            Function0 onHeaderClick = (Function0) this.onHeaderClick;
            // The header item is added before any other entry, and onHeaderClick is passed both to
            // it and to every idea item.
            $this$Section.item("header", null, ComposableHelpers.composableLambda(new SettingsLambda(onHeaderClick, this.headerArg, 24), 1055107889));
            List resultsList = (List) this.results;
            // A non-empty list wins over showLoading. The loading item appears only when the list
            // is empty and showLoading is true, and otherwise the error item is rendered from the
            // threadSummary field.
            if (!resultsList.isEmpty()) {
                // In this branch colorScheme, searchResultCount, listItemBuilder and searchSurface
                // hold an AnimatableValue, an AnalyticsLogger, an image loader and a Function1,
                // whatever their names suggest. The item count passed is resultsList.size().
                $this$Section.items(new ResourceLookup(new HatchActionLambda2(58), resultsList, 73), new ReadBlock(resultsList, 57), ComposableHelpers.composableLambda(new HatchIdeaItemLambda((AnimatableValue) this.colorScheme, (AnalyticsLogger) this.searchResultCount, (HatchIdeaImageLoader) this.listItemBuilder, this.query, this.threadFbId, resultsList, onHeaderClick, (Function1) this.searchSurface), 2039820996), resultsList.size());
            } else if (this.showLoading) {
                $this$Section.item("loading", null, FunctionHolderH.function);
            } else {
                $this$Section.item("error", null, ComposableHelpers.composableLambda(new HatchComposeLambda4(this.threadSummary, 30), 1790769522));
            }
            // This branch returns Unit, whereas mode 0 returns the section tree builder.
            return Unit.INSTANCE;
        }
        ComponentContext2 childContext = (ComponentContext2) obj;
        SectionTreeBuilder sectionTreeBuilder = new SectionTreeBuilder();
        MessageSearchSection section = new MessageSearchSection();
        FbUserSession session = (FbUserSession) this.headerArg;
        section.session = session;
        section.searchParams = new MessageSearchParams(this.threadFbId, this.query);
        section.initialOffset = 0L;
        // The content builder and the state function both receive this same counter instance.
        AtomicInteger searchResultCount = (AtomicInteger) this.searchResultCount;
        // showLoading is handed over as the builder's isConnectedToInternet argument, and results
        // is reinterpreted as an impression tracker in this branch.
        SearchResultsSectionBuilder sectionBuilder = new SearchResultsSectionBuilder(session, childContext, (SearchSurface2) this.searchSurface, (ImpressionTracker2) this.results, (ThreadSummary) this.threadSummary, (ComponentHelper) this.onHeaderClick, (MigColorScheme) this.colorScheme, (ListItemBuilder2) this.listItemBuilder, this.query, this.threadFbId, searchResultCount, this.showLoading);
        section.contentRenderer = new DispatchFunction2(null, null, sectionBuilder);
        MultiActionFunction2 stateFunction = new MultiActionFunction2(2, session, childContext, searchResultCount, this.showLoading);
        ((Component3) section).stateRenderer = new DispatchFunction2(null, null, stateFunction);
        sectionTreeBuilder.add(section);
        return sectionTreeBuilder;
    }
}
