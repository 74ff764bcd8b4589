/*
 * Builds the tabs of a message composer's expression area from four optional features (saved
 * replies, send file, orders and appointments). For each enabled feature it reports an icon, an id
 * and a title, and it routes a tab selection to that feature. Each feature's availability is
 * resolved lazily by its own private check, stored in a per-instance field and reused. The tab
 * count and all three tab lists walk the features in the same fixed order, so position i in every
 * list refers to the same tab. onTabSelected matches the selected id against the ids getTabIds
 * produces, logs an analytics event for some features and passes a feature tag to the composer
 * callback.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.nativepagereply.plugins.richmedia.expression.SendFileComposerExpressionImplementation;
import com.facebook.systrace.Systrace;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Collaborators live in public fields that callers assign. tracer is dereferenced without a null
 * guard on every path, and the send-file, orders and appointments paths dereference composerState
 * and session. featureChecker and mobileConfig may be null, in which case that source is skipped.
 */
public final class ComposerExpressionProvider implements ComposerExpression {
    // -1 means the tab count has not been computed yet
    public int tabCount;
    /**
     * Read only by getTabTitles to resolve title strings, and required non-null there only for
     * features that are enabled.
     */
    public Context context;
    public FbUserSession session;
    /**
     * Second source of a feature decision, consulted only when featureChecker gives no answer. A
     * null field or a null kill-switch value falls through to the shared per-feature cache.
     */
    public KillSwitchReader mobileConfig;
    public ComposerEnvironment composerEnvironment;
    public ComposerConfig composerConfig;
    /**
     * Cast to NavigationHostImpl to reach the current thread view state. The send-file check and
     * the orders and appointments selection handlers depend on that cast succeeding.
     */
    public ServiceLocator composerState;
    /**
     * Receives the feature tag when a tab is selected, for example "send_file" or "orders".
     */
    public ComposerCallback composerCallback;
    /**
     * First source of a feature decision: a non-null Boolean from getGatekeeperValue decides the
     * feature outright and skips every later source.
     */
    public FeatureChecker featureChecker;
    public TraceSession tracer;
    public Capabilities capabilities;
    /**
     * Each availability field is null until its check has run, then holds LoadState.ENABLED or
     * LoadState.DISABLED. No code here resets these fields, so each feature is resolved at most
     * once per instance.
     */
    public Object appointmentsAvailability;
    public Object ordersAvailability;
    public Object sendFileAvailability;
    public Object savedRepliesAvailability;
    /**
     * Filled by the first getTabIds call and returned unchanged by every later call.
     */
    public String[] tabIds;

    // --- Tab count calculation ---

    private int countEnabledTabs() {
        // Counts the enabled features once and memoizes the result in tabCount. For example, with
        // saved replies and orders enabled and the other two disabled, count goes 0, 1, 1, 2, 2,
        // and 2 is stored. Calling this also forces all four availability checks to resolve.
        int count = this.tabCount;
        if (count == -1) {
            count = 0;

            if (this.isSavedRepliesEnabled()) {
                // Assigning 1 is the same as incrementing here, because count was just reset to 0
                // and saved replies is checked first.
                count = 1;
            }
            if (this.isSendFileEnabled()) {
                count++;
            }
            if (this.isOrdersEnabled()) {
                count++;
            }
            if (this.isAppointmentsEnabled()) {
                count++;
            }

            // Memoized, so later calls skip the checks. Because the availability fields never
            // change once set, the stored count stays consistent with them.
            this.tabCount = count;
        }
        return count;
    }

    // --- Feature availability with debug tracing ---

    private boolean isAppointmentsEnabled() {
        // Resolution precedence is: gatekeeper value, then kill switch, then the shared
        // AppointmentsAvailability result for the current generation, then a fresh evaluate. The
        // first non-null answer wins, and the outcome is stored so this block runs only once.
        if (this.appointmentsAvailability == null) {
            // Fresh counter handed to evaluate when neither the gatekeeper nor the kill switch
            // answers.
            AtomicInteger seq = CoroutineUtils.newCounter();
            TraceSession traceSession = this.tracer;
            // Kill-switch name looked up from a string table. It is passed unchanged to
            // getKillSwitch.
            String resolverName = StringTable13.getStringByIndex(1176);

            // Opens a trace section for this implementation. The finally block below closes it on
            // both the normal and the exception path.
            traceSession.traceClass("messaging.appointments.biimbooking.expression.AppointmentComposerExpressionImplementation");
            try {
                Boolean result = this.featureChecker != null
                        ? this.featureChecker.getGatekeeperValue("com.facebook.messaging.appointments.plugins.biimbooking.expression.AppointmentComposerExpressionImplementation")
                        : null;
                boolean enabled;

                // A non-null gatekeeper value sets the state directly. The kill switch and the
                // shared cache are never read in that case.
                if (result != null) {
                    if (result.booleanValue()) {
                        this.appointmentsAvailability = LoadState.ENABLED;
                    } else {
                        this.appointmentsAvailability = LoadState.DISABLED;
                    }
                } else {
                    Boolean mcResult = this.mobileConfig != null
                            ? this.mobileConfig.getKillSwitch(resolverName)
                            : null;
                    if (mcResult != null) {
                        // A non-null kill-switch value is taken as the decision and skips the
                        // shared cache entirely.
                        enabled = mcResult.booleanValue();
                    } else {
                        // Snapshot of the current generation, compared with the shared cache's
                        // version and passed to evaluate.
                        int stateKey = LoadState2.generation;
                        // The shared cached result is reused only while its version equals
                        // LoadState2.generation. A different key, or a null result under a
                        // matching key, forces a fresh evaluate.
                        if (AppointmentsAvailability.cachedVersion == stateKey) {
                            Boolean cached = AppointmentsAvailability.cachedResult;
                            if (cached != null) {
                                enabled = cached.booleanValue();
                            } else {
                                // Runs before each fresh evaluation on this path, both when the
                                // version matches with a null result and when the version differs.
                                IteratorUtil.initializeLifecycle();
                                enabled = AppointmentsAvailability.evaluate(traceSession, seq, stateKey);
                            }
                        } else {
                            IteratorUtil.initializeLifecycle();
                            enabled = AppointmentsAvailability.evaluate(traceSession, seq, stateKey);
                        }
                    }

                    // Maps the boolean from the kill switch, the cache or evaluate onto the stored
                    // LoadState.
                    if (enabled) {
                        this.appointmentsAvailability = LoadState.ENABLED;
                    } else {
                        this.appointmentsAvailability = LoadState.DISABLED;
                    }
                }
            } catch (Exception e) {
                // The feature is marked DISABLED before the exception propagates. Later calls
                // therefore see a non-null state, do not retry, and return false.
                this.appointmentsAvailability = LoadState.DISABLED;
                throw e;
            } finally {
                MessagingUtils.endSystraceSection();
                Logger4.log(2);
            }
        }

        // After resolution the field holds only ENABLED or DISABLED, so this is true exactly when
        // the feature resolved as ENABLED.
        return this.appointmentsAvailability != LoadState.DISABLED;
    }

    private boolean isOrdersEnabled() {
        // Same precedence chain as the appointments check: gatekeeper, kill switch, shared
        // OrdersAvailability result, then evaluate. It uses its own gatekeeper name, kill-switch
        // string and static cache.
        if (this.ordersAvailability == null) {
            AtomicInteger seq = CoroutineUtils.newCounter();
            TraceSession traceSession = this.tracer;
            String resolverName = StringTable13.getStringByIndex(192);

            traceSession.traceClass("messaging.nativepagereply.orders.expression.OrdersComposerExpressionImplementation");
            try {
                Boolean result = this.featureChecker != null
                        ? this.featureChecker.getGatekeeperValue("com.facebook.messaging.nativepagereply.plugins.orders.expression.OrdersComposerExpressionImplementation")
                        : null;
                boolean enabled;

                if (result != null) {
                    if (result.booleanValue()) {
                        this.ordersAvailability = LoadState.ENABLED;
                    } else {
                        this.ordersAvailability = LoadState.DISABLED;
                    }
                } else {
                    Boolean mcResult = this.mobileConfig != null
                            ? this.mobileConfig.getKillSwitch(resolverName)
                            : null;
                    if (mcResult != null) {
                        enabled = mcResult.booleanValue();
                    } else {
                        int stateKey = LoadState2.generation;
                        // The shared result is reused only when its version equals the generation
                        // just read and the result is non-null; otherwise evaluate runs.
                        if (OrdersAvailability.cachedVersion == stateKey) {
                            Boolean cached = OrdersAvailability.cachedResult;
                            if (cached != null) {
                                enabled = cached.booleanValue();
                            } else {
                                IteratorUtil.initializeLifecycle();
                                enabled = OrdersAvailability.evaluate(traceSession, seq, stateKey);
                            }
                        } else {
                            IteratorUtil.initializeLifecycle();
                            enabled = OrdersAvailability.evaluate(traceSession, seq, stateKey);
                        }
                    }

                    if (enabled) {
                        this.ordersAvailability = LoadState.ENABLED;
                    } else {
                        this.ordersAvailability = LoadState.DISABLED;
                    }
                }
            } catch (Exception e) {
                // As in the other checks, a failure leaves the feature DISABLED for the life of
                // this instance and the exception is rethrown.
                this.ordersAvailability = LoadState.DISABLED;
                throw e;
            } finally {
                MessagingUtils.endSystraceSection();
                Logger4.log(2);
            }
        }

        return this.ordersAvailability != LoadState.DISABLED;
    }

    private boolean isSendFileEnabled() {
        // Same precedence chain as the other checks, but an enabled kill-switch or evaluated
        // result is not sufficient on its own. It additionally needs a thread view state, a thread
        // summary whose capabilities report 222, and SystraceFlags.isEnabled(). A true gatekeeper
        // value skips these extra conditions.
        if (this.sendFileAvailability == null) {
            AtomicInteger seq = CoroutineUtils.newCounter();
            TraceSession traceSession = this.tracer;
            String resolverName = StringTable13.getStringByIndex(1187);

            traceSession.traceClass("messaging.nativepagereply.richmedia.expression.SendFileComposerExpressionImplementation");
            try {
                Boolean result = this.featureChecker != null
                        ? this.featureChecker.getGatekeeperValue("com.facebook.messaging.nativepagereply.plugins.richmedia.expression.SendFileComposerExpressionImplementation")
                        : null;
                boolean enabled;

                if (result != null) {
                    if (result.booleanValue()) {
                        this.sendFileAvailability = LoadState.ENABLED;
                    } else {
                        this.sendFileAvailability = LoadState.DISABLED;
                    }
                } else {
                    Boolean killSwitch = this.mobileConfig != null
                            ? this.mobileConfig.getKillSwitch(resolverName)
                            : null;
                    if (killSwitch != null) {
                        enabled = killSwitch.booleanValue();
                    } else {
                        int stateKey = LoadState2.generation;
                        // Shared-cache rule as in the other checks: a matching version with a
                        // non-null result is reused; anything else re-evaluates.
                        if (SendFileAvailability.cachedVersion == stateKey) {
                            Boolean cached = SendFileAvailability.cachedResult;
                            if (cached != null) {
                                enabled = cached.booleanValue();
                            } else {
                                IteratorUtil.initializeLifecycle();
                                enabled = SendFileAvailability.evaluate(traceSession, seq, stateKey);
                            }
                        } else {
                            IteratorUtil.initializeLifecycle();
                            enabled = SendFileAvailability.evaluate(traceSession, seq, stateKey);
                        }
                    }

                    // Traced example: the kill switch returns true, the thread summary's
                    // capabilities contain 222 and the flag is on, giving ENABLED. If the view
                    // state, the summary or the capabilities are null, the state is DISABLED.
                    if (enabled) {
                        ServiceLocator state = this.composerState;
                        FbUserSession userSession = this.session;
                        // Precondition helpers run on composerState and session before
                        // composerState is cast below.
                        Preconditions2.checkIndex(state, 1);
                        Preconditions2.ensureNotNull(userSession);

                        // If composerState is not a NavigationHostImpl, the cast throws. The catch
                        // block then stores DISABLED and rethrows.
                        ThreadViewState viewState = ((NavigationHostImpl) state).controller.threadViewState;
                        if (viewState != null) {
                            ThreadSummary threadSummary = viewState.threadSummary;
                            if (threadSummary != null) {
                                Capabilities caps = threadSummary.capabilities;
                                // A null capabilities object counts the same as the capability
                                // being absent: both lead to DISABLED.
                                if (caps != null && caps.has(222)) {
                                    ServiceLocator3.getService(82437);

                                    if (SystraceFlags.isEnabled()) {
                                        ServiceLocator7.ensureOpen(SendFileComposerExpressionImplementation.KEY);
                                        AnalyticsEvent2 event = AnalyticsLoggerProvider.forSession(userSession)
                                                .newEvent(StringTable11.getString(2105));

                                        // The event is filled and sent only when sampled. The
                                        // availability becomes ENABLED whether or not it is
                                        // sampled.
                                        if (event.isSampled()) {
                                            String eventLocation = StringTable13.getStringByIndex(179);
                                            event.putString("event_location", eventLocation);
                                            LogParams data = new EventDataMap(0);
                                            data.putParam("entrypoint", "composer");
                                            event.putParams(data, "event_data");
                                            // The page id is resolved from the session and
                                            // attached as a long.
                                            long pageId = PageIdResolver.resolve(userSession);
                                            event.putLong("page_id", pageId);
                                            event.send();
                                        }

                                        this.sendFileAvailability = LoadState.ENABLED;
                                    } else {
                                        // Capability present but the flag off still yields
                                        // DISABLED.
                                        this.sendFileAvailability = LoadState.DISABLED;
                                    }
                                } else {
                                    this.sendFileAvailability = LoadState.DISABLED;
                                }
                            } else {
                                this.sendFileAvailability = LoadState.DISABLED;
                            }
                        } else {
                            this.sendFileAvailability = LoadState.DISABLED;
                        }
                    } else {
                        this.sendFileAvailability = LoadState.DISABLED;
                    }
                }
            } catch (Exception e) {
                // Also covers failures in the analytics path above. An exception there leaves send
                // file DISABLED.
                this.sendFileAvailability = LoadState.DISABLED;
                throw e;
            } finally {
                MessagingUtils.endSystraceSection();
                Logger4.log(2);
            }
        }

        return this.sendFileAvailability != LoadState.DISABLED;
    }

    private boolean isSavedRepliesEnabled() {
        // Same precedence chain as the other checks, except that the kill-switch name is a literal
        // and no lifecycle initialization runs before evaluate.
        if (this.savedRepliesAvailability == null) {
            AtomicInteger seq = CoroutineUtils.newCounter();
            TraceSession traceSession = this.tracer;

            traceSession.traceClass("messaging.nativepagereply.savedreplies.expression.SavedRepliesComposerExpressionImplementation");
            try {
                Boolean result = this.featureChecker != null
                        ? this.featureChecker.getGatekeeperValue("com.facebook.messaging.nativepagereply.plugins.savedreplies.expression.SavedRepliesComposerExpressionImplementation")
                        : null;
                boolean enabled;

                if (result != null) {
                    if (result.booleanValue()) {
                        this.savedRepliesAvailability = LoadState.ENABLED;
                    } else {
                        this.savedRepliesAvailability = LoadState.DISABLED;
                    }
                } else {
                    Boolean killSwitch = this.mobileConfig != null
                            ? this.mobileConfig.getKillSwitch("com.facebook.messaging.nativepagereply.plugins.savedreplies.NativepagereplySavedrepliesKillSwitch")
                            : null;
                    if (killSwitch != null) {
                        enabled = killSwitch.booleanValue();
                    } else {
                        int stateKey = LoadState2.generation;
                        // Reuses SavedRepliesAvailability's shared result only when its version
                        // matches the current generation and the result is non-null.
                        if (SavedRepliesAvailability.cachedVersion == stateKey) {
                            Boolean cached = SavedRepliesAvailability.cachedResult;
                            if (cached != null) {
                                enabled = cached.booleanValue();
                            } else {
                                enabled = SavedRepliesAvailability.evaluate(traceSession, seq, stateKey);
                            }
                        } else {
                            enabled = SavedRepliesAvailability.evaluate(traceSession, seq, stateKey);
                        }
                    }

                    if (enabled) {
                        this.savedRepliesAvailability = LoadState.ENABLED;
                    } else {
                        this.savedRepliesAvailability = LoadState.DISABLED;
                    }
                }
            } catch (Exception e) {
                // Failure leaves saved replies DISABLED, which also removes it from the tab count
                // if the count has not been computed yet.
                this.savedRepliesAvailability = LoadState.DISABLED;
                throw e;
            } finally {
                MessagingUtils.endSystraceSection();
                Logger4.log(2);
            }
        }

        return this.savedRepliesAvailability != LoadState.DISABLED;
    }

    // --- Interface methods ---

    @Override
    public ArrayList getIcons() {
        // Builds one icon per tab in the fixed feature order. The whole call sits inside a trace
        // entry named after the interface method, which the outer finally closes.
        AtomicInteger seq = CoroutineUtils.newCounter();
        TraceSession traceSession = this.tracer;
        traceSession.traceMethodEntry("messaging.composer.expression.ComposerExpressionInterfaceSpec", "getIcon");
        try {
            // countEnabledTabs runs first and resolves every availability check, so the isXEnabled
            // calls below normally read already-stored states.
            ArrayList icons = CollectionFactory.newList(this.countEnabledTabs());

            if (this.isSavedRepliesEnabled()) {
                // Counts the implementations consulted in this call, one per enabled feature.
                seq.getAndIncrement();
                traceSession.traceMethod("messaging.nativepagereply.savedreplies.expression.SavedRepliesComposerExpressionImplementation",
                        "getIcon");
                try {
                    // Order must match getTabIds and getTabTitles. For example, with send file and
                    // orders enabled the result is DOCUMENT, DOCUMENT_COMPLETE, lining up with
                    // "SEND_FILE", "ORDERS".
                    icons.add(IconType.MESSAGE_DOTS);
                } finally {
                    MessagingUtils.endSystraceSection();
                    Logger4.log(2);
                }
            }

            if (this.isSendFileEnabled()) {
                seq.getAndIncrement();
                traceSession.traceMethod("messaging.nativepagereply.richmedia.expression.SendFileComposerExpressionImplementation",
                        "getIcon");
                try {
                    icons.add(IconType.DOCUMENT);
                } finally {
                    MessagingUtils.endSystraceSection();
                    Logger4.log(2);
                }
            }

            if (this.isOrdersEnabled()) {
                seq.getAndIncrement();
                traceSession.traceMethod("messaging.nativepagereply.orders.expression.OrdersComposerExpressionImplementation",
                        "getIcon");
                try {
                    icons.add(IconType.DOCUMENT_COMPLETE);
                } finally {
                    MessagingUtils.endSystraceSection();
                    Logger4.log(2);
                }
            }

            if (this.isAppointmentsEnabled()) {
                seq.getAndIncrement();
                traceSession.traceMethod("messaging.appointments.biimbooking.expression.AppointmentComposerExpressionImplementation",
                        "getIcon");
                try {
                    icons.add(IconType.CALENDAR);
                } finally {
                    MessagingUtils.endSystraceSection();
                    Logger4.log(2);
                }
            }

            // Pad so the list has one entry per tab
            while (icons.size() < this.countEnabledTabs()) {
                // Padding entries are null, so consumers that read icons by position must accept
                // null.
                icons.add(null);
            }

            return icons;
        } finally {
            // Closes the entry opened at the start of the method, including when a feature check
            // throws.
            traceSession.endTrace();
        }
    }

    @Override
    public String[] getTabIds() {
        // Returns the same array instance to every caller after the first call.
        String[] existing = this.tabIds;
        if (existing != null) {
            return existing;
        }

        // Sized by the tab count; idx advances once per enabled feature. With send file and
        // appointments enabled, the array has length 2: "SEND_FILE" first, then the appointments
        // id.
        String[] ids = new String[this.countEnabledTabs()];
        int idx = 0;

        if (this.isSavedRepliesEnabled()) {
            // The same string-table lookup is compared in onTabSelected, so the two places must
            // keep using the same index for selection to match.
            ids[idx] = StringTable13.getStringByIndex(86);
            idx++;
        }

        if (this.isSendFileEnabled()) {
            ids[idx] = "SEND_FILE";
            idx++;
        }

        if (this.isOrdersEnabled()) {
            ids[idx] = "ORDERS";
            idx++;
        }

        if (this.isAppointmentsEnabled()) {
            // This is the last slot in the fixed order, so idx needs no further advance.
            ids[idx] = StringTable5.lookupString(57);
        }

        // Cached only after every slot is filled. An exception from a check above leaves tabIds
        // null, so the next call rebuilds the array.
        this.tabIds = ids;
        return ids;
    }

    @Override
    public ArrayList getTabTitles() {
        // Builds one title per tab in the fixed feature order, resolving each title from a
        // resource id through the context.
        AtomicInteger seq = CoroutineUtils.newCounter();
        TraceSession traceSession = this.tracer;
        traceSession.traceMethodEntry("messaging.composer.expression.ComposerExpressionInterfaceSpec", "getTabName");
        try {
            // As in getIcons, the tab count is computed first, so the checks below read
            // already-stored states.
            ArrayList titles = CollectionFactory.newList(this.countEnabledTabs());

            if (this.isSavedRepliesEnabled()) {
                seq.getAndIncrement();
                traceSession.traceMethod("messaging.nativepagereply.savedreplies.expression.SavedRepliesComposerExpressionImplementation",
                        "getTabName");
                try {
                    Context ctx = this.context;
                    Preconditions2.requireNonNull(ctx);
                    // Each addTabTitle call appends one title, so the list position equals the
                    // tab's position in getTabIds.
                    AnimationUtils2.addTabTitle(ctx, titles, 2132025528);
                } finally {
                    MessagingUtils.endSystraceSection();
                    Logger4.log(2);
                }
            }

            if (this.isSendFileEnabled()) {
                seq.getAndIncrement();
                traceSession.traceMethod("messaging.nativepagereply.richmedia.expression.SendFileComposerExpressionImplementation",
                        "getTabName");
                try {
                    Context ctx = this.context;
                    Preconditions2.requireNonNull(ctx);
                    // The context is required non-null only when a feature is enabled. With no
                    // feature enabled, this method never touches the context.
                    AnimationUtils2.addTabTitle(ctx, titles, 2132019687);
                } finally {
                    MessagingUtils.endSystraceSection();
                    Logger4.log(2);
                }
            }

            if (this.isOrdersEnabled()) {
                seq.getAndIncrement();
                traceSession.traceMethod("messaging.nativepagereply.orders.expression.OrdersComposerExpressionImplementation",
                        "getTabName");
                try {
                    Context ctx = this.context;
                    Preconditions2.requireNonNull(ctx);
                    AnimationUtils2.addTabTitle(ctx, titles, 2132019675);
                } finally {
                    MessagingUtils.endSystraceSection();
                    Logger4.log(2);
                }
            }

            if (this.isAppointmentsEnabled()) {
                seq.getAndIncrement();
                traceSession.traceMethod("messaging.appointments.biimbooking.expression.AppointmentComposerExpressionImplementation",
                        "getTabName");
                try {
                    Context ctx = this.context;
                    Preconditions2.requireNonNull(ctx);
                    AnimationUtils2.addTabTitle(ctx, titles, 2132019628);
                } finally {
                    MessagingUtils.endSystraceSection();
                    Logger4.log(2);
                }
            }

            // Pad so the list has one entry per tab
            while (titles.size() < this.countEnabledTabs()) {
                // Null padding keeps the list at least as long as the tab count, matching the icon
                // list's padding.
                titles.add(null);
            }

            return titles;
        } finally {
            // Closes the interface-level trace entry on every exit path.
            traceSession.endTrace();
        }
    }

    @Override
    public void onTabSelected(String tabId) {
        // At most one branch runs: the id must equal that feature's id and the feature must be
        // enabled. An unknown id, or the id of a disabled feature, does nothing besides tracing. A
        // null tabId throws at the first equals call.
        AtomicInteger seq = CoroutineUtils.newCounter();
        TraceSession traceSession = this.tracer;
        traceSession.traceMethodEntry("messaging.composer.expression.ComposerExpressionInterfaceSpec", "onTabSelected");

        try {
            // Compared against the same string-table entry getTabIds writes for saved replies.
            if (tabId.equals(StringTable13.getStringByIndex(86)) && this.isSavedRepliesEnabled()) {
                seq.getAndIncrement();
                traceSession.traceMethod("messaging.nativepagereply.savedreplies.expression.SavedRepliesComposerExpressionImplementation",
                        "onTabSelected");

                try {
                    ComposerCallback callback = this.composerCallback;
                    Preconditions2.requireNonNull(callback);
                    // Saved replies only forwards its tag. It reads no session or thread state.
                    callback.onSendFile("saved_reply_v2");
                } finally {
                    // Closes the nested section only while that tracing category is active. This
                    // differs from the availability checks, which call endSystraceSection.
                    if (Systrace.isTracing(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    Logger4.log(2);
                }
            } else if (tabId.equals("SEND_FILE") && this.isSendFileEnabled()) {
                seq.getAndIncrement();
                traceSession.traceMethod("messaging.nativepagereply.richmedia.expression.SendFileComposerExpressionImplementation",
                        "onTabSelected");

                try {
                    ComposerCallback callback = this.composerCallback;
                    FbUserSession userSession = this.session;
                    // The callback and session are checked before the analytics logger is created
                    // from the session.
                    Preconditions2.checkNotNull(callback);
                    Preconditions2.requireNotNull(userSession);

                    ServiceLocator7.ensureOpen(SendFileComposerExpressionImplementation.KEY);
                    AnalyticsEvent2 event = AnalyticsLoggerProvider.forSession(userSession)
                            .newEvent(StringTable11.getString(2104));

                    // When sampled, the event carries the event location, an entrypoint of
                    // "composer" and the resolved page id.
                    if (event.isSampled()) {
                        String eventLocation = StringTable13.getStringByIndex(179);
                        event.putString("event_location", eventLocation);
                        LogParams data = new SendFileEventDataMap(0);
                        data.putParam("entrypoint", "composer");
                        event.putParams(data, "event_data");
                        long pageId = PageIdResolver.resolve(userSession);
                        event.putLong("page_id", pageId);
                        event.send();
                    }

                    // The callback runs whether or not the event was sampled.
                    callback.onSendFile("send_file");
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    Logger4.log(2);
                }
            } else if (tabId.equals("ORDERS") && this.isOrdersEnabled()) {
                seq.getAndIncrement();
                traceSession.traceMethod("messaging.nativepagereply.orders.expression.OrdersComposerExpressionImplementation",
                        "onTabSelected");

                try {
                    FbUserSession userSession = this.session;
                    ComposerCallback callback = this.composerCallback;
                    ServiceLocator state = this.composerState;
                    // Checks the session, callback and composer state together before
                    // composerState is cast.
                    IteratorUtil.requireAsymmetric(userSession, callback, state);

                    ThreadViewState viewState = ((NavigationHostImpl) state).controller.threadViewState;
                    // Without a thread view state, the analytics event is skipped but the callback
                    // below is still notified.
                    if (viewState != null) {
                        ThreadKey key = viewState.threadKey;
                        ServiceLocator5.getService(231506);
                        // firstUserId is attached through putIdExtra, and secondUserId is logged
                        // as consumer_id.
                        long otherUserId = key.firstUserId;
                        long senderId = key.secondUserId;

                        AnalyticsEvent2 event = AnalyticsLoggerProvider.forSession(userSession)
                                .newEvent(StringTable11.getString(1350));

                        if (event.isSampled()) {
                            AppointmentEventHelper.putIdExtra(event, otherUserId);
                            event.putLong("consumer_id", senderId);
                            event.send();
                        }
                    }

                    // Reached on every path through this branch unless an earlier step throws.
                    callback.onSendFile("orders");
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    Logger4.log(2);
                }
            } else if (tabId.equals(StringTable5.lookupString(57)) && this.isAppointmentsEnabled()) {
                // The appointments id comes from a different string table than the saved-replies
                // id, matching what getTabIds writes.
                seq.getAndIncrement();
                traceSession.traceMethod("messaging.appointments.biimbooking.expression.AppointmentComposerExpressionImplementation",
                        "onTabSelected");

                try {
                    FbUserSession userSession = this.session;
                    ComposerCallback callback = this.composerCallback;
                    ServiceLocator state = this.composerState;
                    IteratorUtil.requireAsymmetric(userSession, callback, state);

                    ThreadViewState viewState = ((NavigationHostImpl) state).controller.threadViewState;
                    if (viewState != null) {
                        ThreadKey key = viewState.threadKey;
                        ServiceLocator5.getService(231081);
                        // The thread key supplies both a canonical id and a string form, which are
                        // attached together to the booking event.
                        String loggingId = key.getCanonicalIdString();
                        String additionalLogInfo = ThreadViewHelper.threadKeyToString(key);

                        AnalyticsEvent2 event = AnalyticsLoggerProvider.forSession(userSession)
                                .newEvent("services_booking_mobile_client_event");

                        if (event.isSampled()) {
                            AnimationUtils2.putIdsOnEvent(event, loggingId, additionalLogInfo);
                            // Event name and event type are fixed literals. They are filled only
                            // when the event is sampled.
                            event.putString("event", "booking_admin_biim_appointment_tab_click");
                            event.send();
                        }
                    }

                    // As in the orders branch, the callback runs even when no view state was
                    // available for logging.
                    callback.onSendFile("appointment");
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    Logger4.log(2);
                }
            }
        } finally {
            // Closes the interface-level trace entry whether or not a branch matched or threw.
            traceSession.endTrace();
        }
    }
}
