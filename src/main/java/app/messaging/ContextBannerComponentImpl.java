/*
 * Builds a messaging context banner: a row that can hold an avatar, a name, context text, action
 * entries, a friend-request or sheet prompt, notices and group accessories. The constructor only
 * stores the props. render() remembers a ContextBinder state, registers transition animations,
 * looks up services through the service locators and passes everything to buildComponent.
 * buildComponent appends each child to one RowBuilder in a fixed order, each one guarded by its
 * own condition, and returns the built row. The animation keys set in render must match the test
 * tags given to children in buildComponent, so the secondary-item limit is computed the same way
 * in both methods.
 */
package app.messaging;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.messaging.analytics.perf.MessagingPerformanceLogger;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the banner props in final fields that are assigned once in the constructor and read in
 * render; the class keeps no other mutable state.
 */
public final class ContextBannerComponentImpl extends BaseComponent {
    /**
     * Friendship statuses for which a friend-request holder may be added; buildComponent checks
     * membership with contains, alongside the other request conditions.
     */
    public static final List FRIEND_REQUEST_STATES;
    public static final StyleConfig DEFAULT_STYLE;
    /**
     * Built from the class name in the static initializer.
     */
    public static final CallerContext callerContext;
    /**
     * Resolved once in the static initializer; the logger is fetched again through provider.get()
     * each time a performance marker starts or ends.
     */
    public static final ServiceLocator7 performanceLoggerProvider;
    /**
     * Forwarded to the link's click listener, the friend-request holder, the mention formatter and
     * the accessory spec.
     */
    public final ScreenHost primaryRef;
    public final ScreenHost secondaryRef;
    public final CharSequence contextText;
    public final ContextModel contextModel;
    /**
     * Passed to buildComponent as presence; it is shown on the avatar and compared with ACTIVE_NOW
     * before the NUX event is logged.
     */
    public final UriSource activeStatus;
    public final ThreadKey threadKey;
    public final ThreadSummary threadSummary;
    public final User user;
    public final Capabilities capabilities;
    /**
     * Passed to buildComponent as threadType; when isSpecial() returns true, no accessory column
     * is built.
     */
    public final ThreadFolder extraProps;
    /**
     * Must be non-null, because render calls getColorScheme() on it with no check.
     */
    public final ActionSource themeProvider;
    public final FbUserSession userSession;
    /**
     * When null, the row gets no leading action; it is also given to the name row's touch and
     * long-press listeners.
     */
    public final Marker20 actionHandler;
    /**
     * Used only when overrideText is null or empty; then it replaces any model text with a
     * resource string.
     */
    public final boolean showDefaultText;
    /**
     * When true, the avatar and its performance marker are skipped completely.
     */
    public final boolean isInline;
    /**
     * A non-empty value takes priority over both the model text and the default text.
     */
    public final String overrideText;
    public final ViewStateListener itemActions;
    /**
     * Used only in the argument array of the group prompt accessory spec.
     */
    public final ResultHandler4 renderContext;

    /**
     * Stores the props without validation. Later code dereferences threadKey, capabilities and
     * themeProvider unconditionally, so these three must not be null. activeStatus must be
     * non-null whenever the user is messageable and the banner is not inline.
     */
    public ContextBannerComponentImpl(
            ResultHandler4 renderContext,
            ScreenHost primaryRef,
            ScreenHost secondaryRef,
            FbUserSession userSession,
            ContextModel contextModel,
            Marker20 actionHandler,
            ActionSource themeProvider,
            ThreadKey threadKey,
            ThreadSummary threadSummary,
            ViewStateListener itemActions,
            User user,
            UriSource activeStatus,
            Capabilities capabilities,
            ThreadFolder extraProps,
            CharSequence contextText,
            String overrideText,
            boolean showDefaultText,
            boolean isInline) {
        super();
        this.primaryRef = primaryRef;
        this.secondaryRef = secondaryRef;
        this.contextText = contextText;
        this.contextModel = contextModel;
        this.activeStatus = activeStatus;
        this.threadKey = threadKey;
        this.threadSummary = threadSummary;
        this.user = user;
        this.capabilities = capabilities;
        this.extraProps = extraProps;
        this.themeProvider = themeProvider;
        this.userSession = userSession;
        this.actionHandler = actionHandler;
        this.showDefaultText = showDefaultText;
        this.isInline = isInline;
        this.overrideText = overrideText;
        this.itemActions = itemActions;
        this.renderContext = renderContext;
    }

    /**
     * Creates one RowBuilder and adds children in this order: avatar, name, AI label, main text,
     * secondary items, link, section stack, action list, friend or sheet prompt, mention, notice
     * and accessory column. Each child has its own guard. Some results feed later decisions:
     * mainText controls the press action of the first secondary item, and contextActionsHolder
     * controls showFriendAction.
     */
    private Component2 buildComponent(
            ResultHandler4 renderContext,
            ScreenHost primaryRef,
            ScreenHost secondaryRef,
            AiBotNuxGate aiBotNuxGate,
            FbUserSession userSession,
            InteractionHelper interactionHelper,
            BubbleWrapper componentContext,
            ContextBinder contextBinder,
            ContextLoaders contextLoaders,
            ContextVisibilityRule contextRule,
            ContextModel contextModel,
            Marker20 actionHandler,
            AccessoryProvider accessoryProvider,
            ActionSource themeProvider,
            FriendRequestPolicy friendRequestPolicy,
            ThreadKey threadKey,
            ThreadSummary threadSummary,
            ViewStateListener flowListener,
            ContextualProfileOpener contextualProfileOpener,
            MigColorScheme colorScheme,
            User user,
            UriSource presence,
            Capabilities capabilities,
            ThreadFolder threadType,
            CharSequence contextText,
            String overrideText,
            boolean showDefaultText,
            boolean isInline) {
        // The builders below all create their children from this one context.
        ComponentContext2 baseContext = componentContext.getComponentContext();
        // The row is centered and bordered on all sides, and it is focusable so that it is
        // reported as a plain android.view.View.
        RowBuilder rowBuilder = RowBuilderFactory.create(baseContext, 0);
        rowBuilder.alignment = Alignment3.CENTER;
        rowBuilder.setBorder(BorderPosition.ALL, ResultWrapper.wrap(SizeEnum.XLARGE));
        rowBuilder.setLeadingAction(actionHandler == null ? null : new ButtonActionSpec(null, null,
                new TaskCombiner(4, actionHandler, this, componentContext)));
        // Unlike the leading action, the trailing action is always set.
        rowBuilder.setTrailingAction(
                new ButtonActionSpec(null,
                        null,
                        new TaskCombiner(5, userSession, this, componentContext)));
        // Cleared when a friend-request entry point must not be shown
        boolean showFriendAction = false;
        rowBuilder.setFocusable(true);
        rowBuilder.setViewClassName("android.view.View");
        // Start and end use the same marker id, so the marker times only the building of the
        // avatar.
        if (!isInline) {
            InstanceProvider loggerProvider = performanceLoggerProvider.provider;
            MessagingPerformanceLogger.getMarkerLogger((MessagingPerformanceLogger) loggerProvider.get()).markerStart(5521028);
            // One MEDIUM size in pixels; it is doubled through MessagingHelpers2.doubleBits both
            // for the plain tile modifier and for the bordered box.
            int avatarSize = SizeEnum.MEDIUM.getSizePx();
            // Logged only for a messageable user whose presence is ACTIVE_NOW; presence is
            // dereferenced only after the user checks succeed.
            if (user != null && user.isMessageable() &&
                    presence.getStatus() == MediaType.ACTIVE_NOW) {
                NuxLogger.logEvent(userSession, LazyMode.AI_NUX_EVENT, user.id);
            }
            ComponentContext2 avatarContext = componentContext.getComponentContext();
            // The box is looked up under the key "tile", which render targets with the press
            // animation. The size modifier is applied here only when the user is null or not
            // messageable; for messageable users the sized box is applied by the wrapping column
            // instead.
            Component2 component = new AvatarComponent(
                    userSession,
                    null,
                    BoxUtils.withModifier(
                            ComponentLookup.lookup(avatarContext, ComponentBox.BASE, "tile"),
                            (user == null || !user.isMessageable()) ? MessagingHelpers2.doubleBits((float) avatarSize) : null),
                    ImageDefaults.AVATAR,
                    ImageShape.CIRCULAR,
                    ImageShape.CIRCULAR,
                    ImageScaleType.NONE,
                    colorScheme,
                    presence,
                    null,
                    null,
                    null,
                    null,
                    false
            );
            // For messageable users the avatar is wrapped in a column whose background is a 0.5 px
            // border in the line color, with the theme's round corner radius.
            if (user != null && user.isMessageable()) {
                ComponentBox sizedBox = BoxUtils.withModifier(ComponentBox.BASE, MessagingHelpers2.doubleBits(avatarSize));
                BorderDrawableBuilder borderBuilder = BorderDrawable.create(avatarContext);
                borderBuilder.setWidth(BorderPosition.ALL, 0.5f);
                borderBuilder.setColor(BorderPosition.ALL, colorScheme.getLineColor());
                borderBuilder.setCornerRadius(ResolvedTheme.fromView(avatarContext).getCornerRadius(CornerRadiusKey.ROUND));
                ComponentBox borderedBox = BoundsReader.withBounds(borderBuilder.build(), sizedBox);
                ArrayList children = ProviderFactory.listOf(component);
                component = new ColumnComponent(borderedBox, null, null, null, null, null, null, null, null, children, false);
            }
            // The avatar is the first child, so it sits before the name in the row.
            rowBuilder.addChild(component);
            // Ends the marker opened above with the same id; a start without this end would leave
            // the marker open.
            MessagingPerformanceLogger.getMarkerLogger((MessagingPerformanceLogger) loggerProvider.get()).markerEnd(5521028, (short) 2);
        }
        ServiceLocator7 nameProvider = ServiceLocator8.getProvider(229588);
        // The name row is left out when capability 63 is present.
        if (!capabilities.has(63)) {
            ButtonAccessibilityBuilder nameBuilder = ToggleFactory.create(baseContext, 0);
            nameBuilder.setDividerVisible(false);
            nameBuilder.setTouchAction(new ButtonActionSpec(null,
                    null,
                    new TaskCombiner(2, actionHandler, this, componentContext)), 0.0f, 0.5f);
            nameBuilder.setLongPressAction(new ButtonActionSpec(null,
                    null,
                    new TaskCombiner(3, actionHandler, this, componentContext)));
            nameBuilder.setCompact();
            nameBuilder.setCentered();
            nameBuilder.setColorScheme(colorScheme);
            // Community and announcement threads allow 3 title lines; other threads allow 2.
            nameBuilder.setMaxLines(threadKey.isCommunityOrAnnouncement() ? 3 : 2);
            nameProvider.get();
            nameBuilder.setTitle(contextText);
            nameBuilder.setSingleLine();
            nameBuilder.setTextSize(ResultWrapper.wrap(SizeEnum.XXSMALL));
            // This tag matches the "name" key of the press animation in render.
            nameBuilder.setTestTag("name");
            nameBuilder.applyDefaults();
            nameBuilder.build();
            rowBuilder.addChild(nameBuilder.component);
        }
        // Marker 5519484 is started and ended right away. Marker 5511694 stays open while the main
        // text is resolved and added, and it is closed after that child.
        InstanceProvider loggerProvider = performanceLoggerProvider.provider;
        MessagingPerformanceLogger.getMarkerLogger((MessagingPerformanceLogger) loggerProvider.get()).markerStart(5519484);
        MessagingPerformanceLogger.getMarkerLogger((MessagingPerformanceLogger) loggerProvider.get()).markerEnd(5519484, (short) 2);
        MessagingPerformanceLogger.getMarkerLogger((MessagingPerformanceLogger) loggerProvider.get()).markerStart(5511694);
        // Resolves the main text in order: model text first, then a non-empty overrideText, else
        // the default string if showDefaultText is set. For example, overrideText "" with
        // showDefaultText true shows the default string even when the model had text. overrideText
        // "Hi" always shows "Hi".
        CharSequence mainText = null;
        if (contextModel != null) {
            contextLoaders.loadLater.get();
            // The model text is used for a sectioned model only when its OTHER section is missing
            // or empty, because a filled section is drawn as an image stack further down.
            if (contextModel instanceof SectionedContextModel) {
                ImmutableSourceHolder section = ((SectionedContextModel) contextModel).getSection(SectionType.OTHER);
                if (section == null || !CoreHelpers.isNotEmpty(section.items)) {
                    mainText = contextModel.getContextText();
                }
            } else {
                mainText = contextModel.getContextText();
            }
        }
        if (overrideText != null && overrideText.length() != 0) {
            mainText = overrideText;
        } else if (showDefaultText) {
            mainText = StringResolver.resolveString(componentContext, 2132032344);
        }
        // Set once here; when true, the main text below uses the SECONDARY color role instead of
        // PRIMARY.
        boolean isAiUser;
        // The AI label is added only for AI users and is placed before the main text.
        if (user != null && user.isAiUser) {
            ButtonAccessibilityBuilder aiLabelBuilder = ToggleFactory.create(baseContext, 0);
            aiLabelBuilder.setDividerVisible(false);
            aiLabelBuilder.setStartAligned();
            aiLabelBuilder.setCentered();
            aiLabelBuilder.setColorScheme(colorScheme);
            isAiUser = true;
            aiLabelBuilder.setTitle(StringResolver.resolveString(componentContext, 2132018510));
            aiLabelBuilder.setSingleLine();
            aiLabelBuilder.setTestTag("ai_page_label");
            aiLabelBuilder.applyDefaults();
            aiLabelBuilder.setPressAction(new ButtonActionSpec(null, null,
                    new ContextActionListener(4, componentContext, threadKey, this, userSession)));
            aiLabelBuilder.build();
            rowBuilder.addChild(aiLabelBuilder.component);
        } else {
            isAiUser = false;
        }
        // Read once; it is reused for the friend-action experiment and cast to
        // MobileConfigUnsafeContext for the mention checks. That cast needs the returned object to
        // be of that type.
        ConfigContext configContext = MobileConfigProvider.getConfig();
        // The main text is skipped when no source supplied text. Its test tag matches the first
        // transition key registered in render.
        if (mainText != null && !mainText.equals(null)) {
            ButtonAccessibilityBuilder mainTextBuilder = ToggleFactory.create(baseContext, 0);
            mainTextBuilder.setDividerVisible(false);
            mainTextBuilder.setStartAligned();
            mainTextBuilder.setTextColorRole(isAiUser ? TextColor.SECONDARY : TextColor.PRIMARY);
            mainTextBuilder.setColorScheme(colorScheme);
            mainTextBuilder.setTitle(mainText);
            mainTextBuilder.setSingleLine();
            mainTextBuilder.setTestTag("main_context_item");
            mainTextBuilder.applyDefaults();
            mainTextBuilder.setPressAction(new ButtonActionSpec(null, null,
                    new ContextActionListener(5, componentContext, threadKey, this, userSession)));
            mainTextBuilder.build();
            rowBuilder.addChild(mainTextBuilder.component);
        }
        MessagingPerformanceLogger.getMarkerLogger((MessagingPerformanceLogger) loggerProvider.get()).markerEnd(5511694, (short) 2);
        // On a ThreadContextModel the call state is prepared and then released, in that order,
        // before the secondary items are built.
        if (contextModel != null && contextModel instanceof ThreadContextModel) {
            ThreadContextModel tcm = (ThreadContextModel) contextModel;
            tcm.callState.prepare();
            tcm.callState.release();
        }
        // Allows 4 secondary items for a blocked user and 3 otherwise, including when there is no
        // user. render computes the same number for its transition keys, so the two must change
        // together.
        int maxSecondaryItems = user != null
                ? (user.isBlocked ? 4 : 3)
                : 3;
        if (contextModel != null) {
            // Loops up to the smaller of the list size and the limit. For example, 5 items for a
            // user who is not blocked gives i = 0, 1, 2 and tags secondary_context_item0 to
            // secondary_context_item2.
            for (int i = 0; contextModel.getSecondaryItems().size() > i && maxSecondaryItems > i; i++) {
                CharSequence charSequence = (CharSequence) ProviderFactory.elementAt(contextModel.getSecondaryItems(), i);
                ButtonAccessibilityBuilder secondaryBuilder = ToggleFactory.create(baseContext, 0);
                secondaryBuilder.setStartAligned();
                secondaryBuilder.setWrapped();
                secondaryBuilder.setMaxLines(4);
                secondaryBuilder.setColorScheme(colorScheme);
                // Copied into a new SpannableStringBuilder, so the title is a separate editable
                // copy of the item text.
                secondaryBuilder.setTitle(new SpannableStringBuilder(charSequence));
                secondaryBuilder.setSingleLine();
                secondaryBuilder.setTestTag(StringConcat.concat("secondary_context_item", i));
                secondaryBuilder.applyDefaults();
                secondaryBuilder.setDividerVisible(true);
                ButtonActionSpec pressAction;
                // Only item 0 can get a press action, and only when the main text is null or
                // empty; the first secondary item then takes the place of the missing tappable
                // main text. Every other item has no press action.
                if (mainText != null && mainText.length() != 0 ||
                        i != 0) {
                    pressAction = null;
                } else {
                    pressAction = new ButtonActionSpec(null, null, new ContextActionListener(6, componentContext, threadKey, this, userSession));
                }
                secondaryBuilder.setPressAction(pressAction);
                secondaryBuilder.build();
                rowBuilder.addChild(secondaryBuilder.component);
            }
        }
        ProviderFactory2.getService(82382);
        // Computed once and reused by the link, the action list and the mention checks.
        boolean isOneToOneKey = ThreadKey.isOneToOneKey(threadKey);
        if (isOneToOneKey && user != null && user.isMessageable()) {
            String idString = RuntimeHelpers.getIdString(threadKey);
            // The link appears only for a messageable one-to-one user. The thread id must fail
            // isValidId, differ from the literal id and from the table string, and at least one of
            // the two config flags must be on.
            if (!ChatEntityUtil.isValidId(idString) && !"389917088531093".equals(idString) && !StringTable2.lookupString(119).equals(idString)
                    && (CoroutineUtils.isFeatureEnabled(MobileConfigProvider.getConfig(), 36317874088784355L)
                    || CoroutineUtils.isFeatureEnabled(MobileConfigProvider.getConfig(), 36317874088391133L))) {
                ButtonAccessibilityBuilder linkBuilder = ToggleFactory.create(baseContext, 0);
                linkBuilder.setStartAligned();
                linkBuilder.setTextColorRole(TextColor.LINK);
                linkBuilder.setMaxLines(4);
                linkBuilder.setColorScheme(colorScheme);
                linkBuilder.setTitle(StringResolver.resolveString(componentContext, 2132020023));
                linkBuilder.setSingleLine();
                linkBuilder.setTestTag(null);
                linkBuilder.applyDefaults();
                linkBuilder.setDividerVisible(false);
                // The link has two listeners: a secondary action bound to primaryRef and a press
                // action through ContextActionListener.
                linkBuilder.setSecondaryAction(new ButtonActionSpec(null, null, new ContextClickListener(0, userSession, componentContext, primaryRef, this)));
                linkBuilder.setPressAction(new ButtonActionSpec(null, null, new ContextActionListener(7, componentContext, threadKey, this, userSession)));
                linkBuilder.build();
                rowBuilder.addChild(linkBuilder.component);
            }
        }
        // This is the case that suppressed the model text earlier. A non-empty OTHER section
        // becomes a column holding an image stack and the section's text.
        if (contextModel instanceof SectionedContextModel) {
            ImmutableSourceHolder section = ((SectionedContextModel) contextModel).getSection(SectionType.OTHER);
            if (section != null) {
                ImmutableList list = section.items;
                if (CoreHelpers.isNotEmpty(list)) {
                    ArrayList imageValues = CollectionFactory.newArrayList();
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        // Each section item is turned into a string value, and these strings feed
                        // the image stack's sources.
                        imageValues.add(ProviderFactory.toStringValue(CollectionFactory.nextOf(iterator)));
                    }
                    Dimension2 smallSize = Dimension2.of(SizeEnum.SMALL);
                    long boundValue = DimensionUtils.getCurrentMillis();
                    ComponentBox sectionBox = BoxUtils.withBounds(ComponentBox.BASE, null, null, null, null, smallSize, null, null, Dimension2.of(boundValue), Dimension2.of(boundValue));
                    ComponentList sectionChildren = new ComponentList();
                    StackBuilder stackBuilder = StackFactory.createStack(baseContext);
                    stackBuilder.setUserSession(userSession);
                    // The stack shows at most 2 images, however many items the section holds.
                    stackBuilder.setMaxCount(2);
                    stackBuilder.setSpacing(24.0f);
                    stackBuilder.setAlignment(Alignment3.CENTER);
                    stackBuilder.setImages(ImageSourceFactory.fromList(imageValues));
                    stackBuilder.setBorder(BorderPosition.RIGHT, ResultWrapper.wrap(SizeEnum.SMALL));
                    stackBuilder.setColorScheme(colorScheme);
                    sectionChildren.add(stackBuilder.build());
                    ButtonAccessibilityBuilder sectionTextBuilder = ToggleFactory.create(baseContext, 0);
                    sectionTextBuilder.setDividerVisible(false);
                    sectionTextBuilder.setFullWidth();
                    sectionTextBuilder.setWrapped();
                    sectionTextBuilder.setColorScheme(colorScheme);
                    sectionTextBuilder.setTitle(section.second);
                    sectionTextBuilder.setAlignment(Alignment3.CENTER);
                    sectionTextBuilder.setTextAlignment(Layout.Alignment.ALIGN_NORMAL);
                    sectionTextBuilder.build();
                    sectionChildren.add(sectionTextBuilder.component);
                    rowBuilder.addChild(new ColumnComponent(sectionBox, null, null, null, null, null, null, null, null, sectionChildren.items, false));
                }
            }
        }
        // Passed only to the broadcast-channel listener.
        BufferedTags bufferedTags = (BufferedTags) ServiceLocator5.getService(230193);
        Context context = baseContext.androidContext;
        ArrayList actionItems = CollectionFactory.newArrayList();
        // Entries are collected only for one-to-one threads with a ThreadContextModel. They are
        // appended in the order appointment, broadcast, profile, and each has its own condition.
        if (isOneToOneKey && (contextModel instanceof ThreadContextModel)) {
            // The appointment entry needs a missing summary or a null sourceKey, and a call state
            // that is both callable and visible.
            if (threadSummary == null ||
                    threadSummary.sourceKey == null) {
                ThreadCallState callState = ((ThreadContextModel) contextModel).callState;
                if (callState.isCallable() && callState.isVisible()) {
                    ContextAction appointmentAction = ContextAction.APPOINTMENT_REQUEST;
                    IconType calendarIcon = IconType.CALENDAR;
                    ActionClickListener actionClickListener = new ActionClickListener(6, context, userSession, threadKey);
                    ContextActionItem appointmentItem = new ContextActionItem();
                    appointmentItem.action = appointmentAction;
                    appointmentItem.icon = calendarIcon;
                    appointmentItem.titleRes = 2132032646;
                    appointmentItem.subtitleRes = 2132032645;
                    appointmentItem.clickListener = actionClickListener;
                    actionItems.add(appointmentItem);
                }
            }
            String broadcastId = ((ThreadContextModel) contextModel).getBroadcastId();
            if (broadcastId != null) {
                ContextAction broadcastAction = ContextAction.PUBLIC_BROADCAST_CHANNEL;
                IconType broadcastIcon = IconType.BROADCAST_CHAT;
                BroadcastChannelClickListener broadcastChannelClickListener = new BroadcastChannelClickListener(context, userSession, threadKey, bufferedTags, broadcastId);
                ContextActionItem broadcastItem = new ContextActionItem();
                broadcastItem.action = broadcastAction;
                broadcastItem.icon = broadcastIcon;
                broadcastItem.titleRes = 2132032630;
                broadcastItem.subtitleRes = 2132032631;
                broadcastItem.clickListener = broadcastChannelClickListener;
                actionItems.add(broadcastItem);
            }
            // The profile entry is added only when capability 23 is present.
            if (capabilities.has(23)) {
                ContextAction viewProfileAction = ContextAction.VIEW_PROFILE;
                IconType infoIcon = IconType.INFO_CIRCLE;
                ActionClickListener actionClickListener2 = new ActionClickListener(5, context, userSession, threadKey);
                ContextActionItem viewProfileItem = new ContextActionItem();
                viewProfileItem.action = viewProfileAction;
                viewProfileItem.icon = infoIcon;
                viewProfileItem.titleRes = 2132032637;
                viewProfileItem.subtitleRes = 2132032636;
                viewProfileItem.clickListener = actionClickListener2;
                actionItems.add(viewProfileItem);
            }
        }
        ContextActionsHolder contextActionsHolder;
        // The list is rendered only with at least two entries and the feature flag on. A single
        // entry is dropped, and contextActionsHolder then stays null.
        if (actionItems.size() >= 2 &&
                CoroutineUtils.isFeatureEnabled(MobileConfigProvider.getConfig(), 36316551237937811L)) {
            // For each entry, an analytics event is logged only when it is sampled. A broadcast
            // entry also logs an entry point with the thread's canonical id.
            for (Object item : actionItems) {
                ContextAction contextAction = ((ContextActionItem) item).action;
                AnalyticsEvent2 event = AnalyticsLoggerProvider.forSession(userSession).createEvent(StringTable11.getString(787));
                if (event.isSampled()) {
                    BooleanUtils3.attachThreadKey(event, threadKey);
                    event.addTag(BufferedTags.ENTRYPOINT_TAG, "entrypoint");
                    event.addTag(contextAction, "action_type");
                    event.logEvent();
                }
                if (contextAction == ContextAction.PUBLIC_BROADCAST_CHANNEL) {
                    long canonicalId = threadKey.getCanonicalId();
                    ProviderFactory2.getService(82965);
                    EntryPointUtils.logEntryPoint(userSession, 2, canonicalId);
                }
            }
            // A non-null holder later blocks the friend action unless the experiment is disabled.
            contextActionsHolder = new ContextActionsHolder();
            contextActionsHolder.userSession = userSession;
            contextActionsHolder.scheme = colorScheme;
            contextActionsHolder.actions = actionItems;
            rowBuilder.addChild(contextActionsHolder);
        } else {
            contextActionsHolder = null;
        }
        // Evaluated only when the NUX gate is off and a summary exists; otherwise showFriendAction
        // stays false.
        if (!aiBotNuxGate.isNuxEnabled(userSession) && threadSummary != null) {
            boolean isSelfChatLegacy = threadSummary.threadKey.isSelfChatLegacy();
            boolean eligible;
            // Tracing both branches, and assuming matches gives the same answer on each call:
            // eligible is true exactly when the thread is not a legacy self chat, the user is
            // non-null, and either the rule matches or the user is blocked.
            if (isSelfChatLegacy || user == null
                    || !ContextVisibilityRule.matches(contextRule, threadSummary, user) && !user.isBlocked) {
                eligible = !isSelfChatLegacy && user != null
                        && ContextVisibilityRule.matches(contextRule, threadSummary, user);
            } else {
                eligible = true;
            }
            if (eligible) {
                // The friend action is shown when no action list was added, or when the experiment
                // check returns false.
                showFriendAction = contextActionsHolder == null
                        || !CoroutineUtils.isExperimentEnabled(MobileConfigOptions.CONTEXT_GROUP, configContext, 36316551238527637L);
            }
        }
        if (user != null) {
            FriendshipStatus friendshipStatus = user.friendshipStatus;
            boolean areFriends = CollectionFactory.equalsAny(friendshipStatus, FriendshipStatus.ARE_FRIENDS);
            if (showFriendAction) {
                boolean requestAllowed = CollectionFactory.intToBoolean(friendRequestPolicy.isAllowed(userSession, user) ? 1 : 0);
                // The request holder needs all of the following: a status in
                // FRIEND_REQUEST_STATES, the policy's permission, no capability 104, not pending,
                // and not already friends.
                if (FRIEND_REQUEST_STATES.contains(friendshipStatus) &&
                        requestAllowed && !user.userCapabilities.has(104) && !user.isPending && !areFriends) {
                    // Checks the three collaborators before they are stored in the holder.
                    MessagingHelpers2.requireAllTypes(primaryRef, contextualProfileOpener, contextBinder);
                    ContainerHolder friendRequestHolder = new ContainerHolder();
                    friendRequestHolder.userSession = userSession;
                    friendRequestHolder.colorScheme = colorScheme;
                    friendRequestHolder.threadKey = threadKey;
                    friendRequestHolder.user = user;
                    friendRequestHolder.primaryRef = primaryRef;
                    friendRequestHolder.profileOpener = contextualProfileOpener;
                    friendRequestHolder.contextBinder = contextBinder;
                    friendRequestHolder.interactionHelper = interactionHelper;
                    friendRequestHolder.threadSummary = threadSummary;
                    friendRequestHolder.itemActions = flowListener;
                    rowBuilder.addChild(friendRequestHolder);
                } else if (MessagingUtils2.getOrDefaultBoolean(false) &&
                        capabilities.has(8)) {
                    if (ThreadEligibilityChecker.INSTANCE.isEligible(userSession, threadSummary, user, capabilities)) {
                        addPrimaryAction(userSession, rowBuilder, componentContext, contextBinder, colorScheme);
                    }
                } else if (!user.isPending) {
                    addPrimaryAction(userSession, rowBuilder, componentContext, contextBinder, colorScheme);
                }
            }
        }
        // The mention text requires no summary or a zero pendingCount, a one-to-one messageable
        // user, the first config flag off and the second on.
        if (threadSummary == null || threadSummary.pendingCount == 0L) {
            if (isOneToOneKey && user != null && user.isMessageable()) {
                MobileConfigUnsafeContext unsafeContext = (MobileConfigUnsafeContext) configContext;
                if (!unsafeContext.getBoolean(36320021571648909L) && unsafeContext.getBoolean(36316783166106617L)) {
                    MentionFormatter mentionFormatter = (MentionFormatter) ServiceLocator5.getService(83527);
                    SpannableString text;
                    // A non-owner ThreadContextModel with the feature on uses
                    // MentionFormatter.format. All other cases use the resource string formatted
                    // with the display name.
                    if (CoroutineUtils.isFeatureEnabled(MobileConfigProvider.getConfig(), 36315035114742712L) &&
                            contextModel != null && contextModel instanceof ThreadContextModel &&
                            !((ThreadContextModel) contextModel).isOwner) {
                        text = MentionFormatter.format(
                                primaryRef, userSession, mentionFormatter, user.name.displayName, null);
                    } else {
                        text = mentionFormatter.formatText(
                                userSession,
                                StringLocaleUtil.formatLocaleSafe(StringResolver.resolveString(componentContext, 2132032639), user.name.displayName));
                    }
                    // A null formatted text adds nothing.
                    if (text != null) {
                        ButtonAccessibilityBuilder mentionBuilder = ToggleFactory.create(baseContext, 0);
                        mentionBuilder.setTitle(text);
                        mentionBuilder.setLinkEnabled(true);
                        mentionBuilder.component.textColor = TextColor.LINK;
                        mentionBuilder.setUnderlined();
                        mentionBuilder.setCenteredText();
                        mentionBuilder.setWrapped();
                        InternalHelpers.applyValue(mentionBuilder, SizeEnum.SMALL);
                        mentionBuilder.setColorScheme(colorScheme);
                        rowBuilder.addChildBuilder(mentionBuilder);
                    }
                }
            }
        }
        // The notice and learn-more rows are added only for this one thread id.
        if ("272444046603812".equals(RuntimeHelpers.getIdString(threadKey))) {
            ButtonAccessibilityBuilder noticeBuilder = ToggleFactory.create(baseContext, 0);
            noticeBuilder.setTitle(StringResolver.resolveString(componentContext, 2132020533));
            noticeBuilder.setTitleStyle();
            noticeBuilder.setCenteredText();
            noticeBuilder.setWrapped();
            InternalHelpers.applyValue(noticeBuilder, SizeEnum.XSMALL);
            noticeBuilder.setColorScheme(colorScheme);
            rowBuilder.addChildBuilder(noticeBuilder);
            ButtonAccessibilityBuilder learnMoreBuilder = ToggleFactory.create(baseContext, 0);
            int linkColor = colorScheme.getLinkColor();
            Context appContext = AppContextProvider.get();
            String learnMore = appContext.getString(2132020535);
            String learnMoreStr = RuntimeHelpers.formatString(appContext, learnMore, 2132020534);
            // Finds where the learn-more phrase sits inside the formatted string, so that only
            // that phrase gets the link color and style spans.
            int index = StringUtils.indexOf(learnMoreStr, learnMore, 0, true);
            SpannableString learnMoreSpannable = new SpannableString(learnMoreStr);
            int end = learnMore.length() + index;
            // No spans are set when the phrase is not found, or when it would run past the end.
            // For example, a 30-char string with a 10-char phrase at index 20 gives end 30, which
            // is allowed; at index 21 it gives 31, which is skipped.
            if (index != -1 && end <= learnMoreSpannable.length()) {
                learnMoreSpannable.setSpan(new ForegroundColorSpan(linkColor), index, end, 17);
                learnMoreSpannable.setSpan(new StyleSpan(1), index, end, 17);
            }
            // The full-length subSequence becomes the title in place of the spannable itself.
            CharSequence boldedLearnMoreCharSequence = learnMoreSpannable.subSequence(0, learnMoreSpannable.length());
            learnMoreBuilder.setTitle(boldedLearnMoreCharSequence);
            learnMoreBuilder.setLinkEnabled(true);
            learnMoreBuilder.component.textColor = TextColor.LINK;
            learnMoreBuilder.setUnderlined();
            learnMoreBuilder.setCenteredText();
            learnMoreBuilder.setWrapped();
            InternalHelpers.applyValue(learnMoreBuilder, SizeEnum.XLARGE);
            learnMoreBuilder.setColorScheme(colorScheme);
            rowBuilder.addChildBuilder(learnMoreBuilder);
        }
        // Stays null unless the thread qualifies below; it is still passed to addChild whenever an
        // accessory provider exists.
        ColumnComponent columnComponent = null;
        if (accessoryProvider != null) {
            ServiceLocator5.getService(82400);
            // Needs a thread that is not special, a group, channel, community or announcement key,
            // and a summary that is public or archived.
            if (!threadType.isSpecial() &&
                    (ThreadKey.isGroupOrChannelKey(threadKey) || ThreadKey.isCommunityOrAnnouncementKey(threadKey)) &&
                    (ThreadSummaryUtils.isPublicChat(threadSummary) ||
                            (threadSummary != null && threadSummary.isArchived))) {
                ArrayList accessoryItems = CollectionFactory.newArrayList();
                // The spec variant is chosen in priority order: CommunityChat for community or
                // announcement summaries, then Public_Chat, then Core.
                boolean isCommunityChat = threadSummary != null ? ThreadKey.isCommunityOrAnnouncementKey(threadSummary.threadKey) : false;
                boolean isPublicChatThread = ThreadSummaryUtils.isPublicChat(threadSummary);
                GroupPromptAccessory groupPromptAccessory = ((GroupPromptAccessoryFactory) GateState.createSpec("com_facebook_messaging_contextbanner_plugins_interfaces_grouppromptaccessory_GroupPromptContextBannerAccessoryInterfaceSpec", isCommunityChat ? "CommunityChat" : isPublicChatThread ? "Public_Chat" : "Core", new Object[]{userSession, context, capabilities, threadKey, primaryRef, secondaryRef, themeProvider, threadSummary, renderContext})).instance;
                for (String accessoryKey : groupPromptAccessory.getKeys()) {
                    IconType icon = groupPromptAccessory.getIcon(accessoryKey);
                    View.OnClickListener clickListener = groupPromptAccessory.getClickListener(accessoryKey);
                    // A key that lacks either an icon or a click listener produces no item.
                    if (icon != null && clickListener != null) {
                        int priority = groupPromptAccessory.getPriority(accessoryKey);
                        int order = groupPromptAccessory.getOrder(accessoryKey);
                        GroupPromptAccessoryItem groupPromptAccessoryItem = new GroupPromptAccessoryItem(
                                null, clickListener, userSession,
                                icon, null, null,
                                ButtonHelper.withCaption(ComponentBox.BASE, groupPromptAccessory.getCaption(accessoryKey)),
                                colorScheme,
                                order, priority,
                                false, true);
                        accessoryItems.add(groupPromptAccessoryItem);
                    }
                }
                ComponentBox componentBoxWithSize = BoxUtils.withSize(
                        BoxUtils.withStart(ComponentBox.BASE, Dimension2.of(SizeEnum.MEDIUM)),
                        Dimension2.of(SizeEnum.MEDIUM));
                ArrayList accessoryChildren = CollectionFactory.newArrayList();
                // Iterates a copy of the item list and adds only non-null entries to the column's
                // children.
                Iterator accessoryIterator = ListUtils2.copyOf(accessoryItems).iterator();
                while (accessoryIterator.hasNext()) {
                    InternalHelpers.addNextNonNull(accessoryChildren, accessoryIterator);
                }
                columnComponent = new ColumnComponent(componentBoxWithSize, null, null, null, null, null, null, null, null, accessoryChildren, false);
            }
            rowBuilder.addChild(columnComponent);
        }
        return rowBuilder.build();
    }

    /**
     * Adds a sheet with a top border and a primary action bound to contextBinder, titled with the
     * same resource string for both title and subtitle. It is called from both fallback branches
     * of the friend-request decision.
     */
    private void addPrimaryAction(FbUserSession userSession, RowBuilder rowBuilder, BubbleWrapper componentContext, ContextBinder contextBinder, MigColorScheme colorScheme) {
        SheetBuilder sheetBuilder = SheetFactory.create(componentContext.getComponentContext());
        sheetBuilder.setUserSession(userSession);
        sheetBuilder.setTitle(StringResolver.resolveString(componentContext, 2132021559));
        sheetBuilder.setSubtitle(StringResolver.resolveString(componentContext, 2132021559));
        sheetBuilder.setBorder(BorderPosition.TOP, SizeEnum.MEDIUM.getSizePx());
        sheetBuilder.setColorScheme(colorScheme);
        sheetBuilder.setPrimaryAction(new ButtonActionSpec(null, null, new ContextActionListener(8, componentContext, contextBinder, this, userSession)));
        rowBuilder.addChildBuilder(sheetBuilder);
    }

    @Override
    public Component2 render(ComponentContext4 componentContext) {
        componentContext.startSection(362255211, 0);
        MutableStateHolder2 binderState;
        try {
            binderState = ResultWrapper.remember(componentContext, new ComponentCreator(31), StateDefaults.NONE);
        } finally {
            componentContext.endSection();
        }
        componentContext.startSection(362255212, 0);
        ContextModel contextModel;
        User user;
        try {
            contextModel = this.contextModel;
            user = this.user;
            // Must stay equal to the limit in buildComponent: 4 for a blocked user, 3 otherwise.
            // Otherwise the keys would not line up with the secondary item tags.
            int maxSecondaryItems;
            if (user != null) {
                boolean isBlocked = user.isBlocked;
                maxSecondaryItems = 4;
                if (!isBlocked) {
                    maxSecondaryItems = 3;
                }
            } else {
                maxSecondaryItems = 3;
            }
            // Transition keys of the context text items
            ArrayList transitionKeys = CollectionFactory.newArrayList();
            // Always registered, even when no main text child is built.
            transitionKeys.add("main_context_item");
            if (contextModel != null) {
                for (int i = 0; contextModel.getSecondaryItems().size() > i && maxSecondaryItems > i; i++) {
                    transitionKeys.add(StringConcat.concat("secondary_context_item", i));
                }
            }
            // Two animations are combined: a DEFAULT one with no delay for the context text keys,
            // and a PRESS one for the "name" and "tile" keys.
            PressAnimation[] animations = new PressAnimation[2];
            SectionKeys scope = SectionKeys.GLOBAL;
            // The keys are copied into an array with Arrays.copyOf before being handed to the
            // factory.
            String[] keys = (String[]) transitionKeys.toArray(new String[0]);
            PressAnimation textAnimation = AnimationFactory.create(scope, Arrays.copyOf(keys, keys.length));
            animations[0] = textAnimation;
            textAnimation.setAnimationType(AnimationType2.DEFAULT);
            textAnimation.setDelay(0.0f);
            (animations[1] = AnimationFactory.create(scope, "name", "tile")).setAnimationType(AnimationType2.PRESS);
            EventLogger13.apply(componentContext, AnimationFactory.combine(animations));
        } finally {
            componentContext.endSection();
        }

        // These services are looked up again on every render; none of them is cached in a field.
        ContextLoaders loaders = (ContextLoaders) ServiceLocator5.getService(65978);
        ContextVisibilityRule visibilityRule = (ContextVisibilityRule) ServiceLocator5.getService(65979);
        FriendRequestPolicy friendPolicy = (FriendRequestPolicy) ServiceLocator5.getService(115034);
        ServiceLocator5.getService(82251);
        ServiceLocator5.getService(82825);
        FlagHolder flagHolder = (FlagHolder) ServiceLocator5.getService(65980);
        InteractionHelper interactionHelper = (InteractionHelper) ServiceLocator5.getService(115042);
        ContextualProfileOpener profileOpener = (ContextualProfileOpener) ServiceLocator5.getService(82483);
        AiBotNuxGate aiBotNuxGate = (AiBotNuxGate) ServiceLocator6.getService(82362);

        FbUserSession userSession = this.userSession;
        ScreenHost primaryRef = this.primaryRef;
        ScreenHost secondaryRef = this.secondaryRef;
        CharSequence contextText = this.contextText;
        UriSource activeStatus = this.activeStatus;
        ThreadKey threadKey = this.threadKey;
        ThreadSummary threadSummary = this.threadSummary;
        Capabilities capabilities = this.capabilities;

        ThreadFolder extraProps = this.extraProps;
        ActionSource themeProvider = this.themeProvider;
        // The color scheme is read once per render and shared by every child built in
        // buildComponent.
        MigColorScheme colorScheme = themeProvider.getColorScheme();
        Marker20 actionHandler = this.actionHandler;

        AccessoryProvider accessory = null;
        // The accessory provider is looked up only for a summary where feature 46 is off or the
        // chat is public. The key must be a group, channel, community or announcement key, the
        // thread archived or public, and the flag false. buildComponent repeats most of these
        // checks.
        if (threadSummary != null
                && (!((MessagingFeatureChecker) ServiceLocator6.getService(196674)).isEnabled(userSession, 46)
                || ThreadSummaryUtils.isPublicChat(threadSummary))) {
            ThreadKey key = threadSummary.threadKey;
            if ((ThreadKey.isGroupOrChannelKey(key) || ThreadKey.isCommunityOrAnnouncementKey(key))
                    && (threadSummary.isArchived || ThreadSummaryUtils.isPublicChat(threadSummary))
                    && !(Boolean) flagHolder.state.provider.get()) {
                accessory = (AccessoryProvider) ServiceLocator5.getService(65981);
            }
        }
        boolean showDefaultText = this.showDefaultText;
        boolean isInline = this.isInline;
        String overrideText = this.overrideText;
        ViewStateListener itemActions = this.itemActions;

        // The binder comes from the state remembered in the first section, so the same
        // ContextBinder is kept across renders.
        ContextBinder contextBinder = (ContextBinder) binderState.getValue();

        return buildComponent(
                renderContext, primaryRef, secondaryRef,
                aiBotNuxGate,
                userSession,
                interactionHelper,
                componentContext,
                contextBinder,
                loaders,
                visibilityRule,
                contextModel,
                actionHandler,
                accessory,
                themeProvider,
                friendPolicy,
                threadKey,
                threadSummary,
                itemActions,
                profileOpener,
                colorScheme,
                user,
                activeStatus,
                capabilities,
                extraProps,
                contextText,
                overrideText,
                showDefaultText,
                isInline);
    }

    static {
        // Runs once at class load. The Arrays.asList result is fixed-size, and the logger provider
        // is ready before any render uses it.
        DEFAULT_STYLE = new StyleConfig(0);
        callerContext = CallerContext.fromName("ContextBannerComponentImpl");
        FRIEND_REQUEST_STATES = Arrays.asList(
                FriendshipStatus.CAN_REQUEST,
                FriendshipStatus.INCOMING_REQUEST,
                FriendshipStatus.OUTGOING_REQUEST,
                FriendshipStatus.ARE_FRIENDS);
        performanceLoggerProvider = ProviderFactory2.getProvider(65584);
    }
}
