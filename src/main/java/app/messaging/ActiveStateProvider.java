/*
 * Logs an impression for one inbox jewel list item, first through whichever alert or
 * friend-request impression handler matches the item's view key, then as a sampled analytics
 * event. Each handler is created lazily on the shared TraceSession3 and gated by a gatekeeper
 * flag, then a kill switch, then a generation-checked cached value. Its slot records whether that
 * decision said enabled or disabled, so the check runs at most once per session object. All
 * handler work runs inside one tracing span, which is closed before the analytics event is built
 * from the same item, the fragment's session and the data provider's timestamp.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.friending.plugins.jewel.impressionhandler.FriendRequestJewelImpressionHandler;
import com.facebook.messaging.inbox.jewel.data.JewelDataProvider;
import com.facebook.messaging.inbox.jewel.plugins.keychangealert.impressionhandler.KeyChangeAlertJewelImpressionHandler;
import com.facebook.messaging.inbox.jewel.plugins.newloginalert.impressionhandler.NewLoginAlertJewelImpressionHandler;
import com.facebook.messaging.inbox.jewel.plugins.securityalert.impressionhandler.SecurityAlertJewelImpressionHandler;
import com.facebook.systrace.Systrace;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

/**
 * Adapter that turns the ImpressionCallback contract into a jewel impression; it keeps no mutable
 * state of its own and writes only to the shared TraceSession3 and static holders it reaches
 * through params.
 */
public final class ActiveStateProvider implements ImpressionCallback {
    /**
     * Item component whose fields supply the state holder, the item model, the kind and the style;
     * it is dereferenced without a null check on every dispatch, so it must be non-null.
     */
    public final InboxJewelListItemComponent params;
    /**
     * Presence icon for the item's sender; it may be null, in which case the analytics event
     * carries no presence block.
     */
    public final IconSpec presenceStatus;

    /**
     * Stores both references as given, with no validation; any failure from a null params surfaces
     * only when dispatchImpression runs.
     */
    public ActiveStateProvider(InboxJewelListItemComponent params, IconSpec presenceStatus) {
        this.params = params;
        this.presenceStatus = presenceStatus;
    }

    /**
     * Deliberately empty: handler creation is deferred to the first dispatchImpression that needs
     * it, so setup costs nothing for items whose view key is never seen.
     */
    @Override
    public final void onSetup() {
    }

    @Override
    public final void dispatchImpression() {
        // Locals are read once up front so that the handler branches and the analytics block below
        // see the same item, kind and style values.
        JewelStateHolder jewelStateHolder = this.params.accessibilityLabeler;
        FriendRequestModel friendRequestModel = this.params.item;
        EnumKind enumKind = this.params.clickHandler;
        int i = this.params.style;
        IconSpec iconSpec = this.presenceStatus;
        // Computed before any dispatch as 1 or 0; its only use is in choosing the marker point
        // name in the alert branches.
        int matchedKind = ProviderFactory.requireBoth(friendRequestModel, enumKind) ? 1 : 0;
        // Created on first use; the analytics block at the end runs only when this holder is set.
        if (JewelTraceHolder.instance == null) {
            JewelTraceHolder.instance = CommonHelpers.newObject();
        }
        JewelListFragment jewelListFragment = jewelStateHolder.fragment;
        MenuHolder menuHolder = jewelListFragment.handlerInterface;
        // Without the handler interface there is no TraceSession3 to hold handlers, so the call
        // stops here before any span is opened.
        if (menuHolder == null) {
            Preconditions2.failWithMessage("jewelImpressionHandlerInterface");
            throw ExceptionFactory.createAndThrow();
        }
        TraceSession3 traceSession3 = menuHolder.menu.state;
        String str = friendRequestModel.viewKey;
        // Fresh counter per call, bumped once before each handler setup or handler call and passed
        // into the kill switch evaluations.
        AtomicInteger atomicInteger = CoroutineUtils.createCounter();
        BindableViewHolder bindableViewHolder = traceSession3.bindableViewHolder;
        // Opens the span for the whole dispatch; it is closed by endSpan on both the normal and
        // the exceptional exit of the try below.
        bindableViewHolder.beginInterface("messaging.inbox.jewel.impressionhandler.JewelImpressionHandlerInterfaceSpec", "onImpression");
        try {
            // The view key is tested with separate ifs rather than else-if, but a string equals at
            // most one literal, so at most one handler branch runs per call.
            if (str.equals("friend")) {
                // A null slot means no decision has been made yet; after setup it holds either
                // LOCK for enabled or absentSentinel for disabled or failed.
                if (traceSession3.bindableHolder == null) {
                    atomicInteger.getAndIncrement();
                    bindableViewHolder.beginHandler("messaging.friending.jewel.impressionhandler.FriendRequestJewelImpressionHandler");
                    try {
                        try {
                            // The gatekeeper decides first; the kill switch is the fallback.
                            GatekeeperStore gatekeeperStore = traceSession3.factoryHolder;
                            Boolean lookupFlag;
                            boolean isFriendingJewelEnabled;
                            // The gatekeeper flag wins only when the store exists and returns a
                            // non-null answer; a null answer falls through to the kill switch
                            // rather than counting as false.
                            if (gatekeeperStore != null
                                    && (lookupFlag = gatekeeperStore.lookupFlag("com.facebook.messaging.friending.plugins.jewel.impressionhandler.FriendRequestJewelImpressionHandler")) != null) {
                                isFriendingJewelEnabled = lookupFlag;
                            } else {
                                GatekeeperStore2 killSwitchStore = traceSession3.controllerHolder;
                                Boolean lookupKillSwitch;
                                if (killSwitchStore != null
                                        && (lookupKillSwitch = killSwitchStore.lookupKillSwitch("com.facebook.messaging.friending.plugins.jewel.FriendingJewelKillSwitch")) != null) {
                                    isFriendingJewelEnabled = lookupKillSwitch;
                                } else {
                                    // The cached value counts only if it was stored for the
                                    // current generation. For example, with a cached generation of
                                    // 3 and a current generation of 3 the cached Boolean is used,
                                    // but once the generation moves to 4 the switch is evaluated
                                    // again.
                                    int generation = PluginState.generation;
                                    Boolean cachedValue = FriendingJewelKillSwitch.cachedGeneration == generation ? FriendingJewelKillSwitch.cachedValue : null;
                                    isFriendingJewelEnabled = cachedValue != null ? cachedValue : FriendingJewelKillSwitch.isFriendingJewelEnabled(bindableViewHolder, atomicInteger, generation);
                                }
                            }
                            if (isFriendingJewelEnabled) {
                                FbUserSession fbUserSession = traceSession3.keyProviderHolder;
                                // The session is checked before it is handed to the new handler,
                                // which reads it later on every impression.
                                Preconditions2.checkNull(fbUserSession, 0);
                                FriendRequestJewelImpressionHandler friendRequestJewelImpressionHandler = new FriendRequestJewelImpressionHandler();
                                friendRequestJewelImpressionHandler.userSession = fbUserSession;
                                friendRequestJewelImpressionHandler.provider = ServiceLocator8.get(114986);
                                // The volatile write keeps the handler's field stores ordered
                                // before the handler is published on the shared session below.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                traceSession3.friendRequestHandler = friendRequestJewelImpressionHandler;
                                // The slot is set after the handler field, so a later call that
                                // sees LOCK also finds the handler already stored.
                                traceSession3.bindableHolder = PluginState.LOCK;
                            } else {
                                traceSession3.bindableHolder = PluginState.absentSentinel;
                            }
                        } catch (Exception e) {
                            traceSession3.bindableHolder = PluginState.absentSentinel;
                            throw e;
                        }
                    } catch (Throwable th) {
                        if (Systrace.A0F(4L)) {
                            TraceSection.endSection(4L, -1763805368);
                        }
                        TraceControl.finishSections(2);
                        throw th;
                    }
                    MessagingUtils2.endTraceSection();
                    TraceControl.finishSections(2);
                }
                // Runs both right after a successful setup and on every later call once the slot
                // holds LOCK.
                if (traceSession3.bindableHolder != PluginState.absentSentinel) {
                    atomicInteger.getAndIncrement();
                    bindableViewHolder.beginMethod("messaging.friending.jewel.impressionhandler.FriendRequestJewelImpressionHandler", "onImpression");
                    try {
                        FriendRequestJewelImpressionHandler friendRequestJewelImpressionHandler2 = traceSession3.friendRequestHandler;
                        // An item without a source id, or with one that does not parse as a
                        // number, is skipped silently with no impression logged.
                        String sourceId = friendRequestModel.getSourceId();
                        if (sourceId != null) {
                            Number parseNumber = FriendingLogger.parseNumber(sourceId);
                            if (parseNumber != null) {
                                long longValue = parseNumber.longValue();
                                // The handler's provider is opened before the session is used for
                                // logging.
                                ServiceLocator7.ensureOpen(friendRequestJewelImpressionHandler2.provider);
                                FbUserSession fbUserSession3 = friendRequestJewelImpressionHandler2.userSession;
                                ImpressionLogger.addImpression(ImpressionSources.DEFAULT_SOURCE, fbUserSession3, longValue);
                                // Visibility is logged only when a badge is found; the flag
                                // records whether that badge equals LazyMode.DEFAULT.
                                Integer acceptedFriendBadge = CollectionMapParser.getAcceptedFriendBadge(fbUserSession3, friendRequestModel);
                                if (acceptedFriendBadge != null) {
                                    Integer defaultBadge = LazyMode.DEFAULT;
                                    boolean areEqual = ValueChecks.areEqual(acceptedFriendBadge, defaultBadge);
                                    VisibilityLogger.logVisibility(fbUserSession3, areEqual, "MESSENGER_JEWEL_NOTIFICATION");
                                }
                            }
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            TraceSection.endSection(4L, 820237276);
                        }
                        TraceControl.finishSections(2);
                    }
                }
            }
            // Same lazy pattern, but the gatekeeper answer is applied directly, the kill switch
            // name comes from the string table, and the handler is built with no fields set here;
            // its decision is kept in extraC.
            if (str.equals("messenger_jewel_new_login_alert")) {
                if (traceSession3.extraC == null) {
                    atomicInteger.getAndIncrement();
                    String newLoginKillSwitchName = StringTable11.lookupString(384);
                    bindableViewHolder.beginHandler("messaging.inbox.jewel.newloginalert.impressionhandler.NewLoginAlertJewelImpressionHandler");
                    try {
                        try {
                            GatekeeperStore gatekeeperStore2 = traceSession3.factoryHolder;
                            Boolean lookupFlag2;
                            if (gatekeeperStore2 != null
                                    && (lookupFlag2 = gatekeeperStore2.lookupFlag("com.facebook.messaging.inbox.jewel.plugins.newloginalert.impressionhandler.NewLoginAlertJewelImpressionHandler")) != null) {
                                // A non-null gatekeeper answer settles the slot here, so the kill
                                // switch and the cached value are never consulted on this path.
                                if (lookupFlag2) {
                                    traceSession3.newLoginAlertHandler = new NewLoginAlertJewelImpressionHandler();
                                    traceSession3.extraC = PluginState.LOCK;
                                } else {
                                    traceSession3.extraC = PluginState.absentSentinel;
                                }
                            } else {
                                GatekeeperStore2 killSwitchStore2 = traceSession3.controllerHolder;
                                Boolean bool4;
                                boolean z2;
                                if (killSwitchStore2 != null
                                        && (bool4 = killSwitchStore2.lookupKillSwitch(newLoginKillSwitchName)) != null) {
                                    z2 = bool4;
                                } else {
                                    // The generation cache check matches the friend-request
                                    // branch: the cached value is used only when it was stored for
                                    // the current generation.
                                    int generation = PluginState.generation;
                                    Boolean cachedValue = NewLoginAlertKillSwitch.cachedGeneration == generation ? NewLoginAlertKillSwitch.cachedValue : null;
                                    z2 = cachedValue != null ? cachedValue : NewLoginAlertKillSwitch.isNewloginalertJewelEnabled(bindableViewHolder, atomicInteger, generation);
                                }
                                if (z2) {
                                    traceSession3.newLoginAlertHandler = new NewLoginAlertJewelImpressionHandler();
                                    traceSession3.extraC = PluginState.LOCK;
                                } else {
                                    traceSession3.extraC = PluginState.absentSentinel;
                                }
                            }
                        } catch (Exception e3) {
                            traceSession3.extraC = PluginState.absentSentinel;
                            throw e3;
                        }
                    } catch (Throwable th) {
                        if (Systrace.A0F(4L)) {
                            TraceSection.endSection(4L, -1763805368);
                        }
                        TraceControl.finishSections(2);
                        throw th;
                    }
                    MessagingUtils2.endTraceSection();
                    TraceControl.finishSections(2);
                }
                // Runs for any slot value other than absentSentinel, which after setup means LOCK.
                if (traceSession3.extraC != PluginState.absentSentinel) {
                    atomicInteger.getAndIncrement();
                    bindableViewHolder.beginMethod("messaging.inbox.jewel.newloginalert.impressionhandler.NewLoginAlertJewelImpressionHandler", "onImpression");
                    try {
                        NewLoginAlertJewelImpressionHandler newLoginAlertJewelImpressionHandler = traceSession3.newLoginAlertHandler;
                        AlertKind fromCode;
                        try {
                            // The raw kind is read from the same item model and turned into an
                            // integer code, then into an AlertKind; a null code also leaves the
                            // kind null.
                            Integer kindCode = AlertKindResolver.toKindCode(AlertKindResolver.resolveRawKind(friendRequestModel));
                            fromCode = kindCode != null ? AlertKind.fromCode(kindCode) : null;
                        } catch (Exception e4) {
                            // An alert kind that cannot be resolved skips the marker.
                            fromCode = null;
                        }
                        if (fromCode != null) {
                            LazyProvider4 loggerProvider = newLoginAlertJewelImpressionHandler.dependency.provider;
                            // The marker is started and then given one named point. The name is
                            // picked from the resolved kind's ordinal, and an ordinal that matches
                            // none of the tested values gets key_change_impression.
                            CommonHelpers.getMarkerLogger(loggerProvider).markerStart(736560455);
                            int ordinal = fromCode.ordinal();
                            CommonHelpers.getMarkerLogger(loggerProvider).markerPoint(736560455, ordinal != matchedKind
                                    ? ordinal != 3
                                    ? ordinal != 0
                                    ? ordinal != 2 ? "key_change_impression"
                                    : "aggregated_key_change_impression"
                                    : "single_key_change_impression"
                                    : "aggregated_new_logins_impression"
                                    : "single_new_login_impression");
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            TraceSection.endSection(4L, 820237276);
                        }
                        TraceControl.finishSections(2);
                    }
                }
            }
            // Security alerts follow the new-login pattern, with the gatekeeper answer applied
            // directly and a literal kill switch name; the decision is kept in extraD.
            if (str.equals("messenger_jewel_security_alert")) {
                if (traceSession3.extraD == null) {
                    atomicInteger.getAndIncrement();
                    bindableViewHolder.beginHandler("messaging.inbox.jewel.securityalert.impressionhandler.SecurityAlertJewelImpressionHandler");
                    try {
                        try {
                            GatekeeperStore gatekeeperStore3 = traceSession3.factoryHolder;
                            Boolean lookupFlag3;
                            if (gatekeeperStore3 != null
                                    && (lookupFlag3 = gatekeeperStore3.lookupFlag("com.facebook.messaging.inbox.jewel.plugins.securityalert.impressionhandler.SecurityAlertJewelImpressionHandler")) != null) {
                                if (lookupFlag3) {
                                    traceSession3.securityAlertHandler = new SecurityAlertJewelImpressionHandler();
                                    traceSession3.extraD = PluginState.LOCK;
                                } else {
                                    traceSession3.extraD = PluginState.absentSentinel;
                                }
                            } else {
                                GatekeeperStore2 killSwitchStore3 = traceSession3.controllerHolder;
                                Boolean bool3;
                                boolean z3;
                                // Used only when the gatekeeper store is missing or has no answer;
                                // a null kill switch answer falls through to the
                                // generation-checked cache.
                                if (killSwitchStore3 != null
                                        && (bool3 = killSwitchStore3.lookupKillSwitch("com.facebook.messaging.inbox.jewel.plugins.securityalert.InboxJewelSecurityalertKillSwitch")) != null) {
                                    z3 = bool3;
                                } else {
                                    int generation = PluginState.generation;
                                    Boolean cachedValue = SecurityAlertKillSwitch.cachedGeneration == generation ? SecurityAlertKillSwitch.cachedValue : null;
                                    z3 = cachedValue != null ? cachedValue : SecurityAlertKillSwitch.isSecurityalertJewelEnabled(bindableViewHolder, atomicInteger, generation);
                                }
                                if (z3) {
                                    traceSession3.securityAlertHandler = new SecurityAlertJewelImpressionHandler();
                                    traceSession3.extraD = PluginState.LOCK;
                                } else {
                                    traceSession3.extraD = PluginState.absentSentinel;
                                }
                            }
                        } catch (Exception e5) {
                            traceSession3.extraD = PluginState.absentSentinel;
                            throw e5;
                        }
                    } catch (Throwable th) {
                        if (Systrace.A0F(4L)) {
                            TraceSection.endSection(4L, -1763805368);
                        }
                        TraceControl.finishSections(2);
                        throw th;
                    }
                    MessagingUtils2.endTraceSection();
                    TraceControl.finishSections(2);
                }
                // Resolves the alert kind and writes a marker the same way as the new-login
                // branch, but it uses the security handler's logger provider.
                if (traceSession3.extraD != PluginState.absentSentinel) {
                    atomicInteger.getAndIncrement();
                    bindableViewHolder.beginMethod("messaging.inbox.jewel.securityalert.impressionhandler.SecurityAlertJewelImpressionHandler", "onImpression");
                    try {
                        SecurityAlertJewelImpressionHandler securityAlertJewelImpressionHandler = traceSession3.securityAlertHandler;
                        AlertKind fromCode2;
                        try {
                            Integer kindCode2 = AlertKindResolver.toKindCode(AlertKindResolver.resolveRawKind(friendRequestModel));
                            fromCode2 = kindCode2 != null ? AlertKind.fromCode(kindCode2) : null;
                        } catch (Exception e6) {
                            fromCode2 = null;
                        }
                        if (fromCode2 != null) {
                            LazyProvider4 loggerProvider2 = securityAlertJewelImpressionHandler.dependency.provider;
                            CommonHelpers.getMarkerLogger(loggerProvider2).markerStart(736560455);
                            int ordinal2 = fromCode2.ordinal();
                            CommonHelpers.getMarkerLogger(loggerProvider2).markerPoint(736560455, ordinal2 != matchedKind
                                    ? ordinal2 != 3
                                    ? ordinal2 != 0
                                    ? ordinal2 != 2 ? "key_change_impression"
                                    : "aggregated_key_change_impression"
                                    : "single_key_change_impression"
                                    : "aggregated_new_logins_impression"
                                    : "single_new_login_impression");
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            TraceSection.endSection(4L, 820237276);
                        }
                        TraceControl.finishSections(2);
                    }
                }
            }
            // Key-change alerts follow the same pattern, with the kill switch name taken from the
            // string table and the decision kept in extraB.
            if (str.equals("messenger_jewel_key_change_alert")) {
                if (traceSession3.extraB == null) {
                    atomicInteger.getAndIncrement();
                    String keyChangeKillSwitchName = StringTable11.lookupString(383);
                    bindableViewHolder.beginHandler("messaging.inbox.jewel.keychangealert.impressionhandler.KeyChangeAlertJewelImpressionHandler");
                    try {
                        try {
                            GatekeeperStore gatekeeperStore4 = traceSession3.factoryHolder;
                            Boolean lookupFlag4;
                            // As in the other alert branches, a non-null gatekeeper answer decides
                            // the slot directly.
                            if (gatekeeperStore4 != null
                                    && (lookupFlag4 = gatekeeperStore4.lookupFlag("com.facebook.messaging.inbox.jewel.plugins.keychangealert.impressionhandler.KeyChangeAlertJewelImpressionHandler")) != null) {
                                if (lookupFlag4) {
                                    traceSession3.keyChangeAlertHandler = new KeyChangeAlertJewelImpressionHandler();
                                    traceSession3.extraB = PluginState.LOCK;
                                } else {
                                    traceSession3.extraB = PluginState.absentSentinel;
                                }
                            } else {
                                GatekeeperStore2 killSwitchStore4 = traceSession3.controllerHolder;
                                Boolean bool2;
                                boolean z4;
                                if (killSwitchStore4 != null
                                        && (bool2 = killSwitchStore4.lookupKillSwitch(keyChangeKillSwitchName)) != null) {
                                    z4 = bool2;
                                } else {
                                    // Recomputation uses the same span holder, counter and
                                    // generation as the other kill switch evaluations in this
                                    // call.
                                    int generation = PluginState.generation;
                                    Boolean cachedValue = KeyChangeAlertKillSwitch.cachedGeneration == generation ? KeyChangeAlertKillSwitch.cachedValue : null;
                                    z4 = cachedValue != null ? cachedValue : KeyChangeAlertKillSwitch.isKeychangealertJewelEnabled(bindableViewHolder, atomicInteger, generation);
                                }
                                if (z4) {
                                    traceSession3.keyChangeAlertHandler = new KeyChangeAlertJewelImpressionHandler();
                                    traceSession3.extraB = PluginState.LOCK;
                                } else {
                                    traceSession3.extraB = PluginState.absentSentinel;
                                }
                            }
                        } catch (Exception e7) {
                            traceSession3.extraB = PluginState.absentSentinel;
                            throw e7;
                        }
                    } catch (Throwable th) {
                        if (Systrace.A0F(4L)) {
                            TraceSection.endSection(4L, -1763805368);
                        }
                        TraceControl.finishSections(2);
                        throw th;
                    }
                    MessagingUtils2.endTraceSection();
                    TraceControl.finishSections(2);
                }
                // Runs the marker logic on the key-change handler's own logger provider, and does
                // so on every call once the slot holds LOCK.
                if (traceSession3.extraB != PluginState.absentSentinel) {
                    atomicInteger.getAndIncrement();
                    bindableViewHolder.beginMethod("messaging.inbox.jewel.keychangealert.impressionhandler.KeyChangeAlertJewelImpressionHandler", "onImpression");
                    try {
                        KeyChangeAlertJewelImpressionHandler keyChangeAlertJewelImpressionHandler = traceSession3.keyChangeAlertHandler;
                        AlertKind fromCode3;
                        try {
                            Integer kindCode3 = AlertKindResolver.toKindCode(AlertKindResolver.resolveRawKind(friendRequestModel));
                            fromCode3 = kindCode3 != null ? AlertKind.fromCode(kindCode3) : null;
                        } catch (Exception e8) {
                            fromCode3 = null;
                        }
                        // With no resolved kind, nothing is logged and only the trace section is
                        // closed.
                        if (fromCode3 != null) {
                            LazyProvider4 loggerProvider3 = keyChangeAlertJewelImpressionHandler.dependency.provider;
                            CommonHelpers.getMarkerLogger(loggerProvider3).markerStart(736560455);
                            int ordinal3 = fromCode3.ordinal();
                            CommonHelpers.getMarkerLogger(loggerProvider3).markerPoint(736560455, ordinal3 != matchedKind
                                    ? ordinal3 != 3
                                    ? ordinal3 != 0
                                    ? ordinal3 != 2 ? "key_change_impression"
                                    : "aggregated_key_change_impression"
                                    : "single_key_change_impression"
                                    : "aggregated_new_logins_impression"
                                    : "single_new_login_impression");
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            TraceSection.endSection(4L, 820237276);
                        }
                        TraceControl.finishSections(2);
                    }
                }
            }
        } catch (Throwable th2) {
            bindableViewHolder.endSpan();
            throw th2;
        }
        // The span is closed before the analytics work, so the time spent logging the event is not
        // counted against the handlers.
        bindableViewHolder.endSpan();
        // These checks run after the handlers have already logged, so a missing session or data
        // provider fails the call only after the handler impressions are written.
        FbUserSession fbUserSession4 = jewelListFragment.userSession;
        if (fbUserSession4 == null) {
            CoroutineUtils.ensureInitialized();
            throw ExceptionFactory.createAndThrow();
        }
        JewelDataProvider jewelDataProvider = jewelListFragment.dataProvider;
        if (jewelDataProvider == null) {
            Preconditions2.failWithMessage("jewelDataProvider");
            throw ExceptionFactory.createAndThrow();
        }
        // The data provider's timestamp becomes the time of the marker record built below.
        Long timestamp = jewelDataProvider.getTimestamp();
        String str2 = friendRequestModel.eventId;
        String str3 = friendRequestModel.eventTag;
        String str4 = friendRequestModel.viewKey;
        // The event carries a seen flag, so the item's unseen state is inverted here.
        boolean isSeen = !friendRequestModel.isUnseen();
        String str5 = enumKind.logTag;
        String sourceId2 = friendRequestModel.getSourceId();
        // The item style integer is mapped to the tag passed into the notification payload.
        Long listProfileSurfaceToTag = CoroutineUtils.listProfileSurfaceToTag(i);
        Double d = friendRequestModel.score;
        // The holder was created near the start of this call; when it is set, the event is created
        // for the fragment's session.
        if (JewelTraceHolder.instance != null) {
            AnalyticsEvent2 createEvent = AnalyticsLoggerProvider.getMessengerConfig(fbUserSession4).createEvent(StringTable12.lookupString(16));
            // Only sampled events are built and logged; unsampled impressions skip all payload
            // work.
            if (createEvent.isSampled()) {
                // The marker event is tagged with the jewel surface and then wrapped with the
                // timestamp into the record that anchors the payload.
                MarkerEvent markerEvent = new MarkerEvent(0);
                MessagingUtils2.logMajorMinorSurface(ImpressionSurface.JEWEL, markerEvent);
                MarkerRecord createMarkerRecord = UiHelpers3.createMarkerRecord(markerEvent, timestamp);
                LogParams2 eventParamsBuilder = new EventParamsBuilder(0);
                // The item's event id and event tag are the two base parameters; the tag's key
                // comes from the string table.
                eventParamsBuilder.put("id", str2);
                eventParamsBuilder.put(StringTable12.lookupString(229), str3);
                // The payload combines the marker record, the base parameters, the score, the
                // style tag and the alert block built from view key, kind tag, source id and seen
                // flag.
                LogParams2 buildNotificationPayload = NotificationPayloadBuilder.buildNotificationPayload(createMarkerRecord, eventParamsBuilder, d, listProfileSurfaceToTag, UiHelpers3.logJewelItem(eventParamsBuilder, str4, str5, sourceId2, isSeen));
                if (iconSpec != null) {
                    LogParams2 presenceParamsBuilder = new PresenceParamsBuilder(0);
                    // The status is chosen from the icon's ordinal: 14 gives ACTIVE_NOW, 15 gives
                    // RECENTLY_ACTIVE, and any other value, for example 3, gives OFFLINE.
                    int ordinal4 = iconSpec.ordinal();
                    presenceParamsBuilder.putValue(ordinal4 == 14 ? NotePresenceStatus.ACTIVE_NOW : ordinal4 == 15 ? NotePresenceStatus.RECENTLY_ACTIVE : NotePresenceStatus.OFFLINE, "status");
                    // The presence parameters are nested under the presence key only when an icon
                    // was supplied.
                    buildNotificationPayload.putNested(presenceParamsBuilder, "presence");
                }
                // The event is recorded as a one-pixel impression on the marker's surface and then
                // sent with log.
                MessagingUtils2.logEventWithSurfaceAndTarget(ImpressionType.ONE_PX_IMPRESSION, createEvent, markerEvent, buildNotificationPayload);
                createEvent.log();
            }
        }
    }
}
