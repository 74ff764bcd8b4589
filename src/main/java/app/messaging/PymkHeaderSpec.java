/*
 * Builds the render tree for a suggestions screen: a root section whose first child is a hidden
 * title sheet, followed either by a centered spinner or by a scrollable feed. The spinner is used
 * only on the first page while a spinner is requested. Otherwise the feed stacks these in order: a
 * header component built from the items, an optional null-state block, an optional header built by
 * the suggestion holder, one keyed row per suggestion and an optional loading-more indicator.
 * Callers set the public fields before render, which only reads them and copies them into child
 * components.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class PymkHeaderSpec extends BaseComponent {
    public TriggerInfo trigger;
    public FbUserSession userSession;
    public SourceRef sourceRef;
    public ActionHandler actionHandler;
    public SectionTarget target;
    public Message2 ranker;
    public MigColorScheme colorScheme;
    public ImmutableList items;
    public Integer count;
    public String title;
    public List suggestions;
    public Function0 onNavigationClick;
    public Function0 onLoadMore;
    public Function0 onRowDismiss;
    public Function1 onHeaderTap;
    public boolean showHeader;
    public boolean isFirstPage;
    public boolean showSpinner;
    public boolean isRefreshing;
    public boolean showEmpty;
    public boolean isCompact;
    public boolean showDivider;

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged. Because the
        // call site infers T as RuntimeException, checked exceptions escape render without a
        // throws clause.
        throw (T) thrown;
    }

    /**
     * The result depends only on the fields and the context. The two lookups below run inside
     * profiling sections, and a section is ended before the throwable is rethrown if its lookup
     * fails.
     */
    @Override // app.messaging.BaseComponent
    public Component2 render(ComponentContext3 c) {
        try {
            Preconditions2.checkNotNullArgument(c, 0);
            c.startSection(99572878, 0);
            Function1 headerHandler;
            try {
                // Created before any branching because the suggestion holder's header, when
                // present, is later wrapped with this handler.
                headerHandler = HandlerFactory.create(c, this, 4);
            } catch (Throwable th) {
                c.endSection();
                throw th;
            }
            c.startSection(99572879, 0);
            ScreenNavigator screenNavigator;
            try {
                // The navigator is needed only by the feed branch, where it goes to both the error
                // handler and the feed item.
                screenNavigator = (ScreenNavigator) ComponentLookup.lookupValue(c, new Object[0], 92);
            } catch (Throwable th) {
                c.endSection();
                throw th;
            }
            ComponentBox box = DrawableFactory.createBox(c);
            MigColorScheme scheme = this.colorScheme;
            ComponentBox applyPrimaryColor = UiFactory.applyPrimaryColor(box, scheme);
            Float floatProvider = ProviderFactory.getFloatProvider();
            // Only the root box carries the primary color. The spinner and list boxes start again
            // from the plain box, so they take the root's color only through nesting.
            ComponentBox rootBox = BoxBuilder.withBounds(applyPrimaryColor, null, floatProvider, null, null);
            ArrayList children = CollectionFactory.newArrayList();
            ComponentContext baseContext = c.baseContext;
            TaskQueue sheet = DialogFactory.createBuilder(baseContext);
            sheet.setColorScheme(this.colorScheme);
            sheet.setTitle(2132023453);
            // Compact mode shows the MORE icon and every other mode shows BACK. The nav click goes
            // to a DismissListener built on this spec.
            sheet.setNavIcon(this.isCompact ? IconAction.MORE : IconAction.BACK);
            sheet.setOnNavClick(new DismissListener(this, 8));
            // The sheet is hidden but is still added as the root's first child, so the spinner or
            // feed is always second.
            sheet.setVisible(false);
            ViewHelpers.addBuiltItemV(sheet, children);
            boolean firstPage = this.isFirstPage;
            // Both flags must hold. On any later page the feed is built even when showSpinner is
            // true, and when isFirstPage is true but showSpinner is false the feed is built as
            // well.
            if (firstPage && this.showSpinner) {
                Alignment3 alignment = Alignment3.CENTER;
                Alignment2 alignment2 = Alignment2.CENTER;
                ComponentBox spinnerBox = BoxBuilder.withBounds(box, null, floatProvider, null, null);
                ArrayList spinnerChildren = CollectionFactory.newArrayList();
                AlignmentDefaults accent = AlignmentDefaults.ACCENT;
                spinnerChildren.add(new ColorDecoration(null, accent, scheme, null));
                children.add(new Section(spinnerBox, null, null, null, alignment, alignment2, null, null, spinnerChildren, false));
            } else {
                FbUserSession session = this.userSession;
                SectionTarget target = this.target;
                ImmutableList items = this.items;
                boolean showDivider = this.showDivider;
                ActionHandler actionHandler = this.actionHandler;
                TriggerInfo trigger = this.trigger;
                String title = this.title;
                Integer count = this.count;
                boolean showEmpty = this.showEmpty;
                boolean showHeader = this.showHeader;
                SourceRef sourceRef = this.sourceRef;
                FriendRequestConfig friendRequestConfig = null;
                LinkTextComponent3 linkText;
                // A link is built only when a source reference exists and the item list is
                // non-empty. In that case onHeaderTap is required, and otherwise the header
                // component receives a null link.
                if (sourceRef != null && !items.isEmpty()) {
                    Function1 onHeaderTap = this.onHeaderTap;
                    Preconditions2.checkPresent(onHeaderTap);
                    linkText = new LinkTextComponent3();
                    linkText.content = sourceRef;
                    linkText.colorScheme = scheme;
                    linkText.clickHandler = onHeaderTap;
                    // The volatile write follows all field stores on the new object. Under the
                    // Java memory model those stores are ordered before the write, and the same
                    // pattern repeats after each component built here.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    linkText = null;
                }
                ArgChecks.checkNotNull(session, target, items);
                ArgChecks2.checkNotNull(scheme, trigger, title);
                PymkHeaderComponent newComponent = new PymkHeaderComponent();
                newComponent.userSession = session;
                newComponent.target = target;
                newComponent.items = items;
                newComponent.showDivider = showDivider;
                newComponent.visible = true;
                newComponent.colorScheme = scheme;
                newComponent.actionHandler = actionHandler;
                newComponent.trigger = trigger;
                newComponent.title = title;
                newComponent.linkText = linkText;
                newComponent.count = count;
                newComponent.showEmpty = showEmpty;
                newComponent.showHeader = showHeader;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                List suggestions = this.suggestions;
                Message2 ranker = this.ranker;
                Function0 onRowDismiss = this.onRowDismiss;
                // Suggestions must be non-null because they are later tested for emptiness and
                // iterated.
                Preconditions2.checkNotNullArgument(suggestions, 1);
                SectionHolder3 sectionHolder3 = new SectionHolder3();
                sectionHolder3.target = target;
                sectionHolder3.config = suggestions;
                sectionHolder3.colorScheme = scheme;
                sectionHolder3.ranker = ranker;
                sectionHolder3.trigger = trigger;
                sectionHolder3.visible = true;
                sectionHolder3.onRowDismiss = onRowDismiss;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // With no suggestions, friendRequestConfig stays null and the "pymk_header" child
                // is skipped further down.
                if (!suggestions.isEmpty()) {
                    friendRequestConfig = sectionHolder3.buildHeader(c);
                }
                // Rows are built from the holder's config, which is the same suggestions list
                // assigned to it above.
                List rowItems = sectionHolder3.config;
                ArrayList rows = CollectionsHelper.newArrayListFor(rowItems);
                int index = 0;
                for (Object item : rowItems) {
                    int nextIndex = index + 1;
                    // Index starts at 0 and increases by one per row. It can only go negative by
                    // wrapping past Integer.MAX_VALUE, and that case throws instead of emitting a
                    // bad index.
                    if (index < 0) {
                        IterationGuard.throwIndexOverflow();
                        throw ThrowHelper.createAndThrow();
                    }
                    SuggestionItem suggestion = (SuggestionItem) item;
                    // For example, an id of 42 gives the key "pymk_row_42". Two suggestions with
                    // the same id would get identical keys.
                    String rowKey = StringHelpers.concat("pymk_row_", ((SuggestionRow) suggestion).id);
                    RowView rowView = SectionHolder3.buildRow(c, sectionHolder3, suggestion);
                    // Each row's box gets a visibility handler carrying its index and suggestion,
                    // then a click handler created from the holder. Both calls pass 0.0F for their
                    // two float arguments.
                    ComponentBox rowBox = box.then(InteractionModifiers.withClickHandler(InteractionModifiers.withVisibleHandler(box, new RowVisibilityCallback(index, 14, sectionHolder3, suggestion), 0.0F, 0.0F), CallbackFactory.create(sectionHolder3, 143),
                            0.0F, 0.0F));
                    // Pairs are appended in suggestion order, and the loop below adds them to the
                    // list in that same order.
                    ProviderFactory.addPair(rowKey, new RowWrapper(rowBox, rowView), rows);
                    index = nextIndex;
                }
                ErrorHandlerFactory errorHandler = ErrorHandlerFactory.create(screenNavigator, this, 10);
                ScrollListenerWrapper scrollListener = new ScrollListenerWrapper(errorHandler, 5);
                ComponentBox listBox = BoxBuilder.withBounds(box, null, floatProvider, null, null);
                long defaultSpacing = SpacingFactory.defaultSpacing();
                TextStyleSpec bodyStyle = TextDefaults.bodyStyle;
                // These tree-config values and the lazy mode are captured here and used only by
                // the scroll config and the feed item built at the end.
                FeatureFlags5 flags = baseContext.treeConfig;
                ScrollPolicy scrollPolicy = flags.scrollPolicy;
                boolean nestedScrollEnabled = flags.incrementalMountEnabled;
                boolean incrementalMountEnabled = flags.visibilityProcessingEnabled;
                Integer lazyMode = LazyMode.value;
                ListBuilder2 list = DrawableFactory.newListBuilder(baseContext);
                // The header component is always the list's first child, whatever the item or
                // suggestion state.
                ListBuilder2.addChild(newComponent, list, "fr_section");
                // The null state appears only on a page other than the first whose item list is
                // empty.
                if (!firstPage && items.isEmpty()) {
                    TitleBodyComponent nullState = new TitleBodyComponent();
                    nullState.colorScheme = scheme;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ListBuilder2.addChild(nullState, list, "fr_null_state");
                }
                if (friendRequestConfig != null) {
                    ComponentBox headerBox = InteractionModifiers.withHandler(box, headerHandler);
                    ArrayList headerChildren = ProviderFactory.createSingletonList(friendRequestConfig);
                    ListBuilder2.addChild(new Section(headerBox, null, null, null, null, null, null, null, headerChildren, false), list, "pymk_header");
                }
                Iterator it = rows.iterator();
                while (it.hasNext()) {
                    // Each pair holds the row key first and the wrapped row component second.
                    Pair2 nextPair = CoroutineUtils.nextPair(it);
                    Object first = nextPair.first;
                    ListBuilder2.addChild((Component2) nextPair.second, list, first);
                }
                // The loading-more indicator is added last, after every row.
                if (this.isRefreshing) {
                    Alignment2 alignment2 = Alignment2.CENTER;
                    ArrayList loadingChildren = CollectionFactory.newArrayList();
                    AlignmentDefaults accent = AlignmentDefaults.ACCENT;
                    loadingChildren.add(new ColorDecoration(null, accent, scheme, null));
                    ListBuilder2.addChild(new ColumnComponent(box, null, null, null, null, null, alignment2, null, null, loadingChildren, false), list,
                            "pymk_loading_more");
                }
                // The spacing passed in is computed from the default spacing with a factor
                // argument of 1.
                ScrollConfig scrollConfig = ScrollConfigFactory.create(baseContext, scrollPolicy, SpacingFactory.computeSpacing(baseContext, 1, defaultSpacing), nestedScrollEnabled, incrementalMountEnabled);
                ChildList listChildren = list.children;
                // The feed item receives the list box, scroll config, collected list children,
                // navigator, scroll listener and lazy mode. The trailing booleans are passed as
                // four true values and one false.
                children.add(new FeedItem(bodyStyle, null, null, null, null, listBox, null, scrollConfig, listChildren, screenNavigator, scrollListener, null, null, null, null,
                        null, null, null, null, null, null, null, null, lazyMode, null, null, null, null, null, true,
                        true, true, true, false));
            }
            // The root's children are the sheet, then either the spinner section or the feed item.
            return new Section(rootBox, null, null, null, null, null, null, null, children, false);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
