/*
 * Turns one call site's argument into an action or a value, and the branch is picked by the case
 * index fixed at construction. Each instance holds two untyped objects and one string, and the
 * chosen branch casts them to the types it needs. Some branches only cause side effects: they fire
 * callbacks, toggle which messages are selected, open links, log analytics or cancel performance
 * flows. These return Unit.INSTANCE. Case 2 and case 15 build a ComponentResult, case 4 filters a
 * draft snapshot, and the default branch returns the analytics event it was given after filling it
 * in.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.browser.util.MessengerBrowserLauncher;
import com.facebook.messaging.integrity.frx.model.FRXParams;
import com.facebook.messaging.integrity.frx.selectmessages.SelectMessagesFragment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTraySearchResultsLoggingEvent;
import com.meta.foa.linklauncher.FoaLinkLauncher;
import com.meta.foa.performancelogging.FOAMessagingPerformanceLogger;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * One Function1 whose behaviour depends entirely on caseIndex, so callers must pair each index
 * with primary and secondary objects of the types that case casts to, or invoke fails with a
 * ClassCastException.
 */
public final class DispatchingFunction2 extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke; cases 18 and 19 share a branch, and any index not matched
     * (such as 6, 7 or 8) falls to the default analytics branch.
     */
    public final int caseIndex;
    public final Object primary;
    public final Object secondary;
    public final String text;

    /**
     * The constructor only stores its arguments; all casting and validation is deferred to invoke,
     * so a mismatched index and payload is not detected here.
     */
    public DispatchingFunction2(Object primary, Object secondary, String text, int caseIndex) {
        // The 1 passed to LambdaBase matches invoke taking exactly one argument.
        super(1);
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object unit) {
        String str;
        // Cases that break out of the switch return Unit.INSTANCE at the end, while cases 2, 4, 15
        // and the default return their own value directly.
        switch (this.caseIndex) {
            case 0: {
                // The invoke argument is converted to a share result before the check, so that
                // conversion runs even when nothing is then dispatched.
                GeneratedShareResult result = DrawableFactory.toShareEvent(unit);
                // The callback fires only when the unwrapped primary is non-empty; otherwise the
                // case is a no-op that still returns Unit.
                if (!((TimestampValue) ViewHelpers.unwrapFieldB(this.primary)).isEmpty()) {
                    BiCallback createProviderFor = ((CirclesTabComponent) this.secondary).dataSource;
                    Object shareCreator = ProviderFactory.createProviderFor(result.getUrl());
                    String str2 = this.text;
                    // The data source receives the provider built from the result's URL, followed
                    // by this instance's text as its second argument.
                    createProviderFor.invoke(shareCreator, str2);
                    break;
                }
                break;
            }
            case 1: {
                // Forwards the stored text to the profile header's click handler only when
                // RuntimeHelpers.readFlag reports true for the shared AtomicBoolean.
                if (RuntimeHelpers.readFlag((AtomicBoolean) this.primary)) {
                    ((ProfileHeaderComponent2) this.secondary).onClick.invoke(this.text);
                    break;
                }
                break;
            }
            case 2: {
                BubbleWrapper bubbleWrapper = (BubbleWrapper) unit;
                // The same base style is reused for the root box, the header, the title box and
                // every member row, so all of them derive from the one BubbleWrapper passed in.
                BaseStyle baseStyle = DrawableFactory.createBaseStyle(bubbleWrapper, 0);
                SizeToken large = SizeToken.LARGE;
                BoxModifier rootBox = BoxUtils.boxWithDimension(baseStyle, Dimension2.ofSize(large));
                SheetHeaderData sheetHeaderData = (SheetHeaderData) this.secondary;
                HeaderAction headerAction = (HeaderAction) this.primary;
                String str3 = this.text;
                ArrayList<Object> newList = CollectionFactory.newList();
                String str4 = sheetHeaderData.title;
                MigColorScheme colorScheme = sheetHeaderData.colorScheme;
                CharSequence charSequence = sheetHeaderData.subtitle;
                NullChecks.checkColorScheme(colorScheme);
                NullChecks.checkNotNullArgument(headerAction);
                HeaderItem singleItem = new HeaderItem();
                singleItem.title = str4;
                singleItem.colorScheme = colorScheme;
                singleItem.alpha = headerAction;
                singleItem.subtitle = charSequence;
                singleItem.style = baseStyle;
                // The volatile write orders the field stores into singleItem before the item is
                // published into the list.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                newList.add(singleItem);
                String str5 = sheetHeaderData.name;
                NullChecks.checkNotNullParameter(str5, 1);
                // A null or empty text picks the one-argument string with only the sheet name, and
                // otherwise the two-argument string gets the name and the text in that order; for
                // example, text "x" yields a format call with {name, "x"}.
                if (str3 != null && str3.length() != 0) {
                    str = bubbleWrapper.getContext().getFormattedString(2132024115, new Object[]{str5, str3});
                } else {
                    str = bubbleWrapper.getContext().getFormattedString(2132024116, new Object[]{str5});
                }
                TextStyle2 textStyle = TextStyle2.HEADLINE_2;
                MigColorScheme titleColorScheme = sheetHeaderData.colorScheme;
                TextAlignment textAlignment = TextAlignment.CENTER;
                BoxModifier titleBox = ViewHelpers2Kt.withMinValue(BoxUtils.createBox(baseStyle), large);
                TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                // The title is centered, allows up to Integer.MAX_VALUE lines and truncates at the
                // end, and it uses the sheet's color scheme so it matches the header item.
                newList.add(new TextComponent5(Layout.Alignment.ALIGN_NORMAL, truncateAt, Typography.DEFAULT, null, titleBox, textAlignment, VerticalAlignment.TOP, TextColor.PRIMARY, null, textStyle, titleColorScheme, null, null, str, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, true, false));
                int i = 0;
                for (Object element : sheetHeaderData.members) {
                    int i2 = i + 1;
                    // The index must stay non-negative; a negative value aborts the build through
                    // IterationGuard instead of producing a row with a bad position.
                    if (i < 0) {
                        IterationGuard.fail();
                        throw ExceptionFactory.createAndThrow();
                    }
                    MemberInfo memberInfo = (MemberInfo) element;
                    String str6 = memberInfo.name;
                    String str7 = memberInfo.role;
                    // A member with a null or empty role is shown with a fallback string resource
                    // instead, so every row has a subtitle.
                    if (str7 == null || str7.length() == 0) {
                        str7 = bubbleWrapper.getContext().getString(2132024114);
                    }
                    int unreadCount = memberInfo.unreadCount;
                    boolean isAdmin = memberInfo.isAdmin;
                    FbUserSession session = sheetHeaderData.session;
                    MemberAction action = MemberAction.NONE;
                    // the first member gets a medium spacing, the rest the default one
                    BoxModifier memberBox = SpacingFactory.createPaddingModifier(baseStyle, i == 0 ? UiHelpers.toLongBits(SizeToken.MEDIUM) : Clock4.defaultSpacing());
                    NullChecks.checkNotNullParameter(str6, 0);
                    NullChecks.checkSession(session);
                    MemberItem member = new MemberItem();
                    member.name = str6;
                    member.subtitle = str7;
                    member.unread = unreadCount;
                    member.isAdmin = isAdmin;
                    member.colorScheme = titleColorScheme;
                    member.session = session;
                    member.action = action;
                    member.box = memberBox;
                    // The helper receives i2, the current index plus one, and its return value
                    // becomes the index for the next member, so the first-row spacing check
                    // depends on it.
                    i = ViewHelpers.addAndReturnInt(member, newList, i2);
                }
                // The root box, sized LARGE, wraps the list in order: header item, title text,
                // then one row per member.
                return new ComponentResult(rootBox, null, null, null, null, null, null, null, newList, false);
            }
            case 3: {
                SelectionHolder selectionHolder = (SelectionHolder) this.secondary;
                SelectionListener fragmentHolder = selectionHolder.fragmentHolder;
                String messageId = this.text;
                // The tap toggles the row: an unselected row asks to be selected, and a selected
                // row asks to be removed.
                boolean select = !selectionHolder.selected;
                NullChecks.checkNotNullParameter(messageId, 0);
                SelectMessagesFragment fragment = fragmentHolder.host.fragment;
                MessageSelectionController controller = fragment.selectionController;
                // Both the controller and the session are lateinit-style fields on the fragment,
                // and either one being unset throws here before the selection list is touched.
                if (controller == null) {
                    DrawableFactory.throwUninitialized();
                    throw ExceptionFactory.createAndThrow();
                }
                FbUserSession session = fragment.fbUserSession;
                if (session == null) {
                    LateinitHelpers.throwUninitialized();
                    throw ExceptionFactory.createAndThrow();
                }
                List selectedMessageIds = controller.selectedMessageIds;
                // at most 10 messages can be selected
                if (selectedMessageIds.size() == 10) {
                    // At the cap, a select attempt never changes the list. It shows a confirmation
                    // dialog when a host fragment exists, logs the limit event, and leaves via
                    // break without calling updateSelection.
                    if (select) {
                        if (controller.hasHostFragment()) {
                            SelectMessagesFragment hostFragment = (SelectMessagesFragment) controller.getHostFragment();
                            ServiceLocator.getInstance(116309);
                            if (hostFragment.fbUserSession == null) {
                                LateinitHelpers.throwUninitialized();
                                throw ExceptionFactory.createAndThrow();
                            }
                            ConfirmDialogBuilder builder = DialogBuilders.create(hostFragment.requireContext(), RuntimeHelpers.dialogStyle());
                            builder.setTitle(2132036612);
                            builder.setMessage(2132036611);
                            builder.setPositiveButton(new DialogClickListener(0));
                            builder.show();
                        }
                        FRXParams params = controller.frxParams;
                        // Logging needs FRX params and, further down, a non-null thread key and a
                        // sampled event; if any of these is missing, nothing is logged.
                        if (params != null) {
                            FrxLoggingContext loggingContext = (FrxLoggingContext) ServiceLocator.getInstance(149159);
                            ThreadKey threadKey = params.threadKey;
                            ReportSource reportSource = params.reportSource;
                            NullChecks.checkNotNull(reportSource);
                            String flowId = controller.flowId;
                            ReportLocation reportLocation = params.reportLocation;
                            NullChecks.checkNotNull(reportLocation);
                            QuickEventLoggerEvent event = AnalyticsLoggerProvider.getLogger(session)
                                    .createEvent("frx_messenger_feedback_select_messages_max_limit_reached");
                            if (event.isSampled() && threadKey != null) {
                                ViewHelpers2.logSessionInfo(event, session, loggingContext);
                                SpacingFactory.logThreadContext(event, session, reportSource, threadKey);
                                ViewHelpers2.logThreadInfo(event, session, threadKey, reportLocation, flowId);
                                event.send();
                            }
                        }
                        break;
                    }
                    // At the cap a deselect still goes through, so the count drops to 9 and
                    // selecting is possible again.
                    selectedMessageIds.remove(messageId);
                } else if (select) {
                    selectedMessageIds.add(messageId);
                } else {
                    selectedMessageIds.remove(messageId);
                }
                // updateSelection runs after every add or remove, but not on the blocked path at
                // the cap.
                MessageSelectionController.updateSelection(controller, false);
                break;
            }
            case 4: {
                DraftSnapshot draftSnapshot = (DraftSnapshot) unit;
                // Returns null when the snapshot matches the owner's current thread key and this
                // text, and comes from the very same source object (reference equality). Any
                // difference, including a null snapshot, passes the snapshot through unchanged.
                if (draftSnapshot != null && NullChecks.areEqual(draftSnapshot.threadKey, ((DraftOwner) this.secondary).state.threadKey) && NullChecks.areEqual(draftSnapshot.text, this.text) && draftSnapshot.source == this.primary) {
                    return null;
                }
                return draftSnapshot;
            }
            case 5: {
                // The pair of text and argument is stored only while the flag is false; once the
                // flag is set, later calls leave the state as it is.
                if (!((AtomicBoolean) this.primary).get()) {
                    ((MutableStateHolder2) this.secondary).set(Pair2.of(this.text, unit));
                    break;
                }
                break;
            }
            case 9: {
                SupportResourcesAction supportResourcesAction = (SupportResourcesAction) this.secondary;
                BubbleWrapper bubbleWrapper3 = (BubbleWrapper) this.primary;
                String str7 = this.text;
                MessengerBrowserLauncher browserLauncher = UiHelpers.getBrowserLauncher();
                FbUserSession fbUserSession = supportResourcesAction.session;
                // The application context, not the wrapper's own context, is handed to the URL
                // opener, so the launch does not depend on the lifetime of the bubble's context.
                Context applicationContext = DrawableFactory.getContextFrom(bubbleWrapper3).getApplicationContext();
                NullChecks.checkNotNull(applicationContext);
                // The URL opens before any logging and whatever the logging conditions are;
                // logging further down needs both a thread key and a logging source.
                AnimationFinisher.openUrl(applicationContext, fbUserSession, browserLauncher, str7);
                ThreadKey threadKey = supportResourcesAction.threadKey;
                if (threadKey != null) {
                    LoggingSource loggingSource = supportResourcesAction.loggingSource;
                    if (loggingSource != null) {
                        ThreadActionHandler threadActionHandler = (ThreadActionHandler) ServiceLocator4.getService(fbUserSession, 83575);
                        boolean z = supportResourcesAction.isSender;
                        String str8 = supportResourcesAction.referenceId;
                        Long l = supportResourcesAction.fbid;
                        NullChecks.checkNotNullValue(threadKey);
                        QuickEventLoggerEvent startEvent = ThreadActionHandler.startEvent(threadActionHandler);
                        if (startEvent.isSampled()) {
                            // isSender selects the SENDER side of the safety tip, and otherwise
                            // the RECEIVER side is logged.
                            SafetyTipSide safetyTipSide = z ? SafetyTipSide.SENDER : SafetyTipSide.RECEIVER;
                            UiHelpers.logEntryPoint(loggingSource, startEvent, "support_resources_from_safety_tips_click");
                            ThreadActionLogger.logSafetyTip(safetyTipSide, startEvent, threadKey, str8);
                            startEvent.putLong("consistent_thread_fbid", ThreadActionHandler.getConsistentId(threadKey, l));
                            startEvent.send();
                        }
                    }
                }
                break;
            }
            case 10: {
                MutableStateHolder2 mutableStateHolder2 = (MutableStateHolder2) this.primary;
                // The impression is logged only when the state holder is not empty, and the holder
                // is reset first, so a second call finds it empty and logs nothing.
                if (!StateUtils.isEmpty(mutableStateHolder2)) {
                    mutableStateHolder2.reset();
                    ThreadActionRowComponent threadActionRowComponent = (ThreadActionRowComponent) this.secondary;
                    AnalyticsEvent3 impressionEvent = EventFactory.create(AnalyticsLoggerProvider.getLogger(threadActionRowComponent.session));
                    if (QuickEventLoggerEvent.isLoggable(impressionEvent)) {
                        impressionEvent.setField(InterceptEvent.RECON_FRICTIONLESS_OPT_IN_BANNER_IMPRESSION, "event_type");
                        // Builds the event data by string concatenation, with no quoting added
                        // around the values; for text "42" and user id "7" this gives
                        // {"page_id":42,"recipient_id":7}.
                        impressionEvent.putString("event_data",
                                StringHelpers.concat("{\"page_id\":", this.text, ",\"recipient_id\":",
                                        ((FbUserSessionImpl) threadActionRowComponent.session).userId, "}"));
                        impressionEvent.putString("platform", "android");
                        impressionEvent.send();
                    }
                }
                break;
            }
            case 11: {
                SearchResults searchResults = (SearchResults) unit;
                NullChecks.checkNotNullValue(searchResults);
                // A blank query skips both the results log and the consumption of primary; a null
                // item collection is logged as a count of 0.
                if (!StringChecks.isBlank(this.text)) {
                    StickerSearchComponent stickerSearchComponent = (StickerSearchComponent) this.secondary;
                    AbstractCollection items = searchResults.items;
                    // Cases 11 to 14 differ only in the LazyMode they log: TERTIARY here, then
                    // SECONDARY, PRIMARY and DEFAULT.
                    stickerSearchComponent.eventLogger.post(new ExpressionTraySearchResultsLoggingEvent(StickerSearchComponent.getTabType(stickerSearchComponent), LazyMode.TERTIARY, items != null ? items.size() : 0));
                    ResultWrapper.consume(this.primary);
                    break;
                }
                break;
            }
            case 12: {
                SearchResults searchResults2 = (SearchResults) unit;
                NullChecks.checkNotNullValue(searchResults2);
                if (!StringChecks.isBlank(this.text)) {
                    StickerSearchComponent stickerSearchComponent = (StickerSearchComponent) this.secondary;
                    AbstractCollection items = searchResults2.items;
                    stickerSearchComponent.eventLogger.post(new ExpressionTraySearchResultsLoggingEvent(StickerSearchComponent.getTabType(stickerSearchComponent), LazyMode.SECONDARY, items != null ? items.size() : 0));
                    ResultWrapper.consume(this.primary);
                    break;
                }
                break;
            }
            case 13: {
                SearchResults searchResults3 = (SearchResults) unit;
                NullChecks.checkNotNullValue(searchResults3);
                if (!StringChecks.isBlank(this.text)) {
                    StickerSearchComponent stickerSearchComponent = (StickerSearchComponent) this.secondary;
                    AbstractCollection items = searchResults3.items;
                    stickerSearchComponent.eventLogger.post(new ExpressionTraySearchResultsLoggingEvent(StickerSearchComponent.getTabType(stickerSearchComponent), LazyMode.PRIMARY, items != null ? items.size() : 0));
                    ResultWrapper.consume(this.primary);
                    break;
                }
                break;
            }
            case 14: {
                SearchResults searchResults4 = (SearchResults) unit;
                NullChecks.checkNotNullValue(searchResults4);
                if (!StringChecks.isBlank(this.text)) {
                    StickerSearchComponent stickerSearchComponent = (StickerSearchComponent) this.secondary;
                    long timeout = StickerSearchComponent.DEFAULT_TIMEOUT_MS;
                    AbstractCollection items = searchResults4.items;
                    // Unlike cases 11 to 13, the first argument here depends on
                    // isComposerNewStarTab and not on getTabType.
                    stickerSearchComponent.eventLogger.post(new ExpressionTraySearchResultsLoggingEvent(stickerSearchComponent.isComposerNewStarTab ? LazyMode.ALTERNATE : LazyMode.DEFAULT, LazyMode.DEFAULT, items != null ? items.size() : 0));
                    ResultWrapper.consume(this.primary);
                    break;
                }
                break;
            }
            case 15: {
                BubbleWrapper bubbleWrapper2 = (BubbleWrapper) unit;
                BaseStyle baseStyle2 = DrawableFactory.createBaseStyle(bubbleWrapper2, 0);
                BoxModifier createEmptyBox = BoxUtils.createEmptyBox(baseStyle2);
                Drawable drawable = (Drawable) this.primary;
                ActionButtonsComponent3 actionButtonsComponent3 = (ActionButtonsComponent3) this.secondary;
                String str14 = this.text;
                ArrayList<Object> newList2 = CollectionFactory.newList();
                // Both spacing helpers are applied in sequence with the same dimension resource,
                // first A and then B, to produce the icon's box.
                BoxModifier applyCachedSpacingB = UiFactory.applyCachedSpacingB(UiFactory.applyCachedSpacingA(baseStyle2, bubbleWrapper2, 2132410389), bubbleWrapper2, 2132410389);
                ButtonTheme buttonTheme = actionButtonsComponent3.theme;
                long iconBits = DrawableFactory.toIconBits(buttonTheme.iconDimension);
                // The icon item goes into the list first and the label second, so the button
                // renders icon-then-text, with sizes, padding and maxLines all taken from the
                // component's theme.
                ViewHelpers.addDrawableItem(drawable, BoxBuilder.boxBounds(BoxUtils.sizedBox(applyCachedSpacingB, UiHelpers.toLongDimensionInt(buttonTheme.iconPadding), Dimension2.ofLong(iconBits))), newList2);
                long textBits = DrawableFactory.toTextBits(buttonTheme.textDimension);
                int i3 = buttonTheme.maxLines;
                newList2.add(TextItems.create(bubbleWrapper2, BoxUtils.boxWithPadding(baseStyle2, UiHelpers.toLongDimensionInt(buttonTheme.textPadding)), str14, i3, textBits));
                // The button content sits in an empty root box; the icon and text items are its
                // only children.
                return new ComponentResult(createEmptyBox, null, null, null, null, null, null, null, newList2, false);
            }
            case 16: {
                // The argument is read as the cancel timestamp, and the logger is looked up by the
                // Integer held in primary.
                long timestamp = CollectionFactory.asLong(unit);
                FOAMessagingPerformanceLogger logger = PerformanceLoggerRegistry.get((Integer) this.primary);
                // The concrete logger has its flow annotated with the end reason and then
                // cancelled at the given timestamp, with onFlowEnding and onFlowEnded called
                // around the cancel. Any other non-null logger just gets onEndFlowCancel, and a
                // null lookup does nothing.
                if (logger instanceof FoaPerformanceLoggerImpl) {
                    FoaPerformanceLoggerImpl loggerImpl = (FoaPerformanceLoggerImpl) logger;
                    if (loggerImpl != null) {
                        String reason = this.text;
                        UserFlowMarker userFlow = loggerImpl.userFlow;
                        loggerImpl.markerAnnotate(userFlow, "end_reason", reason);
                        FoaPerformanceLoggerImpl.onFlowEnding(loggerImpl);
                        loggerImpl.cancelForUserFlow(userFlow, timestamp, reason);
                        FoaPerformanceLoggerImpl.onFlowEnded(loggerImpl);
                        break;
                    }
                }
                if (logger != null) {
                    logger.onEndFlowCancel(this.text);
                }
                break;
            }
            case 17: {
                LinkLauncher launcher = FoaLinkLauncher.launcher;
                Context context = DrawableFactory.toContext(this.primary);
                LinkLaunchRequest request = (LinkLaunchRequest) this.secondary;
                long timeout = LinkLaunchRequest.TIMEOUT_MS;
                LinkTarget target = request.target;
                String url = this.text;
                // The URL in text is launched with the request's target and the application
                // context derived from primary.
                launcher.launch(context, target, LazyMode.TERTIARY, LazyMode.PRIMARY, url);
                break;
            }
            case 18:
            case 19: {
                BiCallback function2 = (BiCallback) this.secondary;
                // The callback receives the text first and primary second, the reverse of the
                // field order.
                function2.invoke(this.text, this.primary);
                break;
            }
            default: {
                // The argument must be an AnalyticsEvent3. It gets the primary key, the text and
                // the thread category as its fields, and the same event is returned so the caller
                // can keep building it.
                AnalyticsEvent3 analyticsEvent3 = (AnalyticsEvent3) unit;
                analyticsEvent3.setField((EventKey) this.primary, StringTable.get(1372));
                analyticsEvent3.putString(StringTable.get(1371), this.text);
                analyticsEvent3.setField((ThreadCategory2) this.secondary, "thread_type");
                return analyticsEvent3;
            }
        }
        return Unit.INSTANCE;
    }
}
