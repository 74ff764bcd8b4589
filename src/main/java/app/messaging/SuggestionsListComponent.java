/*
 * Assembles the screen for a participant-suggestion picker as one column: a header (a search bar
 * or a navigation header), an optional chat-name input, an optional plugin-supplied subtitle, an
 * optional community card with prompt and divider, an action button or empty state, header and
 * footer text, a horizontal carousel, the nested suggestion list and an optional tracking footer.
 * The constructor stores its many arguments in final fields. render reads those fields and adds
 * each child only when its flags and data allow it. It hands the main list to a
 * SuggestionsListSection inside a nested list builder. The direct-add subtitle is enabled or
 * disabled once per plugin implementations object and stored in its directAddState, so later calls
 * on that object reuse the result.
 */
package app.messaging;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.InputFilter;
import android.util.SparseIntArray;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.directadd.omnipickersubtitle.DirectAddOmnipickerSubtitle;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.systrace.Systrace;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

/**
 * Every field is final and assigned once in the constructor, and render only reads them, so
 * showing different inputs means building a new instance.
 */
public final class SuggestionsListComponent extends BaseComponent {
    public final FbUserSession userSession;
    /**
     * Main vertical list content, handed both to SuggestionsListSection and to
     * SuggestionsRenderListener; it is checked non-null in the constructor and again in render.
     */
    public final ImmutableList suggestions;
    /**
     * Items for the horizontal carousel; whether this list (together with footerItems) is empty
     * decides between the empty state and tracking footer on one side and the carousel on the
     * other.
     */
    public final ImmutableList horizontalSuggestions;
    public final boolean isSelectable;
    /**
     * Passed to the list section as its ItemSelectedListener and checked by Preconditions2 in
     * render.
     */
    public final ItemSelectedListener listConfig;
    public final ParticipantListener itemListener;
    public final DrawableSource pickerActions;
    public final Task2 pickerState;
    public final DataSource dataSource;
    public final ParentContainer parentContainer;
    public final CarouselController listCallbacks;
    public final String searchQuery;
    public final boolean shouldShowHeader;
    /**
     * In search mode render uses a search bar unless isNewChatFlow is set, and skips the name
     * input, the action button, the empty state, the carousel and the tracking footer.
     */
    public final boolean isSearchMode;
    public final boolean hasReadOnlyInput;
    public final boolean isDisabled;
    public final boolean isHighlighted;
    public final LoggingConfig2 featureConfig;
    public final CharSequence primaryHint;
    public final CharSequence secondaryHint;
    /**
     * Checked non-null in the constructor; render still substitutes a default scheme for the list
     * section when this is null, while every other child receives the field as stored.
     */
    public final MigColorScheme colorScheme;
    public final boolean showDividers;
    public final boolean isEditable;
    public final OmnipickerSessionManager quickActions;
    public final CommunityMessagingSearchLogger subtitleProvider;
    public final String pickerTitle;
    public final String inputHint;
    public final String headerText;
    public final String footerText;
    public final String searchHint;
    public final ImpressionTracker threadSearchHelper;
    public final TryAgainButtonListener rowDecorator;
    public final java.util.Set selectedIds;
    public final boolean isGroupEnabled;
    public final boolean isMultiSelect;
    public final boolean allowsNewChat;
    public final boolean showAvatars;
    public final boolean showBadges;
    public final boolean isReadOnly;
    public final boolean showSubtitle;
    public final String inputPlaceholder;
    public final String selectionPrefix;
    public final boolean showNameInput;
    /**
     * A positive value installs a LengthFilter on the name input, for example 50 caps the name at
     * 50 characters; zero or a negative value installs no filter.
     */
    public final int maxNameLength;
    public final RowBinder rowBinder;
    /**
     * When true, no action button is added; the empty-state check that follows still runs outside
     * search mode.
     */
    public final boolean isPaginated;
    /**
     * When true, the horizontal carousel is never added, whatever the list contents.
     */
    public final boolean hideEmptyState;
    public final List extraRows;
    public final ImmutableList pinnedItems;
    public final Predicate itemFilter;
    public final boolean isUnread;
    public final boolean showHeaders;
    public final ImmutableList footerItems;
    /**
     * When true, the carousel also receives footerItems; otherwise it receives null for them.
     */
    public final boolean includeHorizontal;
    public final ThreadSummary threadSummary;
    public final String subtitleText;
    public final RenderedCallback renderedCallback;
    public final boolean isNewChatFlow;
    public final boolean canAddMembers;
    public final boolean hasAnyItems;
    public final String rowLabel;
    public final ShareContentFields communityCard;
    public final PromptConfig promptConfig;
    public final String sourceTag;
    public final String actionLabel;
    public final String actionSubtitle;
    public final AppHolder apHolder;
    public final FieldListener fieldListener;
    public final TrackingHelper trackingHelper;
    public final ParamValue threadKeyRef;
    /**
     * Takes effect only together with a non-null clickListener and an empty carousel outside
     * search mode, and then adds the direct-add empty state.
     */
    public final boolean showDirectAdd;
    public final ClickListener2 clickListener;
    public final Runnable onDismiss;

    /**
     * The arguments are ordered differently from the fields, so callers must match them by
     * position: z is isSelectable, z2 shouldShowHeader, z3 isSearchMode, z4 hasReadOnlyInput, z5
     * isDisabled, z6 isHighlighted, z7 showDividers, z8 isEditable, z9 through z15 run from
     * isGroupEnabled to showSubtitle, z16 showNameInput, z17 isPaginated, z18 hideEmptyState, z19
     * isUnread, z20 showHeaders, z21 includeHorizontal, z22 isNewChatFlow, z23 canAddMembers, z24
     * hasAnyItems and z25 showDirectAdd. Swapping two compiles but changes behaviour.
     */
    public SuggestionsListComponent(ParentContainer parentContainer, ParamValue paramValue, FbUserSession fbUserSession, FieldListener fieldListener, CarouselController carouselController, OmnipickerSessionManager omnipickerSessionManager, ImpressionTracker impressionTracker, CommunityMessagingSearchLogger communityMessagingSearchLogger, TrackingHelper trackingHelper, ThreadSummary threadSummary, AppHolder appHolder, ParticipantListener participantListener, RenderedCallback renderedCallback, Task2 task2, DrawableSource drawableSource, ItemSelectedListener itemSelectedListener, DataSource dataSource, RowBinder rowBinder, LoggingConfig2 loggingConfig2, TryAgainButtonListener tryAgainButtonListener, ShareContentFields shareContentFields, PromptConfig promptConfig, ClickListener2 clickListener2, MigColorScheme migColorScheme, Predicate predicate, ImmutableList immutableList, ImmutableList immutableList2, ImmutableList immutableList3, ImmutableList immutableList4, CharSequence charSequence, CharSequence charSequence2, Runnable runnable, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, List list, java.util.Set set, int i, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, boolean z9, boolean z10, boolean z11, boolean z12, boolean z13, boolean z14, boolean z15, boolean z16, boolean z17, boolean z18, boolean z19, boolean z20, boolean z21, boolean z22, boolean z23, boolean z24, boolean z25) {
        // These checks run before any field is assigned. immutableList is suggestions,
        // immutableList2 horizontalSuggestions, immutableList3 pinnedItems and immutableList4
        // footerItems; str through str13 follow the field order from searchQuery to
        // actionSubtitle, skipping the non-string fields.
        Preconditions2.requireNonNull(immutableList);
        AnimationUtils2.checkBindings(itemSelectedListener, participantListener, drawableSource, task2, dataSource);
        Preconditions2.requireNonNullArgument(carouselController);
        Preconditions2.requireNonNullAt(migColorScheme, 20);
        Preconditions2.requireNonNullAt(set, 39);
        this.userSession = fbUserSession;
        this.suggestions = immutableList;
        this.horizontalSuggestions = immutableList2;
        this.isSelectable = z;
        this.listConfig = itemSelectedListener;
        this.itemListener = participantListener;
        this.pickerActions = drawableSource;
        this.pickerState = task2;
        this.dataSource = dataSource;
        this.parentContainer = parentContainer;
        this.listCallbacks = carouselController;
        this.searchQuery = str;
        this.shouldShowHeader = z2;
        this.isSearchMode = z3;
        this.hasReadOnlyInput = z4;
        this.isDisabled = z5;
        this.isHighlighted = z6;
        this.featureConfig = loggingConfig2;
        this.primaryHint = charSequence;
        this.secondaryHint = charSequence2;
        this.colorScheme = migColorScheme;
        this.showDividers = z7;
        this.isEditable = z8;
        this.quickActions = omnipickerSessionManager;
        this.subtitleProvider = communityMessagingSearchLogger;
        this.pickerTitle = str2;
        this.inputHint = str3;
        this.headerText = str4;
        this.footerText = str5;
        this.searchHint = str6;
        this.threadSearchHelper = impressionTracker;
        this.rowDecorator = tryAgainButtonListener;
        this.selectedIds = set;
        this.isGroupEnabled = z9;
        this.isMultiSelect = z10;
        this.allowsNewChat = z11;
        this.showAvatars = z12;
        this.showBadges = z13;
        this.isReadOnly = z14;
        this.showSubtitle = z15;
        this.inputPlaceholder = str7;
        this.selectionPrefix = str8;
        this.showNameInput = z16;
        this.maxNameLength = i;
        this.rowBinder = rowBinder;
        this.isPaginated = z17;
        this.hideEmptyState = z18;
        this.extraRows = list;
        this.pinnedItems = immutableList3;
        this.itemFilter = predicate;
        this.isUnread = z19;
        this.showHeaders = z20;
        this.footerItems = immutableList4;
        this.includeHorizontal = z21;
        this.threadSummary = threadSummary;
        this.subtitleText = str9;
        this.renderedCallback = renderedCallback;
        this.isNewChatFlow = z22;
        this.canAddMembers = z23;
        this.hasAnyItems = z24;
        this.rowLabel = str10;
        this.communityCard = shareContentFields;
        this.promptConfig = promptConfig;
        this.sourceTag = str11;
        this.actionLabel = str12;
        this.actionSubtitle = str13;
        this.apHolder = appHolder;
        this.fieldListener = fieldListener;
        this.trackingHelper = trackingHelper;
        this.threadKeyRef = paramValue;
        this.showDirectAdd = z25;
        this.clickListener = clickListener2;
        this.onDismiss = runnable;
    }

    /**
     * Builds a fresh component tree on every call. It sets up transition keys, configures the
     * nested list, and then fills a children list in a fixed order that becomes the column's
     * content.
     */
    @Override
    public Component render(ComponentContext4 componentContext4) {
        // The context is used for sections, event handlers and string lookups throughout, so it is
        // checked first.
        Preconditions2.requireNonNullAt(componentContext4, 0);
        componentContext4.startSection(-191350441, 0);
        MutableStateHolder2 createValueHolder;
        try {
            // The holder's hasValue later becomes noValue for the navigation header, and the
            // holder is bound to the root style's event handler.
            createValueHolder = UiHelpers.createValueHolder(componentContext4, StringRes.getString(135));
        } catch (Throwable th) {
            componentContext4.endSection();
            throw th;
        }
        componentContext4.startSection(-191350440, 0);
        SectionKeys globalSection;
        float transitionOffset;
        try {
            // Two global transition keys are created: one for the vertical list (matched by
            // transitionKey further down) and one for the horizontal carousel (matched when the
            // carousel style is built).
            InterpolatorHolder[] interpolatorHolderArr = new InterpolatorHolder[2];
            globalSection = SectionKeys.GLOBAL;
            interpolatorHolderArr[0] = KeyBuilder.create(globalSection, "transition_key_for_suggestion_list");
            interpolatorHolderArr[0].setActionType(ActionType2.LIST_ACTION);
            InterpolatorHolder horizontalHolder = KeyBuilder.create(globalSection, "transition_key_for_horizontal_list");
            interpolatorHolderArr[1] = horizontalHolder;
            // The float returned here is reused as the root style's offsets and as a margin on the
            // action button and the carousel, so those elements share one value.
            transitionOffset = UiHelpers.resetAnimatorWithListener(horizontalHolder, ActionType2.HORIZONTAL_ACTION);
            horizontalHolder.setValue(transitionOffset);
            TextApplier.apply(componentContext4, KeyBuilder.build(interpolatorHolderArr));
        } catch (Throwable th) {
            componentContext4.endSection();
            throw th;
        }
        componentContext4.endSection();
        ServiceLocator2.markInteraction(231495);
        ComponentContext2 componentContext2 = componentContext4.componentContext;
        DrawableFactory.prepareContext(componentContext2);
        FbUserSession fbUserSession = this.userSession;
        ListComponentBuilder listBuilder = ListFactory.create(componentContext2);
        listBuilder.key("suggestions_list");
        listBuilder.setNested(true);
        listBuilder.setParent(this.parentContainer);
        LoggingConfig2 loggingConfig2 = this.featureConfig;
        // The recycler setup depends on a session- and config-gated switch; both branches produce
        // a config object for the same list builder.
        listBuilder.setRecyclerConfig(SearchStateFactory.isEnabled(fbUserSession, loggingConfig2) ? new ExperimentalRecyclerConfig() : new DefaultRecyclerConfig());
        ImmutableList immutableList = this.suggestions;
        boolean isSelectable = this.isSelectable;
        boolean showDividers = this.showDividers;
        boolean isEditable = this.isEditable;
        boolean isDisabled = this.isDisabled;
        boolean isHighlighted = this.isHighlighted;
        ItemSelectedListener itemSelectedListener = this.listConfig;
        boolean isSearchMode = this.isSearchMode;
        // The section receives the inverse of canAddMembers, so a caller that allows adding
        // members passes true and the section gets false.
        boolean cannotAddMembers = !this.canAddMembers;
        TryAgainButtonListener tryAgainButtonListener = this.rowDecorator;
        OmnipickerSessionManager omnipickerSessionManager = this.quickActions;
        CommunityMessagingSearchLogger communityMessagingSearchLogger = this.subtitleProvider;
        String pickerTitle = this.pickerTitle;
        // showHorizontal is true only outside search mode with a non-empty horizontal list; for
        // example, search mode with three horizontal suggestions still gives false.
        boolean showHorizontal = false;
        if (!isSearchMode && !this.horizontalSuggestions.isEmpty()) {
            showHorizontal = true;
        }
        ImmutableList horizontalSuggestions = this.horizontalSuggestions;
        ImmutableList pinnedItems = this.pinnedItems;
        Predicate itemFilter = this.itemFilter;
        boolean isUnread = this.isUnread;
        boolean showHeaders = this.showHeaders;
        ImmutableList footerItems = this.footerItems;
        String searchHint = this.searchHint;
        java.util.Set selectedIds = this.selectedIds;
        boolean isGroupEnabled = this.isGroupEnabled;
        boolean isMultiSelect = this.isMultiSelect;
        boolean allowsNewChat = this.allowsNewChat;
        boolean showAvatars = this.showAvatars;
        boolean showBadges = this.showBadges;
        boolean isReadOnly = this.isReadOnly;
        boolean showSubtitle = this.showSubtitle;
        ImpressionTracker impressionTracker = this.threadSearchHelper;
        // migColorScheme keeps the raw field for every child built below; only
        // resolvedColorScheme, which falls back to BooleanUtils2.getColorScheme() when the field
        // is null, goes to the section.
        MigColorScheme resolvedColorScheme = this.colorScheme;
        MigColorScheme migColorScheme = resolvedColorScheme;
        if (resolvedColorScheme == null) {
            resolvedColorScheme = BooleanUtils2.getColorScheme();
        }
        List extraRows = this.extraRows;
        boolean hasAnyItems = this.hasAnyItems;
        String inputPlaceholder = this.inputPlaceholder;
        String selectionPrefix = this.selectionPrefix;
        ThreadSummary threadSummary = this.threadSummary;
        String subtitleText = this.subtitleText;
        RenderedCallback renderedCallback = this.renderedCallback;
        // These checks cover the values that are passed straight into SuggestionsListSection.
        Preconditions2.requireNonNullAt(fbUserSession, 1);
        Preconditions2.requireNonNullAt(immutableList, 2);
        Preconditions2.requireNonNullValue(itemSelectedListener);
        Preconditions2.requireNonNullAt(horizontalSuggestions, 21);
        Preconditions2.requireNonNullAt(searchHint, 27);
        Preconditions2.requireNonNullAt(resolvedColorScheme, 29);
        Preconditions2.requireNonNullAt(selectedIds, 31);
        LazyValue lazyValue = LazyProvider.get(116259);
        SectionConfig sectionConfig = new SectionConfig();
        // The section receives the suggestion data, listeners, the resolved color scheme and all
        // list flags; two argument slots are filled with null.
        sectionConfig.section = new SuggestionsListSection(fbUserSession, lazyValue, omnipickerSessionManager, impressionTracker, communityMessagingSearchLogger, threadSummary, itemSelectedListener, loggingConfig2, tryAgainButtonListener, null, resolvedColorScheme, itemFilter, immutableList, horizontalSuggestions, pinnedItems, footerItems, searchHint, pickerTitle, null, inputPlaceholder, selectionPrefix, subtitleText, extraRows, selectedIds, showDividers, isSearchMode, cannotAddMembers, showHorizontal, showAvatars, showBadges, isReadOnly, showSubtitle, isMultiSelect, allowsNewChat, hasAnyItems, isUnread, showHeaders, isSelectable, isEditable, isDisabled, isHighlighted, isGroupEnabled);
        // The render listener gets the same suggestions list and isSelectable flag that the
        // section gets, so the two work from the same data.
        sectionConfig.renderListener = new SuggestionsRenderListener(renderedCallback, immutableList, isSelectable);
        listBuilder.setSectionConfig(sectionConfig);
        listBuilder.growToFill();
        listBuilder.transitionKey("transition_key_for_suggestion_list");
        EmptyStyle emptyStyle = Style.EMPTY;
        // The root style carries the value holder's event handler, the shared transition offset
        // and the raw color scheme; it is applied only to the outermost column returned at the
        // end.
        Style rootStyle = StyleHelpers.withColorScheme(StyleModifiers.withEventHandler(emptyStyle, ComponentCallbacks.create(createValueHolder, componentContext4, this, 47), transitionOffset, transitionOffset), migColorScheme);
        ArrayList children = CollectionFactory.newArrayList();
        Task2 task2 = this.pickerState;
        DrawableSource drawableSource = this.pickerActions;
        boolean shouldShowHeader = this.shouldShowHeader;
        boolean hasReadOnlyInput = this.hasReadOnlyInput;
        CharSequence primaryHint = this.primaryHint;
        CharSequence secondaryHint = this.secondaryHint;
        String searchQuery = this.searchQuery;
        boolean isNewChatFlow = this.isNewChatFlow;
        // The navigation header receives true here when the value holder has no value.
        boolean noValue = !DispatcherChecks.hasValue(createValueHolder);
        BaseComponent header;
        // The search bar replaces the navigation header only when search mode is on and this is
        // not the new-chat flow; in the new-chat flow even search mode shows
        // OmnipickerHeaderComponent with a back icon.
        if (isSearchMode && !isNewChatFlow) {
            SearchBarComponent searchBar = new SearchBarComponent();
            header = searchBar;
            searchBar.actions = drawableSource;
            searchBar.query = searchQuery;
            // The bar is editable unless hasReadOnlyInput is set.
            searchBar.editable = !hasReadOnlyInput;
            searchBar.colorScheme = migColorScheme;
            searchBar.hintRes = 2132033101;
            // The write to a volatile field orders the field assignments above before later
            // stores, such as adding the bar to children.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            NavigationIcon navigationIcon = NavigationIcon.BACK;
            header = new OmnipickerHeaderComponent(fbUserSession, task2, migColorScheme, navigationIcon, primaryHint, secondaryHint, "omnipicker_next_flow", shouldShowHeader, noValue);
        }
        children.add(header);
        // The name input appears only outside search mode and only when showNameInput is set.
        if (!isSearchMode && this.showNameInput) {
            String inputHint = this.inputHint;
            int maxNameLength = this.maxNameLength;
            FieldListener fieldListener = this.fieldListener;
            TextInputBuilder inputBuilder = TextInputComponent.create(componentContext2, 0);
            TextInputComponent input = inputBuilder.input;
            input.hint = inputHint;
            input.singleLine = true;
            inputBuilder.setAutoFocus(true);
            inputBuilder.input.inputType = 1;
            inputBuilder.setLabelRes(2132032790);
            // In an Android state list a negative attribute means that state is absent, so the
            // first entry colours enabled text and the second colours disabled text.
            SparseIntArray textColors = new SparseIntArray();
            textColors.put(android.R.attr.state_enabled, migColorScheme.getPrimaryTextColor());
            textColors.put(-android.R.attr.state_enabled, migColorScheme.getDisabledTextColor());
            inputBuilder.setTextColors(ColorStates.fromSparseArray(textColors));
            // Hint colours follow the same enabled and disabled split, with the secondary text
            // colour used while enabled.
            SparseIntArray hintColors = new SparseIntArray();
            hintColors.put(android.R.attr.state_enabled, migColorScheme.getSecondaryTextColor());
            hintColors.put(-android.R.attr.state_enabled, migColorScheme.getDisabledTextColor());
            ColorStateList hintColorStates = ColorStates.fromSparseArray(hintColors);
            inputBuilder.input.hintTextColors = hintColorStates;
            inputBuilder.setBackgroundColor(0);
            UiUtils.paddingHorizontal(inputBuilder, Spacing.LARGE);
            UiUtils.paddingVertical(inputBuilder, Spacing.SMALL);
            inputBuilder.key("omnipicker_name_your_new_chat_input_box");
            // The filter list is built fresh each render from maxNameLength; see that field for
            // how zero and negative values behave.
            inputBuilder.setInputFilters(maxNameLength > 0 ? Arrays.asList(new InputFilter[]{new InputFilter.LengthFilter(maxNameLength)}) : EmptyList.INSTANCE);
            ComponentEventHandler textChangeHandler = ComponentEventHandler.create(componentContext4, this, 87);
            // Text changes are routed to this component through an event handler created on
            // componentContext4.
            inputBuilder.setTextChangeListener(new TextChangeListener(null, null, textChangeHandler));
            // A field listener is attached only when one was supplied; without it the input still
            // reports text changes through the handler above.
            if (fieldListener != null) {
                inputBuilder.setFieldListener(fieldListener);
            }
            TextInputComponent nameInput = inputBuilder.build();
            Preconditions2.requireNonNullResult(nameInput);
            children.add(nameInput);
        }
        Object[] pluginArgs = new Object[3];
        Context context = componentContext2.androidContext;
        pluginArgs[0] = fbUserSession;
        pluginArgs[1] = context;
        pluginArgs[2] = threadSummary;
        // The subtitle plugin is created with the session, the Android context and the thread
        // summary, and its impl holds the shared direct-add state read below.
        OmnipickerSubtitlePlugins subtitlePlugins = (OmnipickerSubtitlePlugins) PluginRegistry.createPlugin("com_facebook_messaging_omnipicker_plugins_interfaces_subtitle_OmnipickerSubtitleInterfaceSpec",
                "All", pluginArgs);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        OmnipickerSubtitleImplementations implementations = subtitlePlugins.impl;
        // Counts plugin work in this render: one increment when the enabled state is resolved and
        // one more when getSubtitle is actually called.
        AtomicInteger callCount = AppointmentEventHelper.newAtomicInteger();
        PluginTracer tracer = implementations.tracer;
        // This interface trace is always closed by tracer.end() in the finally clause, including
        // when the block is left early through break.
        tracer.startInterface("messaging.omnipicker.subtitle.OmnipickerSubtitleInterfaceSpec", "getSubtitle");
        // Leaving this labeled block early skips building the subtitle text, so subtitle is read
        // only on the path where getSubtitle ran.
        subtitleBlock:
        {
            String subtitle;
            try {
                // Resolve once whether the direct-add subtitle implementation is enabled.
                if (implementations.directAddState == null) {
                    // This counts the one-time resolution; it does not run when directAddState is
                    // already set on this implementations object.
                    callCount.getAndIncrement();
                    PluginTracer initTracer = implementations.tracer;
                    String gateName = StringPool.get(1539);
                    initTracer.startInit("messaging.communitymessaging.directadd.omnipickersubtitle.DirectAddOmnipickerSubtitle");
                    try {
                        try {
                            PluginOverrides overrides = implementations.overrides;
                            Boolean override;
                            Object state;
                            // A non-null override takes precedence over the gatekeeper. A true
                            // override builds the subtitle object without the thread-summary
                            // eligibility checks, so the thread summary may be null on that path.
                            if (overrides != null
                                    && (override = overrides.getOverride("com.facebook.messaging.communitymessaging.plugins.directadd.omnipickersubtitle.DirectAddOmnipickerSubtitle"))
                                    != null) {
                                if (override) {
                                    FbUserSession pluginSession = implementations.session;
                                    Context pluginContext = implementations.context;
                                    ThreadSummary pluginThreadSummary = implementations.threadSummary;
                                    Preconditions2.requireNonNullAt(pluginSession, 0);
                                    Preconditions2.requireNonNullAt(pluginContext, 1);
                                    DirectAddOmnipickerSubtitle directAddSubtitle = new DirectAddOmnipickerSubtitle();
                                    directAddSubtitle.A01 = pluginSession;
                                    directAddSubtitle.A00 = pluginContext;
                                    directAddSubtitle.A02 = pluginThreadSummary;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    implementations.directAddSubtitle = directAddSubtitle;
                                    state = PluginRegistry.ENABLED;
                                } else {
                                    state = PluginRegistry.DISABLED;
                                }
                            } else {
                                PluginGatekeeper gatekeeper = implementations.gatekeeper;
                                Boolean gateValue;
                                boolean enabled;
                                // The gate value is looked up in order. A non-null gatekeeper
                                // answer is used as is. Otherwise a cached value is used if its
                                // generation matches the registry's current one and the value is
                                // non-null. Otherwise the gate is re-evaluated. For example, a
                                // cache stored at generation 3 is ignored once the registry
                                // reaches generation 4.
                                if (gatekeeper == null || (gateValue = gatekeeper.isPluginEnabled(gateName)) == null) {
                                    int generation = PluginRegistry.generation;
                                    if (DirectAddSubtitleGate.cachedGeneration == generation) {
                                        Boolean cachedValue = DirectAddSubtitleGate.cachedValue;
                                        if (cachedValue != null) {
                                            enabled = cachedValue;
                                        } else {
                                            enabled = DirectAddSubtitleGate.evaluate(initTracer, callCount, generation);
                                        }
                                    } else {
                                        enabled = DirectAddSubtitleGate.evaluate(initTracer, callCount, generation);
                                    }
                                } else {
                                    enabled = gateValue;
                                }
                                if (enabled) {
                                    ThreadSummary pluginThreadSummary = implementations.threadSummary;
                                    FbUserSession pluginSession = implementations.session;
                                    Preconditions2.requireNonNullAt(pluginSession, 1);
                                    // Without a thread summary the gated path cannot check
                                    // eligibility, so the plugin is disabled.
                                    if (pluginThreadSummary != null) {
                                        ThreadSubtype subtype = pluginThreadSummary.A10;
                                        ThreadKey threadKey;
                                        Long threadId;
                                        // COMMUNITY_CHANNELS threads take their id from threadKey and
                                        // all others from A0c. A missing A0c key yields a null id,
                                        // which is still passed on to the eligibility check.
                                        if (subtype != null && subtype == ThreadSubtype.COMMUNITY_CHANNELS) {
                                            threadKey = pluginThreadSummary.threadKey;
                                            threadId = UiUtils.threadIdOf(threadKey);
                                        } else {
                                            threadKey = pluginThreadSummary.A0c;
                                            if (threadKey == null) {
                                                threadId = null;
                                            } else {
                                                threadId = UiUtils.threadIdOf(threadKey);
                                            }
                                        }
                                        // Both the community-thread eligibility check and a mobile
                                        // config flag must pass before the subtitle object is
                                        // created.
                                        if (CommunityThreads.isEligible(threadId, pluginThreadSummary.A08)) {
                                            InjectorHelpers.ensureBinding(231150);
                                            if (AlphaMath.getBoolean(MobileConfigProvider.get(), 72340086921892570L)) {
                                                Context pluginContext = implementations.context;
                                                Preconditions2.requireNonNullAt(pluginContext, 1);
                                                DirectAddOmnipickerSubtitle directAddSubtitle = new DirectAddOmnipickerSubtitle();
                                                directAddSubtitle.A01 = pluginSession;
                                                directAddSubtitle.A00 = pluginContext;
                                                directAddSubtitle.A02 = pluginThreadSummary;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                implementations.directAddSubtitle = directAddSubtitle;
                                                state = PluginRegistry.ENABLED;
                                            } else {
                                                state = PluginRegistry.DISABLED;
                                            }
                                        } else {
                                            state = PluginRegistry.DISABLED;
                                        }
                                    } else {
                                        state = PluginRegistry.DISABLED;
                                    }
                                } else {
                                    state = PluginRegistry.DISABLED;
                                }
                            }
                            // Storing the state here makes the null check above false on this
                            // object, so later calls on it skip straight to the enabled or
                            // disabled test.
                            implementations.directAddState = state;
                        } catch (Exception e) {
                            // An exception marks the plugin disabled before it is rethrown, so a
                            // retry on this object does not repeat the resolution and omits the
                            // subtitle.
                            implementations.directAddState = PluginRegistry.DISABLED;
                            throw e;
                        }
                    } catch (Throwable th) {
                        // On failure the trace is marked and two trace scopes are popped before
                        // rethrowing, matching the scopes opened for init.
                        if (Systrace.A0F(4L)) {
                            SystraceEvents.markFailure(4L, -1763805368);
                        }
                        TraceScopes.pop(2);
                        throw th;
                    }
                    // On success the init section is closed and the same two scopes are popped.
                    TraceHelpers.endInitSection();
                    TraceScopes.pop(2);
                }
                // A disabled plugin leaves the labeled block, so no subtitle row is added.
                if (implementations.directAddState == PluginRegistry.DISABLED) {
                    break subtitleBlock;
                }
                callCount.getAndIncrement();
                tracer.startCall("messaging.communitymessaging.directadd.omnipickersubtitle.DirectAddOmnipickerSubtitle",
                        "getSubtitle");
                try {
                    // The subtitle is a fixed string resource read through the context stored in
                    // A00 when the subtitle object was created.
                    subtitle = implementations.directAddSubtitle.A00.getString(2132022478);
                } catch (Throwable th) {
                    if (Systrace.A0F(4L)) {
                        SystraceEvents.markFailure(4L, 820237276);
                    }
                    TraceScopes.pop(2);
                    throw th;
                }
                TraceHelpers.endCallSection();
                TraceScopes.pop(2);
            } finally {
                tracer.end();
            }
            // The subtitle row uses the raw color scheme with medium vertical and extra-large
            // horizontal padding, and ListUtils.addBuilt appends it to children.
            TextBuilder subtitleBuilder = TextHelpers.createText(componentContext2, migColorScheme, 0);
            TextSetters.setText(subtitleBuilder, subtitle);
            UiUtils.paddingVertical(subtitleBuilder, Spacing.MEDIUM);
            UiUtils.paddingHorizontal(subtitleBuilder, Spacing.XLARGE);
            ListUtils.addBuilt(subtitleBuilder, children);
        }
        ShareContentFields communityCard = this.communityCard;
        // A community card adds three children in order: the centered card row with medium
        // padding, the prompt if promptConfig is set, and always a divider.
        if (communityCard != null) {
            Alignment alignment = Alignment.CENTER;
            Spacing spacing = Spacing.MEDIUM;
            Style cardStyle = Styles.padding(emptyStyle, Dimensions.of(spacing), Dimensions.of(spacing));
            ArrayList cardChildren = CollectionFactory.newArrayList();
            int cardTypeId = CommunityCardComponent.TYPE_ID;
            CommonHelpers.requireAllNonNull(fbUserSession, communityCard, migColorScheme);
            CommunityCardComponent cardComponent = new CommunityCardComponent();
            cardComponent.session = fbUserSession;
            cardComponent.card = communityCard;
            cardComponent.colorScheme = migColorScheme;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            cardChildren.add(cardComponent);
            children.add(new RowLayout(cardStyle, null, null, null, null, null, alignment, null, null, cardChildren, false));
            PromptConfig promptConfig = this.promptConfig;
            if (promptConfig != null) {
                String actionLabel = this.actionLabel;
                String actionSubtitle = this.actionSubtitle;
                // A null actionSubtitle becomes an empty string, while actionLabel is passed
                // through unchanged, even when null.
                String promptSubtitle = actionSubtitle == null ? "" : actionSubtitle;
                PromptComponent promptComponent = new PromptComponent();
                promptComponent.session = fbUserSession;
                promptComponent.config = promptConfig;
                promptComponent.subtitle = promptSubtitle;
                promptComponent.label = actionLabel;
                promptComponent.colorScheme = migColorScheme;
                promptComponent.enabled = true;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                children.add(promptComponent);
            }
            children.add(new DividerComponent(emptyStyle, migColorScheme, 0));
        }
        // In search mode the whole block is skipped. Outside search mode, a non-paginated screen
        // first gets an action button; both paginated and non-paginated screens then reach the
        // empty-state check.
        emptyStateBlock:
        {
            if (this.isPaginated) {
                if (isSearchMode) {
                    break emptyStateBlock;
                }
            } else {
                DataSource dataSource = this.dataSource;
                String rowLabel = this.rowLabel;
                if (isSearchMode) {
                    break emptyStateBlock;
                }
                ButtonStyle buttonStyle = ButtonStyles.forScheme(migColorScheme);
                // The button is full width, carries a test key and takes the shared transition
                // offset as one margin.
                Style buttonLayout = Styles.combine(Margins.margins(StyleExtras.withTestKey(emptyStyle, StringTable.get(526)), null, null, transitionOffset, null), StylePresets.fullWidth());
                children.add(new ActionButton(null, null, buttonLayout, null, dataSource, null, null, null, buttonStyle, null, rowLabel, null, 6, true,
                        false, false, false, false));
            }
            // The same emptiness test appears three times in render. With footerItems null only
            // the horizontal list counts; otherwise both lists must be empty. For example, an
            // empty horizontal list with one footer item counts as non-empty.
            boolean empty = horizontalSuggestions.isEmpty();
            if (footerItems != null ? empty && footerItems.isEmpty() : empty) {
                boolean showDirectAdd = this.showDirectAdd;
                ClickListener2 clickListener = this.clickListener;
                // The direct-add empty state needs both the flag and a click listener, because the
                // listener is what its action button triggers.
                if (showDirectAdd && clickListener != null) {
                    IconProvider iconProvider = IconHelpers.get();
                    ArrayList emptyStateChildren = CollectionFactory.newArrayList();
                    EmptyStateBuilder emptyStateBuilder = EmptyStates.create(migColorScheme);
                    emptyStateBuilder.setSize(EmptyStateSize.MEDIUM);
                    emptyStateBuilder.setTitle(ContextStrings.getString(componentContext4, 2132032762));
                    emptyStateBuilder.setSubtitle(ContextStrings.getString(componentContext4, 2132032761));
                    int linkIcon = iconProvider.getIcon(IconType.LINK);
                    int iconColor = migColorScheme.getPrimaryUiColor();
                    int backgroundColor = migColorScheme.CHy();
                    // The action shows a link icon drawn in the primary UI colour over a
                    // background colour taken from the scheme.
                    emptyStateBuilder.action = EmptyStateActions.create(ContextStrings.getString(componentContext4, 2132032760), linkIcon, iconColor, backgroundColor, 1);
                    emptyStateBuilder.clickListener = clickListener;
                    TextHelpers.addWithStyle(emptyStyle, emptyStateBuilder.build(), emptyStateChildren);
                    children.add(new ColumnLayout(emptyStyle, null, null, null, null, null, null, null, emptyStateChildren, false));
                }
            }
        }
        // Header text is added after the card and empty-state children, not above them, because
        // children keeps insertion order.
        String headerText = this.headerText;
        if (headerText != null) {
            TextBuilder headerBuilder = UiHelpers.createTitleText(componentContext2, migColorScheme, headerText);
            headerBuilder.setTitleStyle();
            headerBuilder.setEmphasized();
            UiUtils.paddingHorizontal(headerBuilder, Spacing.XLARGE);
            ListUtils.addBuilt(headerBuilder, children);
        }
        String footerText = this.footerText;
        if (footerText != null) {
            TextBuilder footerBuilder = TextHelpers.createText(componentContext2, migColorScheme, 0);
            TextSetters.setText(footerBuilder, footerText);
            UiUtils.paddingVertical(footerBuilder, Spacing.SMALL);
            UiUtils.paddingHorizontal(footerBuilder, Spacing.XLARGE);
            ListUtils.addBuilt(footerBuilder, children);
        }
        // The carousel condition is the exact negation of the emptiness test used for the empty
        // state, so the two are never both added in one render; hideEmptyState suppresses only the
        // carousel.
        if (!this.hideEmptyState && !isSearchMode) {
            boolean empty = horizontalSuggestions.isEmpty();
            if (footerItems != null ? !empty || !footerItems.isEmpty() : !empty) {
                ImmutableList horizontalFooterItems = this.includeHorizontal ? footerItems : null;
                ParticipantListener participantListener = this.itemListener;
                CarouselController carouselController = this.listCallbacks;
                // The carousel's transition key matches the horizontal key created at the start of
                // render, and its margin uses the shared offset.
                Style horizontalStyle = Margins.margins(TransitionStyles.withTransitionKey(componentContext2, emptyStyle, globalSection, "transition_key_for_horizontal_list"), null, null, transitionOffset,
                        null);
                children.add(new HorizontalSuggestionsComponent(fbUserSession, horizontalStyle, carouselController, participantListener, migColorScheme, horizontalSuggestions, horizontalFooterItems));
            }
        }
        // The nested list builder goes into children here, after the carousel and before the
        // tracking footer.
        TextHelpers.addBuilder(listBuilder, children);
        TrackingHelper trackingHelper = this.trackingHelper;
        // The tracking footer uses the same emptiness test as the empty state, so it can appear
        // alongside the empty state but never alongside the carousel.
        if (trackingHelper != null && !isSearchMode) {
            boolean empty = horizontalSuggestions.isEmpty();
            if (footerItems != null ? empty && footerItems.isEmpty() : empty) {
                String sourceTag = this.sourceTag;
                ParamValue threadKeyRef = this.threadKeyRef;
                Preconditions2.requireNonNullAt(trackingHelper, 1);
                // threadKeyRef is checked only on this path, because only the footer component
                // reads it.
                Preconditions2.requireNonNullField(threadKeyRef);
                SuggestionsFooterComponent footerComponent = new SuggestionsFooterComponent();
                footerComponent.session = fbUserSession;
                footerComponent.trackingHelper = trackingHelper;
                footerComponent.threadSummary = threadSummary;
                footerComponent.sourceTag = sourceTag;
                footerComponent.threadKeyRef = threadKeyRef;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                children.add(footerComponent);
            }
        }
        // The root column applies rootStyle to all collected children, which keep the order in
        // which they were added.
        return new ColumnLayout(rootStyle, null, null, null, null, null, null, null, children, false);
    }
}
