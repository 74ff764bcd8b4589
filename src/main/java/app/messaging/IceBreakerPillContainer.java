/*
 * Renders a row of ice-breaker quick-reply pills as a Litho component and logs their render and
 * ad-response impressions. render() reads the props and picks either a collection layout or a
 * per-pill redesigned layout. It then builds a renderer for each item, with ad-click or session
 * listeners, and attaches an event handler carrying the chosen render event name. handleEvent()
 * answers that handler: it logs an impression when the first ad response id changes, tracked in
 * the component state, and logs render events guarded by a thread-key check against a session
 * cache map. The container key, or the thread key when none is given, keys both the component and
 * its press animation.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.fasterxml.jackson.databind.JsonNode;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.messaging.analytics.perf.MessagingPerformanceLogger;
import com.facebook.messaging.composer.quickreply.logging.type.QuickReplyLoggingType;
import com.facebook.messaging.model.platformmetadata.types.quickreply.QuickReplyItem;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public final class IceBreakerPillContainer extends ComponentBase {
    /**
     * Lazily resolved holder for the performance logger that brackets the building work inside
     * render().
     */
    public static final ServiceLocator7 performanceLoggerLazy = LazyRefFactory.create(65584);
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public LoggingContext loggingContext;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FbUserSession appUserSession;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public QuickReplyLoggingType loggingType;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ThreadKey threadKey;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public BannerActionHandler actionHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public MigColorScheme colorScheme;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public SessionContext sessionContext;
    /**
     * Items to render, one pill each; must be non-null, and an empty list makes render() return an
     * empty wrapper.
     */
    @com.facebook.litho.annotations.Comparable(type = 5)
    @Prop(resType = ResType.NONE)
    public ImmutableList quickReplyPayload;
    /**
     * Despite its name, this text is added after the pills, and only in the redesign branch.
     */
    @com.facebook.litho.annotations.Comparable(type = 16)
    @Prop(resType = ResType.NONE)
    public CharSequence headerText;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public String adId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public String adImpressionToken;
    /**
     * Passed to the argument check, and shown before the pills only in the redesign branch when
     * the row is not redesign-eligible.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public String titleText;
    /**
     * Keys the component and its press animation, with the thread key's string used when null; it
     * is also part of each pill's key.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public String containerKey;
    /**
     * Optional positions by index; a null list or a missing entry falls back to the item's own
     * index.
     */
    @com.facebook.litho.annotations.Comparable(type = 5)
    @Prop(resType = ResType.NONE)
    public List quickReplyPositions;
    /**
     * Needed, together with one of two config flags, for session items; it also selects between
     * the unknown and the known render event names.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean adsEnabled;
    /**
     * Selects the per-pill layout built in render() instead of the single collection section.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean useRedesign;

    public IceBreakerPillContainer() {
        super("IceBreakerPillContainer");
    }

    /**
     * Wraps multi-line, styled, wrap-content text in a container centered on the cross axis; used
     * for both the title and the trailing text.
     */
    public static final Component2 buildHeaderComponent(
            RenderContext renderContext, MigColorScheme migColorScheme, CharSequence charSequence) {
        BottomSheetRowBuilder bottomSheetRowBuilder = TextComponent.create(renderContext, 0);
        bottomSheetRowBuilder.setSingleLine(false);
        bottomSheetRowBuilder.setText(charSequence);
        ComponentHelpers.applyTextStyle(migColorScheme, bottomSheetRowBuilder);
        bottomSheetRowBuilder.setWrapContent(true);
        ComponentBuilder componentBuilder = new ComponentBuilder(renderContext, null, 2132869136);
        componentBuilder.crossAlignment = CrossAlignment.CENTER;
        componentBuilder.addChildBuilder(bottomSheetRowBuilder);
        return componentBuilder.build();
    }

    @Override
    public Component2 render(RenderContext renderContext) {
        FbUserSession pillData = appUserSession;
        String title = titleText;
        CharSequence footerText = headerText;
        MigColorScheme migColorScheme = colorScheme;
        ImmutableList immutableList = quickReplyPayload;
        LoggingContext loggingContext2 = loggingContext;
        ThreadKey threadKey = this.threadKey;
        BannerActionHandler bannerActionHandler = actionHandler;
        boolean z = useRedesign;
        QuickReplyLoggingType quickReplyLoggingType = loggingType;
        String str = containerKey;
        String str2 = adId;
        String str3 = adImpressionToken;
        List list = quickReplyPositions;
        SessionContext sessionContext = this.sessionContext;
        boolean z2 = adsEnabled;
        // argumentsFlag feeds both the collection layout config and the legacy pill renderer.
        boolean argumentsFlag = PillHelpers.checkArguments(renderContext, pillData, title);
        Preconditions2.checkAllNotNull(immutableList, loggingContext2, threadKey, bannerActionHandler);
        LazyValue callbacksLazy = LazyValue.of(65960);
        Injector.prefetch(230185);
        Context context = renderContext.androidContext;
        ItemContext itemContext = new ItemContext(context);
        // An empty payload returns early with an empty wrapper, so no performance marker runs and
        // no render-event label is attached.
        if (immutableList.isEmpty()) {
            EmptyStyle emptyStyle = Style.EMPTY;
            ArrayList children = CommonHelpers.newArrayList();
            return new WrapperComponent(emptyStyle, null, null, null, null, null, null, null, children, false);
        }
        Injector.prefetch(82699);
        // Session items need adsEnabled plus at least one of the two config flags.
        boolean showSessionItems = z2
                && (ConfigFlags.isEnabled(MobileConfigProvider.getMobileConfig(), 72343028974695056L)
                || ConfigFlags.isEnabled(MobileConfigProvider.getMobileConfig(), 72343028974760593L));
        boolean hasAdPayload = false;
        // hasAdPayload turns true at the first item that carries a payload, and the loop stops
        // there.
        Iterator it = immutableList.iterator();
        while (it.hasNext()) {
            if (QuickReplyPayloads.getPayload((QuickReplyItem) it.next()) != null) {
                hasAdPayload = true;
                break;
            }
        }
        boolean redesignEligible = showSessionItems || hasAdPayload;
        boolean skipKey;
        boolean wrapped;
        // Only a redesigned, eligible row with no ad payload drops the container key, and only
        // such a row may be wrapped. Wrapping gives each pill a 40dp dimension and the container a
        // 36dp one. For example, with useRedesign, session items on and no payloads, skipKey is
        // true and wrapped depends on the device check.
        if (z && redesignEligible && !hasAdPayload) {
            skipKey = true;
            wrapped = !DeviceChecks.check(context);
        } else {
            skipKey = false;
            wrapped = false;
        }
        Style itemStyle = wrapped ? StyleModifiers.withDimension(Style.EMPTY, Component2.dp(40)) : null;
        // For example, adsEnabled false always gives the unknown event; adsEnabled with
        // useRedesign and an eligible row gives the redesign event; any other case gives the
        // legacy event. The name reaches handleEvent as the action name.
        String renderEvent = !z2 ? "messenger_ads_messenger_unknown_icebreaker_render"
                : z && redesignEligible ? "messenger_ads_messenger_redesign_icebreaker_render"
                : "messenger_ads_messenger_legacy_icebreaker_render";
        InstanceProvider provider = performanceLoggerLazy.provider;
        // The marker started here is ended only after either branch finishes building, so it spans
        // the builder work of both layouts.
        MessagingPerformanceLogger.getPerformanceLogger((MessagingPerformanceLogger) provider.get()).markerStart(5520442);
        ContainerBuilder componentBuilder;
        // Without the redesign, the whole list goes to one IceBreakerSection inside a collection
        // component, which renders the items itself.
        if (!z) {
            componentBuilder = new FlexBuilder(renderContext, null);
            ItemCallbacks p = (ItemCallbacks) callbacksLazy.get();
            ItemServices itemServices = (ItemServices) ServiceLookup.getInstance(65595);
            CollectionConfigBuilder configBuilder = new CollectionConfigBuilder();
            LayoutConfig layoutConfig = new LayoutConfig(null, null, null, SizeMode.Dynamic, null, null, 2.0F, 0, 0, 0,
                    false, false, false, false, argumentsFlag, false);
            configBuilder.layoutSpec = new LayoutSpec(layoutConfig, null, null, false, false);
            configBuilder.spacing = 0;
            CollectionConfig collectionConfig = configBuilder.build();
            CollectionBuilder collectionBuilder = CollectionComponent.create(renderContext);
            collectionBuilder.setConfig(collectionConfig);
            SpecHelpers.prepareContext(renderContext);
            IceBreakerSection section = new IceBreakerSection();
            section.session = pillData;
            section.colorScheme = migColorScheme;
            section.items = immutableList;
            section.actionHandler = bannerActionHandler;
            section.callbacks = p;
            section.itemContext = itemContext;
            section.threadKey = threadKey;
            section.loggingContext = loggingContext2;
            section.itemServices = itemServices;
            section.adId = str2;
            section.adImpressionToken = str3;
            section.isChatEntity = quickReplyLoggingType == QuickReplyLoggingType.CHAT_ENTITY_QUICK_REPLY;
            collectionBuilder.setSection(section);
            collectionBuilder.setMargin(4.0F);
            componentBuilder.addChild(collectionBuilder.build());
            componentBuilder.mainAlignment = Alignment2.CENTER;
            componentBuilder.setPadding(6.0F);
        } else {
            componentBuilder = new ComponentBuilder(renderContext, null, 0);
            ContainerStyles.apply(componentBuilder,
                    wrapped ? StyleModifiers.withDimension(Style.EMPTY, ContextDimensions.dp(renderContext, 36)) : null);
            ItemCallbacks p = (ItemCallbacks) callbacksLazy.get();
            ItemServices itemServices = (ItemServices) ServiceLookup.getInstance(65595);
            SessionContext activeSession = null;
            // The session context is used only when session items are enabled; a null
            // activeSession turns off session listeners and session ids in pill keys.
            if (showSessionItems) {
                activeSession = sessionContext;
            }
            if (!redesignEligible) {
                componentBuilder.addChild(buildHeaderComponent(renderContext, migColorScheme, title));
            }
            int size = immutableList.size();
            for (int i3 = 0; i3 < size; i3++) {
                QuickReplyItem quickReplyItem = (QuickReplyItem) immutableList.get(i3);
                Number number;
                int position;
                // For example, positions [5, 7] map index 0 to 5 and index 1 to 7, while index 2
                // has no entry and keeps position 2.
                if (list != null && (number = (Number) ListHelpers.getOrNull(list, i3)) != null) {
                    position = number.intValue();
                } else {
                    position = i3;
                }
                Injector.prefetch(82699);
                UUID uuid = null;
                boolean hasPayload = QuickReplyPayloads.getPayload(quickReplyItem) != null;
                PillComponent pill;
                // Eligible rows use the redesigned renderer. Ad info is built only when the
                // payload has a response_id, so a payload without one still gets an
                // AdClickListener, but with null ad info.
                if (redesignEligible) {
                    IceBreakerAdInfo adInfo = null;
                    if (hasPayload) {
                        JsonNode payload = QuickReplyPayloads.getPayload(quickReplyItem);
                        if (payload != null) {
                            String payloadAdId = null;
                            String responseId = null;
                            int depth = 0;
                            // Any exception while reading the payload clears responseId, which
                            // drops the ad info instead of failing the render.
                            try {
                                JsonNode adIdNode = payload.get("ad_id");
                                payloadAdId = adIdNode != null ? adIdNode.asText() : null;
                                JsonNode responseNode = payload.get("response_id");
                                responseId = responseNode != null ? responseNode.asText() : null;
                                if (responseId != null) {
                                    JsonNode depthNode = payload.get("suggestion_depth");
                                    depth = depthNode != null ? depthNode.asInt() : 0;
                                }
                            } catch (Exception e) {
                                responseId = null;
                            }
                            if (responseId != null) {
                                adInfo = new IceBreakerAdInfo(threadKey.getCanonicalId(), position, payloadAdId, responseId, depth);
                            }
                        }
                    }
                    SessionItemListener listener;
                    AdClickListener clickListener;
                    // A session listener goes only to items without a payload, and an ad click
                    // listener only to items with one, so the two are never both set.
                    if (activeSession != null && !hasPayload) {
                        listener = new SessionItemListener(pillData, activeSession, immutableList, str, str3, list,
                                position);
                        clickListener = null;
                    } else {
                        listener = null;
                        if (hasPayload) {
                            clickListener = new AdClickListener(loggingContext2, adInfo, 39);
                        } else {
                            clickListener = null;
                        }
                    }
                    pill = new QuickReplyItemRenderer(loggingContext2, pillData, itemServices, p,
                            quickReplyLoggingType, itemContext, quickReplyItem, threadKey, bannerActionHandler,
                            migColorScheme, str2, str3, listener, clickListener, position);
                } else {
                    // Ineligible rows use the legacy renderer; here the ad info and the renderer
                    // get the list index i3 rather than the mapped position.
                    AdClickListener clickListener;
                    if (hasPayload) {
                        JsonNode payload = QuickReplyPayloads.getPayload(quickReplyItem);
                        IceBreakerAdInfo adInfo = null;
                        if (payload != null) {
                            String payloadAdId = null;
                            String responseId = null;
                            int depth = 0;
                            try {
                                JsonNode adIdNode = payload.get("ad_id");
                                payloadAdId = adIdNode != null ? adIdNode.asText() : null;
                                JsonNode responseNode = payload.get("response_id");
                                responseId = responseNode != null ? responseNode.asText() : null;
                                if (responseId != null) {
                                    JsonNode depthNode = payload.get("suggestion_depth");
                                    depth = depthNode != null ? depthNode.asInt() : 0;
                                }
                            } catch (Exception e) {
                                responseId = null;
                            }
                            if (responseId != null) {
                                adInfo = new IceBreakerAdInfo(threadKey.getCanonicalId(), i3, payloadAdId, responseId, depth);
                            }
                        }
                        clickListener = new AdClickListener(loggingContext2, adInfo, 39);
                    } else {
                        clickListener = null;
                    }
                    boolean isChatEntity = CommonHelpers.areEqual(quickReplyLoggingType,
                            QuickReplyLoggingType.CHAT_ENTITY_QUICK_REPLY);
                    pill = new LegacyQuickReplyItemRenderer(loggingContext2, pillData, itemServices, p,
                            quickReplyLoggingType, itemContext, quickReplyItem, threadKey, bannerActionHandler,
                            migColorScheme, str2, str3, clickListener, i3, argumentsFlag, isChatEntity);
                }
                if (activeSession != null) {
                    uuid = activeSession.sessionId;
                }
                // The pill key joins the session id (when a session is active), the container key
                // and the position, so rows in different sessions or containers get distinct pill
                // keys.
                StringBuilder newStringBuilder = StringHelpers.newBuilder(uuid);
                ComponentHelpers.appendSeparated(":", str, newStringBuilder);
                String itemKey = newStringBuilder.append(position).toString();
                // itemStyle is null unless the row is wrapped, so only wrapped pills get the 40dp
                // dimension.
                Style pillStyle = Style.EMPTY.then(itemStyle);
                ArrayList children = CollectionHelpers.listOf(pill);
                WrapperComponent wrapper = new WrapperComponent(pillStyle, null, null, null, null, null, null, null,
                        children, false);
                ComponentKeys.setKey(wrapper, itemKey);
                componentBuilder.addChild(wrapper);
            }
            if (footerText != null) {
                componentBuilder.addChild(buildHeaderComponent(renderContext, migColorScheme, footerText));
            }
        }
        MessagingPerformanceLogger.getPerformanceLogger((MessagingPerformanceLogger) provider.get())
                .markerEnd(5520442, (short) 2);
        Object[] params = {renderEvent};
        // This handler id is the one handleEvent matches, and params[0] carries renderEvent there
        // as the action name.
        componentBuilder.setLabel(renderContext.newEventHandler(
                IceBreakerPillContainer.class, "IceBreakerPillContainer", params, -684197697));
        componentBuilder.setMarginTop(4.0F);
        // Rows flagged by skipKey get no key; others fall back to the thread key string, the same
        // choice createTransitionState makes.
        componentBuilder.setKey(skipKey ? null : str == null ? threadKey.toString() : str);
        Component2 component = componentBuilder.build();
        // A wrapped container is placed inside one more empty-style wrapper.
        if (wrapped) {
            EmptyStyle emptyStyle = Style.EMPTY;
            ArrayList children = RenderHelpers.listOf(component);
            component = new WrapperComponent(emptyStyle, null, null, null, null, null, null, null, children, false);
        }
        return component;
    }

    /**
     * Creates the state that holds the last logged ad response id.
     */
    @Override
    public ComponentState createStateContainer() {
        return new IceBreakerState(0);
    }

    @Override
    public ComponentTransition createTransitionState(RenderContext renderContext) {
        String str = containerKey;
        ThreadKey threadKey = this.threadKey;
        // Uses the same key choice as render(), so the animation follows the container. The
        // current fraction is read before init and set back afterwards.
        PressAnimation pressAnimation = SpecHelpers.createAnimation(str == null ? threadKey.toString() : str);
        float animationFloat = UiHelpers.getAnimationFloat(pressAnimation, TransitionTargets.PRIMARY);
        SpecHelpers.initAnimation(pressAnimation);
        pressAnimation.setFraction(animationFloat);
        return pressAnimation;
    }

    @Override
    public Object handleEvent(EventCall eventCall, Object obj) {
        int eventId = eventCall.id;
        // Id -1048037474 goes to default dispatch, -684197697 is the render-event handler set in
        // render(), and any other id is ignored.
        if (eventId != -1048037474) {
            if (eventId == -684197697) {
                EventDispatchInfo dispatchInfo = eventCall.dispatchInfo;
                EventTarget target = dispatchInfo.target;
                RenderContext renderContext = dispatchInfo.context;
                // The action name is the render event name chosen in render().
                String actionName = (String) eventCall.params[0];
                IceBreakerPillContainer iceBreakerPillContainer = (IceBreakerPillContainer) target;
                IceBreakerState state = (IceBreakerState) RenderHelpers.getStateHandle(renderContext).getState();
                FbUserSession pillData = iceBreakerPillContainer.appUserSession;
                ThreadKey threadKey = iceBreakerPillContainer.threadKey;
                ImmutableList immutableList = iceBreakerPillContainer.quickReplyPayload;
                QuickReplyLoggingType quickReplyLoggingType = iceBreakerPillContainer.loggingType;
                String str2 = iceBreakerPillContainer.adId;
                String str3 = iceBreakerPillContainer.adImpressionToken;
                AtomicReference atomicReference = state.lastResponseId;
                ArgChecks.checkAllNotNull(pillData, threadKey, immutableList);
                SessionCache6 sessionCache = (SessionCache6) ContextServiceLocator.get(pillData, 82408);
                LazyValue payloadsLazy = LazyValue.of(82699);
                // Only the first item that carries an ad response is logged as an impression.
                Iterator it = immutableList.iterator();
                while (it.hasNext()) {
                    QuickReplyItem quickReplyItem = (QuickReplyItem) it.next();
                    payloadsLazy.get();
                    JsonNode payload = QuickReplyPayloads.getPayload(quickReplyItem);
                    if (payload == null) {
                        continue;
                    }
                    String payloadAdId = null;
                    String responseId = null;
                    int depth = 0;
                    try {
                        JsonNode adIdNode = payload.get("ad_id");
                        payloadAdId = adIdNode != null ? adIdNode.asText() : null;
                        JsonNode responseNode = payload.get("response_id");
                        responseId = responseNode != null ? responseNode.asText() : null;
                        if (responseId != null) {
                            JsonNode depthNode = payload.get("suggestion_depth");
                            depth = depthNode != null ? depthNode.asInt() : 0;
                        }
                    } catch (Exception e) {
                        responseId = null;
                    }
                    if (responseId == null) {
                        continue;
                    }
                    // getAndSet stores the new id and returns the old one, so an id is logged once
                    // until a different one appears. For example, r1 then r1 logs once, then r2
                    // logs again. Items with a payload but no response_id are skipped and the
                    // search goes on.
                    if (!responseId.equals(atomicReference.getAndSet(responseId))) {
                        Injector.prefetch(83761);
                        IceBreakerImpressionLogger.logImpression(threadKey.getCanonicalId(), payloadAdId, depth, responseId);
                    }
                    break;
                }
                AbstractMap entries = sessionCache.entries;
                // All logging below runs only while the thread's key string is absent from the
                // session cache entries; afterwards that key and the map are passed to putFlag.
                if (!entries.containsKey(threadKey.buildKeyString())) {
                    // The rendering-fix call runs only for a non-empty adId when no item has a
                    // payload; a null impression token is passed as an empty string.
                    if (str2 != null && str2.length() != 0) {
                        payloadsLazy.get();
                        boolean hasPayload = false;
                        Iterator it2 = immutableList.iterator();
                        while (it2.hasNext()) {
                            if (QuickReplyPayloads.getPayload((QuickReplyItem) it2.next()) != null) {
                                hasPayload = true;
                                break;
                            }
                        }
                        if (!hasPayload) {
                            Injector.prefetch(82823);
                            LegacyRenderingFix.apply(pillData, str3 == null ? "" : str3,
                                    "should_enable_legacy_rendering_fix");
                        }
                    }
                    RenderLogger renderLogger = (RenderLogger) ServiceLookup.getInstance(65958);
                    String pageId = ThreadViewHelper.threadKeyToString(threadKey);
                    String otherUserId = String.valueOf(threadKey.firstUserId);
                    QuickReplyLoggingType quickReplyLoggingType2 = QuickReplyLoggingType.ICE_BREAKER;
                    boolean isIceBreaker = CommonHelpers.areEqual(quickReplyLoggingType, quickReplyLoggingType2);
                    boolean hasAdId = str2 != null && str2.length() != 0;
                    // Render items are built only for the ice-breaker logging type or a non-empty
                    // adId.
                    if (isIceBreaker || hasAdId) {
                        ArrayList list = CollectionFactory.sizedFor(immutableList);
                        for (QuickReplyItem quickReplyItem : (ImmutableList<QuickReplyItem>) immutableList) {
                            String str5 = quickReplyItem.payload;
                            if (str5 != null) {
                                String marker = StringPool.get(1049);
                                if (TextHelpers.contains(str5, marker, false)) {
                                    // Cut the value from the last marker up to its last three characters.
                                    int length = str5.length();
                                    str5 = str5.substring(TextHelpers.lastIndexOf(str5, marker, length - 1), length - 3);
                                }
                            }
                            String itemTitle = quickReplyItem.title;
                            list.add(new QuickReplyRenderItem(itemTitle, str5));
                        }
                        // An empty list logs nothing; the ice-breaker event and the ad render
                        // event are chosen independently and can both fire.
                        if (!list.isEmpty()) {
                            if (isIceBreaker) {
                                AnalyticsEvent2 id = AnalyticsLoggerProvider.getLogger(pillData)
                                        .newEvent(StringTable.getString(714));
                                if (id.isSampled()) {
                                    EventParams itemIdParams = new ItemIdParams(0);
                                    itemIdParams.putString("id", pageId);
                                    id.addParams(itemIdParams, "page");
                                    EventParams displayedParams = new DisplayedParams(0);
                                    ArrayList list2 = CollectionFactory.sizedFor(list);
                                    Iterator it5 = list.iterator();
                                    while (it5.hasNext()) {
                                        list2.add(((QuickReplyRenderItem) it5.next()).itemId);
                                    }
                                    displayedParams.putList("item_ids", list2);
                                    displayedParams.putLong("num_items", (long) list.size());
                                    id.addParams(displayedParams, "displayed_quick_reply");
                                    id.log();
                                }
                            }
                            if (hasAdId) {
                                ServiceLocator7.resolve(renderLogger.logger);
                                AdEventLogger.logIceBreakerRender(pillData, pageId, str2, actionName, otherUserId, str3,
                                        list);
                            }
                        }
                    }
                    ProviderFactory.putFlag(threadKey.buildKeyString(), entries, true);
                    return null;
                }
                return null;
            }
            return null;
        }
        SpecRuntime.dispatchDefault(eventCall, obj);
        return null;
    }

    /**
     * Each state container gets its own reference, so impression de-duplication is kept per
     * component state.
     */
    @Override
    public void initStateContainer(RenderContext renderContext, ComponentState componentState) {
        ((IceBreakerState) componentState).lastResponseId = SpecRuntime.newAtomicReference();
    }

    /**
     * Returning true makes the framework create and initialize IceBreakerState, which handleEvent
     * reads.
     */
    @Override
    public boolean hasState() {
        return true;
    }

    /**
     * Lists every prop declared above; a new prop belongs here as well.
     */
    @Override
    public final Object[] getProps() {
        return new Object[]{this.adId, this.adImpressionToken, this.colorScheme,
                this.appUserSession, this.loggingContext, this.quickReplyPayload, this.titleText,
                this.adsEnabled, this.useRedesign, this.containerKey, this.actionHandler,
                this.quickReplyPositions, this.headerText, this.loggingType,
                this.sessionContext, this.threadKey};
    }
}
