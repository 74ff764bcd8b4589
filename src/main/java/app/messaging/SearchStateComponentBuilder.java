/*
 * Builds the section tree for a search list from a prepared list of result items plus many display
 * flags. Children are added top to bottom in a fixed order: a small spacer, an optional
 * add-contacts row, the results and an optional education footer. These are followed by an
 * optional deferred placeholder header, an optional loading indicator and, last, an optional state
 * view such as empty history, empty query, no connection, the $csam warning, a clear-filters card,
 * no results or a server error. Mobile config values gate the add-contacts row and the deferred
 * placeholder, and choose between a shimmer and a spinner. A chosen state view is wrapped with
 * onErrorStateVisible as its onVisible callback.
 */
package app.messaging;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SearchStateComponentBuilder extends LambdaBase implements Function1 {
    public final FbUserSession $fbUserSession;
    public final ImmutableList $listItems;
    public final boolean $showLoadingIndicator;
    public final boolean $hasFinishedLoading;
    public final InternetConnectionChecker $activeInternetConnection;
    public final boolean $reduceRedundantIsConnectedCalls;
    public final SearchJourneyLogger $searchSessionManager;
    public final String $query;
    public final MigColorScheme $colorScheme;
    public final TryAgainButtonListener $tryAgainButtonListener;
    public final SeeResultsAnywaysListener $seeResultsAnywaysListener;
    public final boolean $isServerFailed;
    public final ShareMarkerFortyOne $emptyQueryState;
    public final boolean $showMarketplaceEmptyHistoryState;
    public final boolean $showEducationFooter;
    public final boolean $showDeferredPlaceholder;
    public final boolean $showDeferredPlaceholderHeader;
    public final boolean $showIsQueryStateEmpty;
    public final LinkInfo $csam;
    public final boolean $showFilterNoResultsState;
    public final Function0 $onClearFiltersClicked;
    public final Function0 $onErrorStateVisible;

    public SearchStateComponentBuilder(FbUserSession fbUserSession, LinkInfo linkInfo, SearchJourneyLogger searchJourneyLogger, InternetConnectionChecker activeInternetConnection, ShareMarkerFortyOne emptyQueryState, SeeResultsAnywaysListener seeResultsAnywaysListener, TryAgainButtonListener tryAgainButtonListener, MigColorScheme migColorScheme, ImmutableList immutableList, String str, Function0 onClearFiltersClicked, Function0 onErrorStateVisible, boolean showLoadingIndicator, boolean hasFinishedLoading, boolean isServerFailed, boolean showMarketplaceEmptyHistoryState, boolean showEducationFooter, boolean showDeferredPlaceholder, boolean showDeferredPlaceholderHeader, boolean showIsQueryStateEmpty, boolean showFilterNoResultsState) {
        super(1);
        this.$fbUserSession = fbUserSession;
        this.$listItems = immutableList;
        this.$showLoadingIndicator = showLoadingIndicator;
        this.$hasFinishedLoading = hasFinishedLoading;
        this.$activeInternetConnection = activeInternetConnection;
        // Always true, so invoke never caches isConnected up front and every connectivity check
        // calls activeInternetConnection.isConnected() directly.
        this.$reduceRedundantIsConnectedCalls = true;
        this.$searchSessionManager = searchJourneyLogger;
        this.$query = str;
        this.$colorScheme = migColorScheme;
        this.$tryAgainButtonListener = tryAgainButtonListener;
        this.$seeResultsAnywaysListener = seeResultsAnywaysListener;
        this.$isServerFailed = isServerFailed;
        this.$emptyQueryState = emptyQueryState;
        this.$showMarketplaceEmptyHistoryState = showMarketplaceEmptyHistoryState;
        this.$showEducationFooter = showEducationFooter;
        this.$showDeferredPlaceholder = showDeferredPlaceholder;
        this.$showDeferredPlaceholderHeader = showDeferredPlaceholderHeader;
        this.$showIsQueryStateEmpty = showIsQueryStateEmpty;
        this.$csam = linkInfo;
        this.$showFilterNoResultsState = showFilterNoResultsState;
        this.$onClearFiltersClicked = onClearFiltersClicked;
        this.$onErrorStateVisible = onErrorStateVisible;
    }

    @Override
    public Object invoke(Object obj) {
        ComponentContext2 childContext = (ComponentContext2) obj;
        Preconditions2.checkNotNull(childContext);
        FbUserSession session = this.$fbUserSession;
        ImmutableList listItems = this.$listItems;
        boolean showLoadingIndicator = this.$showLoadingIndicator;
        boolean hasFinishedLoading = this.$hasFinishedLoading;
        InternetConnectionChecker activeInternetConnection = this.$activeInternetConnection;
        boolean reduceRedundantIsConnectedCalls = this.$reduceRedundantIsConnectedCalls;
        SearchJourneyLogger searchJourneyLogger = this.$searchSessionManager;
        String query = this.$query;
        MigColorScheme migColorScheme = this.$colorScheme;
        TryAgainButtonListener tryAgainButtonListener = this.$tryAgainButtonListener;
        SeeResultsAnywaysListener seeResultsAnywaysListener = this.$seeResultsAnywaysListener;
        boolean isServerFailed = this.$isServerFailed;
        ShareMarkerFortyOne emptyQueryState = this.$emptyQueryState;
        boolean showMarketplaceEmptyHistoryState = this.$showMarketplaceEmptyHistoryState;
        boolean showEducationFooter = this.$showEducationFooter;
        boolean showDeferredPlaceholder = this.$showDeferredPlaceholder;
        boolean showDeferredPlaceholderHeader = this.$showDeferredPlaceholderHeader;
        boolean showIsQueryStateEmpty = this.$showIsQueryStateEmpty;
        LinkInfo linkInfo = this.$csam;
        boolean showFilterNoResultsState = this.$showFilterNoResultsState;
        Function0 onClearFiltersClicked = this.$onClearFiltersClicked;
        Function0 onErrorStateVisible = this.$onErrorStateVisible;
        ComponentBuilder3 stateBuilder = null;
        // Stays null because the flag is true; the status check below then makes its own call.
        Boolean isConnected = null;
        if (!reduceRedundantIsConnectedCalls) {
            isConnected = activeInternetConnection.isConnected();
        }
        ComponentLocator configLocator = ComponentLocator.of(114693);
        // isEmpty drives most choices below. The add-contacts row needs it true, while the results
        // list, footer and deferred placeholder need it false.
        boolean isEmpty = listItems.isEmpty();
        boolean showDeferred;
        // The deferred placeholder needs the flag, at least one result and a session-scoped config
        // value. The same config key is read again below through the default config to choose a
        // shimmer over a spinner.
        if (showDeferredPlaceholder && !isEmpty) {
            configLocator.get();
            showDeferred = MobileConfigChecks.getBoolean(ProviderFactory.forSession(session), 72343754823972739L);
        } else {
            showDeferred = false;
        }
        SectionTreeBuilder sectionTreeBuilder = new SectionTreeBuilder();
        ComponentBuilder3 spacerBuilder = ComponentBuilderFactory2.newBuilder(childContext);
        SizeEnum smallSize = SizeEnum.SMALL;
        int spacerHeight = childContext.resourceResolver.resolveDimen(smallSize.toDimension());
        ComponentBox componentBox = ComponentBox.EMPTY;
        // The spacer is always the first child, with its height resolved from the SMALL dimension.
        spacerBuilder.child(new VerticalSpacer(BackgroundBuilder.withBackground(componentBox, 0), spacerHeight));
        sectionTreeBuilder.add(spacerBuilder.build());
        // The session is checked for null only after the spacer is built and before any section
        // that uses it.
        Preconditions2.checkParameterNotNull(session, 1);
        ComponentLocator eligibilityLocator = ComponentLocator.of(114693);
        ListItemsSection addContactsSection = null;
        // Add-contacts appears only after loading finished with no results, when the session is
        // eligible and a further config value is on; otherwise null is added in its place.
        if (hasFinishedLoading && isEmpty && ((AddContactsEligibility) eligibilityLocator.get()).isEligible(session)) {
            MobileConfig mobileConfig = MobileConfigProvider.getConfig();
            if (MobileConfigChecks.getBooleanWithSession(ConfigContext.DEFAULT, mobileConfig, 36319905610022142L)) {
                ListItemsSectionBuilder addContactsBuilder = ListItemsSection.create(childContext);
                addContactsBuilder.session(session);
                ((Component3) ((BaseComponent) addContactsBuilder).component).key = "spectra_add_contacts";
                Context context = childContext.androidContext;
                ServiceLocator5.getInstance(231711);
                AddContactsRowFactory rowFactory = new AddContactsRowFactory(session, context);
                String addContactsTitle = childContext.getString(2132037329);
                OpenAddContactsListener clickListener = new OpenAddContactsListener(context, session, 22);
                ListItemBuilder listItemBuilder = rowFactory.newItemBuilder();
                // The row's id is derived from its title text, and its icon uses the renderer's
                // secondary button and primary colours.
                listItemBuilder.id = MessagingUtils.idFromString(addContactsTitle);
                listItemBuilder.title = ColoredText.of(addContactsTitle);
                RowRenderer rowRenderer = rowFactory.renderer;
                IconType iconType = IconType.FRIEND_GENERIC_ADD;
                int iconRes = MessagingHelpers2.iconResolver(rowRenderer.iconContext).getIconRes(iconType);
                MigColorScheme rowColorScheme = rowRenderer.colorScheme;
                listItemBuilder.icon = OptionLabel.createIcon(null, iconRes, rowColorScheme.getSecondaryButtonEnabledColor(), rowColorScheme.getPrimaryColor(), 0);
                listItemBuilder.clickListener = clickListener;
                addContactsBuilder.items(ImmutableList.of(listItemBuilder.build()));
                addContactsSection = addContactsBuilder.section;
                addContactsSection.spacing = 0;
                addContactsSection.showDivider = false;
                // Required props are verified after the section is fully configured.
                BaseComponent.checkRequiredProps(addContactsBuilder.requiredProps, addContactsBuilder.requiredPropNames, 1);
            }
        }
        // Null is passed to add when the row is skipped.
        sectionTreeBuilder.add(addContactsSection);
        ListItemsSectionBuilder resultsBuilder;
        // The results section is built only for a non-empty list and is marked as the primary list
        // with no spacing or divider.
        if (!isEmpty) {
            resultsBuilder = ListItemsSection.create(childContext);
            resultsBuilder.session(session);
            ((Component3) ((BaseComponent) resultsBuilder).component).key = "results";
            // Items are used as given; no filtering happens here.
            resultsBuilder.items(listItems);
            ListItemsSection resultsSection = resultsBuilder.section;
            resultsSection.isPrimaryList = true;
            resultsSection.spacing = 0;
            resultsSection.showDivider = false;
        } else {
            resultsBuilder = null;
        }
        // addBuilder also receives null when there are no results.
        sectionTreeBuilder.addBuilder(resultsBuilder);
        ComponentBuilderFactory2 educationFooter;
        // The footer needs both results and showEducationFooter.
        if (!isEmpty && showEducationFooter) {
            ComponentBuilder3 footerBuilder = ComponentBuilderFactory2.newBuilder(childContext);
            AlertBuilder textBuilder = SpacingFactory.newTextBuilder(childContext);
            textBuilder.append(childContext.getString(2132036510));
            String linkText = childContext.getString(2132036523);
            // The link text replaces the [[link_placeholder]] marker in the appended text and is
            // bound to a LinkClickHandler.
            SpannableString footerText = AppointmentEventHelper.replaceWithLink(textBuilder, new LinkClickHandler(childContext, migColorScheme), "[[link_placeholder]]", linkText, 33);
            TextStyle2 textStyle2 = TextStyle2.BODY_2;
            ComponentBox footerBox = ViewHelpers2.withRange(componentBox, smallSize, SizeEnum.LARGE.value());
            // The text is Body 2 in the secondary colour, top aligned and truncated at the end,
            // with spacing taken from the small and large sizes.
            footerBuilder.child(new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT, null, footerBox, null, VerticalAlignment.TOP, TextColor.SECONDARY, null, textStyle2, migColorScheme, null, null, footerText, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
            educationFooter = footerBuilder.build();
        } else {
            educationFooter = null;
        }
        sectionTreeBuilder.add(educationFooter);
        ListItemsSection deferredHeader;
        // The header needs showDeferred, which already implies a non-empty list and the config
        // value, plus its own flag.
        if (showDeferred && showDeferredPlaceholderHeader) {
            String headerTitle = childContext.getString(2132029949);
            ListItemsSectionBuilder headerBuilder = ListItemsSection.create(childContext);
            headerBuilder.session(session);
            SectionHeaderItemBuilder headerItem = (SectionHeaderItemBuilder) ServiceLocator5.getInstance(115418);
            headerItem.colorScheme = migColorScheme;
            headerItem.id = MessagingUtils.idFromString(headerTitle);
            headerItem.title = headerTitle;
            headerBuilder.items(ImmutableList.of(headerItem.build()));
            deferredHeader = headerBuilder.section;
            deferredHeader.spacing = 0;
            deferredHeader.showDivider = false;
            ((Component3) ((BaseComponent) headerBuilder).component).key = "deferred_placeholder_header";
            BaseComponent.checkRequiredProps(headerBuilder.requiredProps, headerBuilder.requiredPropNames, 1);
        } else {
            deferredHeader = null;
        }
        sectionTreeBuilder.add(deferredHeader);
        BaseComponent loadingBuilder;
        // A loading indicator is added when showLoadingIndicator is set or the deferred
        // placeholder is active, and null otherwise.
        if (!showLoadingIndicator && !showDeferred) {
            loadingBuilder = null;
        } else {
            configLocator.get();
            // The config value picks a shimmer; otherwise a one-item spinner list keyed
            // loading_spinner is used.
            if (MobileConfigChecks.getBoolean(MobileConfigProvider.getDefaultConfig(), 72343754823972739L)) {
                ComponentBuilder3 shimmerBuilder = ComponentBuilderFactory2.newBuilder(childContext);
                loadingBuilder = shimmerBuilder;
                // The shimmer is FULL when there are no results and PARTIAL beneath existing
                // results. It carries a content description only for the deferred placeholder.
                Integer shimmerMode = isEmpty ? LazyMode.FULL : LazyMode.PARTIAL;
                ComponentBox shimmerBox = showDeferred ? BoundsWrapper.withContentDescription(componentBox, childContext.getString(2132036509)) : componentBox;
                Integer itemMode = LazyMode.FULL;
                shimmerBuilder.child(new LoadingShimmer(shimmerBox, shimmerMode, itemMode));
                shimmerBuilder.key("loading_shimmer");
            } else {
                ListItemsSectionBuilder spinnerBuilder = ListItemsSection.create(childContext);
                loadingBuilder = spinnerBuilder;
                spinnerBuilder.session(session);
                spinnerBuilder.items(ImmutableList.of(LoadingSpinnerItem.INSTANCE));
                ((Component3) loadingBuilder.component).key = "loading_spinner";
            }
        }
        sectionTreeBuilder.addBuilder(loadingBuilder);
        // Picks the empty, error or no-results state shown below the list.
        SearchEmptyStateContent stateContent;
        stateChosen:
        {
            statusCheck:
            {
                emptyQueryCheck:
                {
                    // With no empty-query flag, no empty-query state and no marketplace history
                    // state, a status view is needed only in four cases: offline with results,
                    // finished with no results, finished after a server failure, or $csam info
                    // present. For example, a connected search still loading with results and no
                    // failure adds nothing and returns early.
                    if (!showIsQueryStateEmpty && emptyQueryState == null) {
                        if (!showMarketplaceEmptyHistoryState) {
                            if (!activeInternetConnection.isConnected() && !isEmpty || hasFinishedLoading && isEmpty || isServerFailed && hasFinishedLoading || linkInfo != null) {
                                break statusCheck;
                            }
                            // stateBuilder is still null here, so neither a state view nor the
                            // visibility wrapper is produced.
                            sectionTreeBuilder.addBuilder(stateBuilder);
                            return sectionTreeBuilder;
                        }
                    } else if (!showMarketplaceEmptyHistoryState) {
                        // An empty-query flag or state without the marketplace history state skips
                        // the empty-history view.
                        break emptyQueryCheck;
                    }
                    // The empty-history view shows only for an empty query. A non-empty query
                    // falls through to the empty-query check and then to the status chain.
                    if (query.length() == 0) {
                        stateBuilder = ComponentBuilderFactory2.newBuilder(childContext);
                        EmptyHistoryStatus emptyHistoryStatus = EmptyHistoryStatus.INSTANCE;
                        stateContent = new SearchStateView(null, session, null, searchJourneyLogger, null, emptyHistoryStatus, null, null, migColorScheme, null, null, false, true);
                        break stateChosen;
                    }
                }
                if (emptyQueryState != null && query.length() == 0) {
                    stateBuilder = ComponentBuilderFactory2.newBuilder(childContext);
                    EmptyQueryStatus emptyQueryStatus = new EmptyQueryStatus();
                    emptyQueryStatus.state = emptyQueryState;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Only the default empty-query state gets a link handler; any other state is
                    // shown without one.
                    LinkClickHandler linkHandler = emptyQueryState.equals(DefaultEmptyQueryState.INSTANCE) ? new LinkClickHandler(childContext, migColorScheme) : null;
                    stateContent = new SearchStateView(linkHandler, session, null, searchJourneyLogger, null, emptyQueryStatus, null, null, migColorScheme, null, null, false, true);
                    break stateChosen;
                }
            }
            SearchStatus status;
            // With the flag fixed at true, this always re-queries the connection checker rather
            // than using a cached value.
            if (!reduceRedundantIsConnectedCalls && isConnected != null ? !isConnected.booleanValue() : !activeInternetConnection.isConnected()) {
                stateBuilder = ComponentBuilderFactory2.newBuilder(childContext);
                status = NoConnectionStatus.INSTANCE;
            } else {
                // The $csam warning needs finished loading and carries seeResultsAnywaysListener
                // and the query.
                if (linkInfo != null && hasFinishedLoading) {
                    stateBuilder = ComponentBuilderFactory2.newBuilder(childContext);
                    CsamWarningStatus csamStatus = new CsamWarningStatus();
                    csamStatus.info = linkInfo;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    stateContent = new SearchStateView(null, session, null, searchJourneyLogger, null, csamStatus, seeResultsAnywaysListener, null, migColorScheme, null, query, false, true);
                    break stateChosen;
                }
                // When the server has not failed, the clear-filters card is preferred over the
                // plain no-results view if both its flag and its callback are present.
                if (!isServerFailed) {
                    if (showFilterNoResultsState && onClearFiltersClicked != null) {
                        if (searchJourneyLogger != null) {
                            // The NO_RESULTS outcome is logged only for the clear-filters card,
                            // and only when a logger exists.
                            searchJourneyLogger.logOutcome(SearchOutcome.NO_RESULTS, query);
                        }
                        stateBuilder = ComponentBuilderFactory2.newBuilder(childContext);
                        // The colour scheme is checked for null before the card takes it.
                        Preconditions2.checkParameterNotNull(migColorScheme, 1);
                        InfoCardWithAction infoCardWithAction = new InfoCardWithAction();
                        stateContent = infoCardWithAction;
                        infoCardWithAction.session = session;
                        infoCardWithAction.colorScheme = migColorScheme;
                        infoCardWithAction.onActionClick = onClearFiltersClicked;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        break stateChosen;
                    }
                    // This plain no-results view is also reached before loading finishes when the
                    // chain is entered through the empty-query or marketplace paths.
                    stateBuilder = ComponentBuilderFactory2.newBuilder(childContext);
                    NoResultsStatus noResultsStatus = NoResultsStatus.INSTANCE;
                    stateContent = new SearchStateView(null, session, null, searchJourneyLogger, null, noResultsStatus, null, null, migColorScheme, null, query, false, true);
                    break stateChosen;
                }
                stateBuilder = ComponentBuilderFactory2.newBuilder(childContext);
                status = ServerErrorStatus.INSTANCE;
            }
            // Both the no-connection and the server-error states are built here, and only they
            // receive tryAgainButtonListener and true in that flag position.
            stateContent = new SearchStateView(null, session, null, searchJourneyLogger, null, status, null, tryAgainButtonListener, migColorScheme, null, query, true, true);
        }
        // Every state view chosen above, including empty history and no results, is wrapped so
        // onErrorStateVisible is attached as its onVisible callback.
        ClickableWrapperComponent clickableWrapperComponent = new ClickableWrapperComponent();
        clickableWrapperComponent.content = stateContent;
        clickableWrapperComponent.onVisible = onErrorStateVisible;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        stateBuilder.child(clickableWrapperComponent);
        sectionTreeBuilder.addBuilder(stateBuilder);
        return sectionTreeBuilder;
    }
}
