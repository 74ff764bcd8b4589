/*
 * Renders the call search screen: a search bar on top and, below it, one content block chosen from
 * the query text and the loaded data. Each render pass sets up remembered state, effects and
 * callbacks in a fixed sequence of scopes on the ComponentContext3. It then derives three lists
 * from that state: a list read from one state holder, a list of call logs, and a list of users. A
 * mode picked from those lists and flags decides whether the content is an empty view, a single
 * section header, or a sectioned list of people and call rows. The caller's callbacks and fields
 * are read on every pass and threaded into the effects and rows.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.rtc.tab.viewdata.calllogs.api.CallLog;
import com.facebook.user.model.User;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Every public field is set from outside and read only inside render, so a field changed between
 * passes takes effect on the next render.
 */
public final class CallSearchComponent extends BaseComponent {

    public FbUserSession userSession;
    public static final ServiceLocator7 sDefaultStyle = MessagingUtils.getFeature16431();
    public static final Handler mainHandler = CollectionFactory.createMainHandler();

    /**
     * The Function fields are caller callbacks. Some go straight into rows (onItemClick,
     * onPersonClick). Others are listed as inputs of effects or remembered values (onRecentClick,
     * onHeaderClick, onSectionClick, onRowAction, onDismiss).
     */
    public Function0 onDismiss;
    public Function1 sectionRenderer;
    public Function1 onHeaderClick;
    public Function1 onRecentClick;
    public Function1 onRowAction;
    public Function1 onSectionClick;
    public Navigator2 navigator;
    public SearchSource searchSource;
    public SearchDataSource dataStore;
    public String sessionKey;
    public Function1 onItemClick;
    public Function1 onPersonClick;
    public EventHandler2 eventHandler;
    public RowPresenter presenter;
    /**
     * config may be null; render then falls back to SearchConfig.DEFAULT_CALLBACK as the presence
     * source, and config is also listed as an input of two bindings further down.
     */
    public SearchConfig config;
    public MigColorScheme colorScheme;
    /**
     * Initial query text; it seeds the QueryState holder and is passed to the search bar, while
     * the live text comes from the remembered state instead.
     */
    public String searchQuery;
    public DurationFormatter2 durationFormatter;
    public SearchHost host;

    /**
     * The start padding is the avatar size plus 40 plus the MEDIUM spacing value, converted with
     * dp, so the 0.5-high line begins past the avatar column; for example, an avatar size of 36
     * and MEDIUM of 8 would give dp(84).
     */
    public static final PymkRowWrapper createDivider(MigColorScheme colorScheme) {
        ComponentBox dividerBox = PaddingFactory.withStartPadding(
                ModifierFactory2.withHeight(ComponentBox.NONE, 0.5F),
                LayoutHelpers.dp(RectFactory.getAvatarSize() + 40 + SizeEnum.MEDIUM.getValue()));
        return new PymkRowWrapper(dividerBox, colorScheme, 0);
    }

    /**
     * Builds state, effects and callbacks in a fixed order, then assembles the search bar and one
     * content component into a ComponentResult; each enterScope is matched by exactly one
     * exitScope, either in a finally block or by the helper itself on success.
     */
    @Override
    public Renderable render(ComponentContext3 ctx) {
        // These locators are resolved later with get(): iconHolder yields an IconProvider2, holder
        // a DirectionState and holder2 the CallCapabilities passed to rows.
        ComponentLocator iconHolder = ComponentLocator.create(82375);
        ComponentLocator holder = ComponentLocator.create(114790);
        ColorSchemeProvider2 holder2 = ColorSchemeProvider2.create(81925);
        // Shared empty input array: values remembered with it are tied to no input.
        Object[] emptyKeys = EmptyArrays.OBJECTS;
        ctx.enterScope(-1301355494, 0);
        MutableStateHolder2 mutableStateHolder2;
        try {
            // Holds the current text as a String; the same holder is captured by the callback
            // built for the search bar's pending action.
            mutableStateHolder2 = ResultWrapper.remember(ctx, Binder2.createBinder(this, 45), emptyKeys);
        } finally {
            ctx.exitScope();
        }
        ctx.enterScope(-1301355493, 0);
        String str2;
        int indexOfQuery;
        QueryState queryState;
        try {
            String str = (String) mutableStateHolder2.getValue();
            str2 = this.searchQuery;
            Function1 function1 = this.onRecentClick;
            // This int is reused several times: it goes to ThreadActionTask2 and
            // SearchHeaderFactory, and it is compared with the chosen mode to pick the section
            // header content.
            indexOfQuery = ExecutorHolder4.indexOfQuery(str, str2, 1);
            ctx.enterScope(-1391385390, 0);
            MutableStateHolder2 mutableStateHolder22;
            try {
                // QueryState is seeded from searchQuery; its selection and the current text drive
                // the two effects below, and its text is read once the scope closes.
                mutableStateHolder22 = ResultWrapper.remember(ctx, new QueryStateFactory(str2, 1), emptyKeys);
            } finally {
                ctx.exitScope();
            }
            ctx.enterScope(-1391385389, 0);
            AnimatorController animatorController;
            try {
                animatorController = CallbackFactory4.createAnimator(ctx, StateLambdas.getKey(46));
            } finally {
                ctx.exitScope();
            }
            ctx.enterScope(-1391385388, 0);
            Handler handler;
            try {
                handler = (Handler) SpacingFactory.remember(ctx, StateLambdas.getKey(45), new Object[0]);
            } finally {
                ctx.exitScope();
            }
            ctx.enterScope(-1391385387, 0);
            try {
                // Effect inputs are the current selection and onRecentClick, so the runnable is
                // tied to both the selection and the callback identity.
                Object[] objArr = {((QueryState) mutableStateHolder22.getValue()).selection, function1};
                EventDispatcher2.dispatchEffect(ctx, TypefaceRunnableFactory.createRunnable(animatorController, mutableStateHolder22, function1, 9), objArr);
            } finally {
                ctx.exitScope();
            }
            ctx.enterScope(-1391385386, 0);
            try {
                Object[] objArr2 = {str};
                // Only the closing on failure is done here; on success the scope stays open until
                // getStateValue below, keeping the enter/exit count balanced.
                EventDispatcher2.dispatchEffect(ctx, new QueryUpdateEffect(mutableStateHolder22, handler, str, 1), objArr2);
            } catch (Throwable t) {
                ctx.exitScope();
                throw t;
            }
            // getStateValue closes the scope itself before reading the state
            queryState = (QueryState) ViewHelpers.getStateValue(ctx, mutableStateHolder22);
        } finally {
            ctx.exitScope();
        }
        // the state helpers below close their scope on success
        ctx.enterScope(-1301355492, 0);
        MutableStateHolder2 mutableStateHolder23;
        try {
            // mutableStateHolder23 holds the List read further down; mutableStateHolder24 holds a
            // value whose presence sets hasPendingValue; both are handed to ThreadActionTask2.
            mutableStateHolder23 = StateLambdas.createStateRef(ctx, emptyKeys, 37);
        } catch (Throwable t) {
            ctx.exitScope();
            throw t;
        }
        ctx.enterScope(-1301355491, 0);
        MutableStateHolder2 mutableStateHolder24;
        try {
            mutableStateHolder24 = StateLambdas.createStateRef(ctx, emptyKeys, 38);
        } catch (Throwable t) {
            ctx.exitScope();
            throw t;
        }
        ctx.enterScope(-1301355490, 0);
        MutableStateHolder2 mutableStateHolder25;
        try {
            // mutableStateHolder25 is captured by the suspend callback given to call rows and is
            // an input of the cached list4.
            mutableStateHolder25 = StateLambdas.createStateHolder(ctx, emptyKeys, 39);
        } catch (Throwable t) {
            ctx.exitScope();
            throw t;
        }
        ctx.enterScope(-1301355489, 0);
        UserItemsResult createUserItems;
        try {
            // Starts from an empty set and null filters; its items feed the people list and its
            // presence feeds the mode choice.
            createUserItems = UserItemFactory.createUserItems(this.userSession, ctx, EmptyCollections.SET, null, null);
        } finally {
            ctx.exitScope();
        }
        ctx.enterScope(-1301355488, 0);
        Map map;
        try {
            SearchConfig searchConfig = this.config;
            PresenceSource presenceSource;
            // Short-circuit keeps a null config and a null callback on the same default path.
            if (searchConfig == null || (presenceSource = searchConfig.callback) == null) {
                presenceSource = SearchConfig.DEFAULT_CALLBACK;
            }
            // The looked-up map is shared by every person row's status and every call row.
            map = (Map) ModelLookup.lookup(ctx, presenceSource);
        } finally {
            ctx.exitScope();
        }
        ctx.enterScope(-1301355487, 0);
        CarouselController carouselController;
        try {
            // These three objects are remembered with no inputs, so each render reuses the same
            // instance; carouselController is shared by SearchRowEffect and the sectioned list.
            carouselController = (CarouselController) SpacingFactory.remember(ctx, StateLambdas.getKey(40), new Object[0]);
        } finally {
            ctx.exitScope();
        }
        ctx.enterScope(-1301355486, 0);
        SearchRowRenderer searchRowRenderer;
        try {
            searchRowRenderer = (SearchRowRenderer) SpacingFactory.remember(ctx, StateLambdas.getKey(42), new Object[0]);
        } finally {
            ctx.exitScope();
        }
        ctx.enterScope(-1301355485, 0);
        SectionClickFactory sectionClickFactory;
        try {
            sectionClickFactory = (SectionClickFactory) SpacingFactory.remember(ctx, StateLambdas.getKey(41), new Object[0]);
        } finally {
            ctx.exitScope();
        }
        SearchDataSource dataStore2 = this.dataStore;
        SearchState2 searchState = new SearchState2();
        SearchStateHolder searchStateHolder = new SearchStateHolder();
        // dataStore is set on the holder before the holder is published on searchState; each
        // volatile write orders the earlier stores before it under the Java memory model.
        searchStateHolder.dataStore = dataStore2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        searchState.holder = searchStateHolder;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ctx.enterScope(-1687314571, 0);
        Function3 bindFunction;
        try {
            // bindFunction is passed to every CallLogRowComponent.
            bindFunction = FunctionBinder.bindFunction(ctx, new LambdaDispatcher7(this, 0));
        } finally {
            ctx.exitScope();
        }
        ctx.enterScope(-1687314570, 0);
        Function1 wrapFunction;
        try {
            // Variant 14 becomes every person row's onAudioCall and variant 16 (next) its
            // onVideoCall; both capture searchState, so they reach the dataStore set above.
            wrapFunction = ViewHelpers.wrapFunction(ctx, ArgBoundLambda.create(searchState, ctx, this, 14));
        } catch (Throwable t) {
            ctx.exitScope();
            throw t;
        }
        ctx.enterScope(-1687314569, 0);
        Function1 wrapFunction2;
        try {
            wrapFunction2 = ViewHelpers.wrapFunction(ctx, ArgBoundLambda.create(searchState, ctx, this, 16));
        } catch (Throwable t) {
            ctx.exitScope();
            throw t;
        }
        ctx.enterScope(-1687314568, 0);
        SuspendCallback bindSuspendFunction;
        try {
            bindSuspendFunction = FunctionBinder.bindSuspendFunction(ctx, new LambdaDispatcher4(mutableStateHolder25, 10));
        } finally {
            ctx.exitScope();
        }
        ctx.enterScope(-1687314567, 0);
        try {
            // The holder's current value is listed as the binding's input.
            ComponentInvoker.bindState(ctx, mutableStateHolder23, this, new Object[]{mutableStateHolder23.getValue()}, 17);
        } finally {
            ctx.exitScope();
        }
        ctx.enterScope(-1687314566, 0);
        try {
            Object[] objArr3 = {this.userSession};
            // The only input is userSession, so this task is tied to the session, not to the query
            // text.
            EventDispatcher2.dispatchEffect(ctx, new ThreadActionTask2(indexOfQuery, mutableStateHolder23, mutableStateHolder24, this, ctx), objArr3);
        } finally {
            ctx.exitScope();
        }
        // Trimmed query text; an empty result means no query and selects the recent layout below.
        String blindRobinLocal = MessagingHelpers2.trimToString(queryState.text);
        List list = (List) mutableStateHolder23.getValue();
        // Resource strings are resolved on each pass through the context.
        String string = StringResolver.getString(ctx, 2132020180);
        ctx.enterScope(-1687314565, 0);
        List list2;
        try {
            Object[] objArr4 = {list, blindRobinLocal, string};
            // list2 holds CallLog elements (cast in the row loop) and is rebuilt when the list,
            // trimmed text or resolved string changes.
            list2 = ComposeUtils.createList(ctx, new SearchHeaderFactory(string, blindRobinLocal, indexOfQuery, list), objArr4);
        } catch (Throwable t) {
            ctx.exitScope();
            throw t;
        }
        ctx.enterScope(-1687314564, 0);
        List list3;
        try {
            Object[] objArr5 = {createUserItems.items, blindRobinLocal};
            // list3 holds User elements (cast in the people loop), derived from the trimmed text
            // and the user items.
            list3 = ComposeUtils.createList(ctx, new SwitchedThunk(blindRobinLocal, createUserItems, 3), objArr5);
        } catch (Throwable t) {
            ctx.exitScope();
            throw t;
        }
        ctx.enterScope(-1687314563, 0);
        boolean present;
        SizedOptionHolder sizedOptionHolder;
        try {
            // Sizes, presence and the pending value are all listed as inputs, so a change in any
            // of them yields a new holder; its option.id becomes sourceId below.
            Integer sizeOf = MessagingHelpers2.sizeOf(list3);
            Integer sizeOf2 = MessagingHelpers2.sizeOf(list2);
            Presence presence = createUserItems.presence;
            present = CollectionFactory.isPresent(presence);
            Object[] objArr6 = {queryState, sizeOf, sizeOf2, Boolean.valueOf(present), presence, mutableStateHolder24.getValue()};
            sizedOptionHolder = (SizedOptionHolder) SpacingFactory.remember(ctx, new ConnectorScopedActionFactory(mutableStateHolder24, list3, list2, createUserItems, queryState, blindRobinLocal, 0), objArr6);
        } finally {
            ctx.exitScope();
        }
        ctx.enterScope(-1687314562, 0);
        try {
            // Two effects, each tied to sizedOptionHolder and its callback, each with its own
            // animator.
            Function1 function12 = this.onHeaderClick;
            Function1 function13 = this.onSectionClick;
            ctx.enterScope(-1187742148, 0);
            AnimatorController animatorController2;
            try {
                animatorController2 = CallbackFactory4.createAnimator(ctx, StateLambdas.getKey(44));
            } finally {
                ctx.exitScope();
            }
            ctx.enterScope(-1187742147, 0);
            AnimatorController animatorController3;
            try {
                animatorController3 = CallbackFactory4.createAnimator(ctx, StateLambdas.getKey(43));
            } finally {
                ctx.exitScope();
            }
            ctx.enterScope(-1187742146, 0);
            try {
                Object[] objArr7 = {sizedOptionHolder, function12};
                EventDispatcher2.dispatchEffect(ctx, TypefaceRunnableFactory.createRunnable(function12, animatorController2, sizedOptionHolder, 7), objArr7);
            } finally {
                ctx.exitScope();
            }
            ctx.enterScope(-1187742145, 0);
            try {
                Object[] objArr8 = {sizedOptionHolder, function13};
                EventDispatcher2.dispatchEffect(ctx, TypefaceRunnableFactory.createRunnable(function13, animatorController3, sizedOptionHolder, 8), objArr8);
            } finally {
                ctx.exitScope();
            }
        } finally {
            ctx.exitScope();
        }
        ctx.enterScope(-1687314540, 0);
        Function0 function0;
        try {
            Object[] objArr9 = {sizedOptionHolder, this.onRowAction, sectionClickFactory};
            // The remembered Function0 may be null; every header that uses it checks for null
            // before attaching a click box or test id.
            function0 = (Function0) SpacingFactory.remember(ctx, TypefaceRunnableFactory.createRunnable(sectionClickFactory, sizedOptionHolder, this, 5), objArr9);
        } finally {
            ctx.exitScope();
        }
        ctx.enterScope(-1687314539, 0);
        List list4;
        try {
            Object[] objArr10 = {list3, list, mutableStateHolder25.getValue()};
            // list4 combines the people list and the first list with mutableStateHolder25's value,
            // then is bound with config as an extra input.
            list4 = ComposeUtils.createCachedList(ctx, TypefaceRunnableFactory.createRunnable(mutableStateHolder25, list, list3, 6), objArr10);
        } catch (Throwable t) {
            ctx.exitScope();
            throw t;
        }
        ctx.enterScope(-1687314538, 0);
        try {
            ComponentInvoker.bindState(ctx, list4, this, new Object[]{list4, this.config}, 19);
        } finally {
            ctx.exitScope();
        }
        ctx.enterScope(-1687314537, 0);
        try {
            Object[] objArr11 = {this.config};
            EventDispatcher2.dispatchEffect(ctx, Binder2.createBinder(this, 44), objArr11);
        } finally {
            ctx.exitScope();
        }
        String string2 = StringResolver.getString(ctx, 2132020205);
        ctx.enterScope(-1687314536, 0);
        Function1 wrapFunction3;
        try {
            // wrapFunction3 captures the text holder; the pending action built from it is the
            // search bar's handler and also depends on onDismiss, searchSource and sessionKey.
            wrapFunction3 = ViewHelpers.wrapFunction(ctx, ScopeFactory.createScope(mutableStateHolder2, this, 24));
        } catch (Throwable t) {
            ctx.exitScope();
            throw t;
        }
        ctx.enterScope(-1687314535, 0);
        Function1 createCallback3;
        try {
            createCallback3 = CallbackProvider.createCallback(ctx, this, 31);
        } catch (Throwable t) {
            ctx.exitScope();
            throw t;
        }
        ctx.enterScope(-1687314534, 0);
        PendingAction pendingAction;
        try {
            Object[] objArr12 = {wrapFunction3, this.onDismiss, this.searchSource, this.sessionKey};
            pendingAction = (PendingAction) ComponentInvoker.bindWithArgs(ctx, wrapFunction3, this, objArr12, 20);
        } finally {
            ctx.exitScope();
        }
        ctx.enterScope(-1687314533, 0);
        try {
            Object[] objArr13 = {blindRobinLocal, list3, list2};
            // Tied to the trimmed text and both lists, so the carousel controller is driven from
            // the same data the list shows.
            EventDispatcher2.dispatchEffect(ctx, new SearchRowEffect(carouselController, list2, list3, blindRobinLocal, 0), objArr13);
        } finally {
            ctx.exitScope();
        }
        Float nullFloat = ProviderFactory.defaultFloat();
        ComponentBox rootBox = ColumnFactory.withPadding(BoxBuilder.buildBox(ComponentBox.NONE, null, nullFloat, null, null), CallbackProvider.createModifierCallback(this, 29), 0.0f, 0.0f);

        // The result gets exactly two children, the search bar first and the content second.
        ArrayList arrayList = CollectionFactory.newList();

        ComponentContext componentContext = ctx.context;
        Context context = componentContext.context;
        // In right-to-left layouts the back icon is ARROW_RIGHT so it points toward the start
        // edge; any of the four drawables coming back null aborts render with an exception.
        Drawable backDrawable = context.getDrawable(((IconProvider2) iconHolder.get()).getIcon(DirectionState.isRtl(((DirectionState) holder.get()).value) ? IconType.ARROW_RIGHT : IconType.ARROW_LEFT));
        if (backDrawable == null) {
            throw CollectionFactory.createException("Required value was null.");
        }
        Drawable clearDrawable = context.getDrawable(((IconProvider2) iconHolder.get()).getClearIcon());
        if (clearDrawable == null) {
            throw CollectionFactory.createException("Required value was null.");
        }
        Drawable searchDrawable = context.getDrawable(((IconProvider2) iconHolder.get()).getIcon(IconType.MAGNIFYING_GLASS));
        if (searchDrawable == null) {
            throw CollectionFactory.createException("Required value was null.");
        }
        Drawable filterDrawable = context.getDrawable(((IconProvider2) iconHolder.get()).getIcon(IconType.FILTER));
        if (filterDrawable == null) {
            throw CollectionFactory.createException("Required value was null.");
        }

        // str2 is the initial searchQuery, not the live text; the four drawables, colors, string2
        // and pendingAction configure the bar.
        SearchBarItem searchBarItem = new SearchBarItem(
                backDrawable,
                clearDrawable,
                searchDrawable,
                filterDrawable,
                this.userSession,
                CallbackProvider.createCallbackBox(BoxBuilder.buildBox(DrawableFactory.applySize(ComponentBox.NONE, context.getResources().getDimensionPixelSize(2132410424)), null, null, 0.0f, null), this, 0.0f, 30),
                pendingAction,
                SearchSurface.NONE,
                this.colorScheme,
                string2,
                str2,
                this.colorScheme.getPlaceholderColor(),
                this.colorScheme.CHy(),
                this.colorScheme.getSecondaryColor(),
                this.colorScheme.getPrimaryUiColor(),
                0,
                true,
                false,
                false,
                false);

        arrayList.add(searchBarItem);

        // Presence of mutableStateHolder24's value; it selects the first mode when nothing else
        // applies.
        boolean hasPendingValue = CollectionFactory.isPresent(mutableStateHolder24.getValue());
        CallCapabilities capabilities = (CallCapabilities) holder2.get();
        Function1 function1 = this.onItemClick;
        Function1 function12 = this.onPersonClick;
        EventHandler2 eventHandler = this.eventHandler;
        RowPresenter rowPresenter = this.presenter;
        Navigator2 navigator22 = this.navigator;
        // sourceId keys the people and calls headers and their test ids, so a new option gives new
        // header keys.
        int sourceId = sizedOptionHolder.option.id;
        boolean hasPeople = ListChecks.hasElements(list3);
        boolean hasCalls = ListChecks.hasElements(list2);

        // picks which content is shown below the search bar
        Integer mode;
        // Example: empty text with no pending value but some calls gives SECOND; text "ann" with
        // no people or calls but present presence gives FIRST; nothing at all gives THIRTEENTH.
        if (MessagingHelpers2.trimToString(blindRobinLocal).length() == 0) {
            if (hasPendingValue) {
                mode = LazyMode.FIRST;
            } else if (hasCalls) {
                mode = LazyMode.SECOND;
            } else {
                mode = LazyMode.THIRTEENTH;
            }
        } else if (hasPeople || hasCalls) {
            mode = LazyMode.SECOND;
        } else if (present || hasPendingValue) {
            mode = LazyMode.FIRST;
        } else {
            mode = LazyMode.THIRTEENTH;
        }
        int intValue = mode.intValue();
        BaseComponent content;
        // An intValue of 0 gives the empty view; a value equal to indexOfQuery gives the section
        // header; any other value builds the sectioned list.
        if (intValue != 0) {
            if (intValue != indexOfQuery) {
                ComponentBox listBox = BoxBuilder.buildBox(ComponentBox.NONE, null, nullFloat, null, null);
                long background = SurfaceDefaults.background();
                // Scroll policy and the incremental-mount and visibility-processing flags are
                // copied from the tree config into the recycler config.
                FeatureFlags5 treeConfig = componentContext.treeConfig;
                ScrollPolicy layoutSettings = treeConfig.scrollPolicy;
                boolean incrementalMount = treeConfig.incrementalMountEnabled;
                boolean visibilityProcessing = treeConfig.visibilityProcessingEnabled;
                Integer orientation = LazyMode.FIRST;
                SectionListBuilder builder = new SectionListBuilder(componentContext);
                int length = blindRobinLocal.length();
                // The people section appears only with a non-empty query and at least one user.
                if (length > 0 && !list3.isEmpty()) {
                    String peopleTitle = StringResolver.getBuilderString(builder, 2132020202);
                    ComponentBox peopleHeaderBox = function0 != null ? CallbackProvider.createCallbackBox(ComponentBox.NONE, function0, 0.0F, 33) : null;
                    HeaderRowComponent peopleHeader = new HeaderRowComponent(null, TextStyles.SECTION, peopleHeaderBox, this.colorScheme, peopleTitle, null, null, 1, false);
                    if (function0 != null) {
                        TestIds.apply(peopleHeader, KeyStrings.concatWithInt(sourceId, "calls_search_", MessagingHelpers2.lowercase("RESULTS"), "_"));
                    }
                    // Keys combine a prefix with sourceId or a user id, so two users with the same
                    // id would repeat a key.
                    SectionListBuilder.addChild(peopleHeader, builder, KeyStrings.concatInt("search_people_header_", sourceId));
                    int index = 0;
                    for (Object o : list3) {
                        User user = (User) o;
                        UserStatus status = UserItemFactory.getStatus(user, map);
                        // Audio and video eligibility are checked separately, the last argument
                        // being false for audio and true for video; each disabled flag is the
                        // negation.
                        boolean audioDisabled = !CallEligibility.isCallable(this.userSession, capabilities, user, false);
                        boolean videoDisabled = !CallEligibility.isCallable(this.userSession, capabilities, user, true);
                        PersonRowComponent personRow = new PersonRowComponent();
                        personRow.user = user;
                        personRow.colorScheme = this.colorScheme;
                        personRow.userSession = this.userSession;
                        personRow.status = status;
                        personRow.onClick = function1;
                        personRow.onAudioCall = wrapFunction;
                        personRow.onVideoCall = wrapFunction2;
                        personRow.audioCallDisabled = audioDisabled;
                        personRow.videoCallDisabled = videoDisabled;
                        personRow.searchSource = this.searchSource;
                        personRow.sessionKey = this.sessionKey;
                        personRow.position = index;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        String userId = user.id;
                        SectionListBuilder.addChild(personRow, builder, KeyStrings.concat("search_person_", userId));
                        // Dividers go only between rows: for three users the order is row,
                        // divider, row, divider, row.
                        if (index < ListIndices.lastIndex(list3)) {
                            SectionListBuilder.addChild(createDivider(this.colorScheme), builder, KeyStrings.concat("search_person_divider_", userId));
                        }
                        index++;
                    }
                }
                int position = 0;
                // An empty query always adds the recent header, even with no calls; a non-empty
                // query adds the calls header only when list2 has entries.
                boolean queryEmpty = CollectionFactory.isZero(length);
                if (queryEmpty) {
                    String recentTitle = StringResolver.getBuilderString(builder, 2132020198);
                    ComponentBox recentHeaderBox = createCallback3 != null ? ColumnFactory.withPadding(ComponentBox.NONE, createCallback3, 0.0F, 0.0F) : null;
                    SectionListBuilder.addChild(new HeaderRowComponent(null, TextStyles.SECTION, recentHeaderBox, this.colorScheme, recentTitle, null, null, 1, false), builder,
                            "search_recent_header");
                } else if (!list2.isEmpty()) {
                    String callsTitle = StringResolver.getBuilderString(builder, 2132020199);
                    ComponentBox callsHeaderBox = function0 != null ? CallbackProvider.createCallbackBox(ComponentBox.NONE, function0, 0.0F, 32) : null;
                    HeaderRowComponent callsHeader = new HeaderRowComponent(null, TextStyles.SECTION, callsHeaderBox, this.colorScheme, callsTitle, null, null, 1, false);
                    if (function0 != null) {
                        TestIds.apply(callsHeader, KeyStrings.concatWithInt(sourceId, "calls_search_", MessagingHelpers2.lowercase("RESULTS"), "_"));
                    }
                    SectionListBuilder.addChild(callsHeader, builder, KeyStrings.concatInt("search_calls_header_", sourceId));
                }
                Iterator iterator = list2.iterator();
                while (iterator.hasNext()) {
                    CallLog log = (CallLog) iterator.next();
                    String formattedTime = this.durationFormatter.format(log.A01);
                    // The row surface depends only on queryEmpty; the call surface also branches
                    // on A0C, giving four combinations.
                    CallRowSurface rowSurface = queryEmpty ? CallRowSurface.SEARCH_RECENT_ROW : CallRowSurface.SEARCH_RESULTS_ROW;
                    boolean isVideo = log.A0C;
                    CallRowSurface callSurface = queryEmpty ? isVideo ? CallRowSurface.SEARCH_RECENT_VIDEO : CallRowSurface.SEARCH_RECENT_AUDIO
                            : isVideo ? CallRowSurface.SEARCH_RESULTS_VIDEO : CallRowSurface.SEARCH_RESULTS_AUDIO;
                    Integer rowPosition = position;
                    CallLogRowComponent row = new CallLogRowComponent(this.userSession, navigator22, searchRowRenderer, rowSurface, callSurface, this.searchSource,
                            eventHandler, capabilities, this.colorScheme, log, rowPresenter, rowPosition, formattedTime, this.sessionKey, map, function12,
                            bindSuspendFunction, bindFunction);
                    String logId = log.A07;
                    // The prefix differs between the recent and results layouts, so the same log
                    // gets a different key in each.
                    SectionListBuilder.addChild(row, builder, KeyStrings.concat(queryEmpty ? "search_recent_" : "search_log_", logId));
                    // sizeMinus(list2, 1) keeps the divider off the last row; two logs produce one
                    // divider.
                    if (position < ListChecks.sizeMinus(list2, 1)) {
                        SectionListBuilder.addChild(createDivider(this.colorScheme), builder, KeyStrings.concat("search_log_divider_", logId));
                    }
                    position++;
                }
                RecyclerConfig recyclerConfig = RecyclerConfigs.create(componentContext, layoutSettings, MessagingUtils.resolveBackground(componentContext, background), incrementalMount, visibilityProcessing);
                ChildList children = builder.children;
                // The list gets the collected children, the shared carouselController and the
                // orientation set above.
                content = new SectionedListComponent(null, null, null, null, null, listBox, null, recyclerConfig, children, carouselController, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, orientation,
                        null, null, null, null, null, true, true, true, true, false);
            } else {
                // This header gets sourceId and the same possibly null Function0 used by the list
                // headers.
                SectionHeaderComponent sectionHeaderComponent = new SectionHeaderComponent();
                content = sectionHeaderComponent;
                sectionHeaderComponent.colorScheme = this.colorScheme;
                sectionHeaderComponent.searchSource = this.searchSource;
                sectionHeaderComponent.sessionKey = this.sessionKey;
                sectionHeaderComponent.sectionId = sourceId;
                sectionHeaderComponent.onClick = function0;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
        } else {
            // The empty view gets no title.
            EmptyComponent emptyComponent = new EmptyComponent();
            content = emptyComponent;
            emptyComponent.colorScheme = this.colorScheme;
            emptyComponent.title = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        arrayList.add(content);
        // rootBox holds the padding callback made from this component, and arrayList supplies the
        // bar and the content in that order.
        return new ComponentResult(rootBox, null, null, null, null, null, null, null, arrayList, false);
    }
}
