/*
 * Combines up to four optional inbox sources (multi-select state, an archived-chats header, the
 * thread list and a hatch row) behind one InboxFolderSource, and builds each source's supplier
 * only when its gate opens. Each gate is resolved lazily on first use and memoized in a per-source
 * state field. The gate asks a feature-flag lookup first, then a kill switch, then a resolver
 * whose cached value is tied to a generation. The item-type names and their count are derived from
 * the same gates and cached, so getItemTypes, getItems and getPrefetchFlags agree on which sources
 * exist. Lifecycle and listener calls are forwarded only to suppliers whose gates are open, each
 * wrapped in trace sections closed by an outer endCall in a finally.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.archivedchats.plugins.archive.archivedchatsheaderitemsupplier.ArchivedChatsHeaderItemSupplierImplementation;
import com.facebook.messaging.hatchkit.inboxrow.plugins.itemsupplier.HatchInboxRowItemSupplierImplementation;
import com.facebook.messaging.msys.threadlist.plugins.core.itemsupplier.ThreadListItemSupplierImplementation;
import com.facebook.messaging.threadlist.multiselect.plugins.itemsupplier.InboxMultiSelectStateSupplier;
import com.facebook.systrace.Systrace;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

public final class InboxItemSupplierImpl implements InboxFolderSource {
    /**
     * Built on the first getItemTypes call and returned as-is afterwards; null until then.
     */
    public String[] itemTypes;
    public final TraceSession3 traceLogger;
    public final Context context;
    /**
     * Assigned only when isThreadListEnabled records GateState2.TRUE, so every use below sits
     * behind that gate check.
     */
    public ThreadListItemSupplierImplementation threadListSupplier;
    public HatchInboxRowItemSupplierImplementation hatchInboxRowSupplier;
    /**
     * -1 means the enabled sources have not been counted yet; getItemTypes and getPrefetchFlags
     * both fill it from the four gates, and whichever runs first stores the count for the other.
     */
    public int cachedItemTypeCount;
    /**
     * Gate memo for the thread list: null means unchecked, GateState2.TRUE means enabled with its
     * supplier built, and GateState2.LOCK means disabled. The other state fields use the same
     * three values.
     */
    public Object threadListState;
    public final ListConfig inboxDependencies;
    public final ComponentRegistry2 threadDataSource;
    public final FbUserSession userSession;
    public Object multiSelectState;
    public Object hatchInboxRowState;
    public final InboxConfig inboxParams;
    public final ThreadKey3 inboxState;
    public InboxMultiSelectStateSupplier multiSelectStateSupplier;
    public Object archivedChatsHeaderState;
    public ArchivedChatsHeaderItemSupplierImplementation archivedChatsHeaderSupplier;
    public final GatekeeperStore2 gatekeepers;
    public final GatekeeperStore featureFlags;

    /**
     * Only stores collaborators; gate and trace objects come from shared singletons rather than
     * parameters. No gate is evaluated here; the first call that needs a source triggers its
     * check.
     */
    @NeverInline
    public InboxItemSupplierImpl(
        Context context,
        FbUserSession userSession,
        ComponentRegistry2 threadDataSource,
        InboxConfig inboxParams,
        ThreadKey3 inboxState,
        ListConfig inboxDependencies
    ) {
        this.gatekeepers = GatekeeperDefaults.INSTANCE;
        this.featureFlags = GatekeeperStore.INSTANCE;
        // The -1 sentinel forces the first counting pass; a real count is never negative.
        this.cachedItemTypeCount = -1;
        this.traceLogger = TraceSession3.INSTANCE;

        this.context = context;
        this.userSession = userSession;
        this.threadDataSource = threadDataSource;
        this.inboxParams = inboxParams;
        this.inboxState = inboxState;
        this.inboxDependencies = inboxDependencies;
    }

    // Each plugin gate is evaluated once; the result is cached in its state field.
    private boolean isArchivedChatsHeaderEnabled() {
        TraceSession3 trace = this.traceLogger;

        // A non-null state means the gate was already decided, so the trace span and lookups below
        // run at most once per instance.
        if (this.archivedChatsHeaderState == null) {
            AtomicInteger spanState = CoroutineUtils.createCounter();
            trace.beginGateCheck("messaging.archivedchats.archive.archivedchatsheaderitemsupplier.ArchivedChatsHeaderItemSupplierImplementation");

            Object resultValue;
            try {
                String gateName = "com.facebook.messaging.archivedchats.plugins.archive.archivedchatsheaderitemsupplier.ArchivedChatsHeaderItemSupplierImplementation";

                // Resolution order: an explicit feature-flag value wins; only a null result falls
                // back to the kill switch and then to the resolver.
                Boolean featureFlagEnabled = this.featureFlags.lookupGate(gateName);
                if (featureFlagEnabled == null) {
                    // Use killswitch to gate this feature when feature flag value is null.
                    String killSwitchName = "com.facebook.messaging.archivedchats.plugins.archive.ArchiveKillSwitch";
                    Boolean killSwitchValue = this.gatekeepers.readKillSwitch(killSwitchName);

                    boolean isEnabled;
                    if (killSwitchValue == null) {
                        // The resolver's cached value is reused only if it was computed for the
                        // current GateState2 generation and is non-null; otherwise it is evaluated
                        // again with this trace span and generation.
                        int generation = GateState2.currentGeneration;
                        if (FolderFeatureGateB.lastEvaluatedGeneration == generation) {
                            Boolean cachedValue = FolderFeatureGateB.cachedValue;
                            isEnabled = cachedValue != null
                                ? cachedValue
                                : FolderFeatureGateB.evaluate(AppContext2.getSession(), trace, spanState, generation);
                        } else {
                            isEnabled = FolderFeatureGateB.evaluate(AppContext2.getSession(), trace, spanState, generation);
                        }
                    } else {
                        isEnabled = killSwitchValue;
                    }

                    // On this null-flag path the header supplier is not built and the state is
                    // recorded as LOCK either way; an open gate only sets a session flag and logs
                    // an event.
                    if (isEnabled) {
                        Preconditions2.setFlag(this.userSession, 1);
                        ServiceLocator5.logEvent(230514);
                    }
                    resultValue = GateState2.LOCK;
                } else if (!featureFlagEnabled) {
                    resultValue = GateState2.LOCK;
                } else {
                    // Only an explicit true from the feature flag constructs the supplier; it
                    // keeps the inbox Context, which getItems later uses to look up the header
                    // title.
                    Context inboxContext = this.context;
                    Preconditions2.setFlag(inboxContext, 0);
                    ArchivedChatsHeaderItemSupplierImplementation supplierImpl = new ArchivedChatsHeaderItemSupplierImplementation();
                    supplierImpl.context = inboxContext;
                    // The volatile write orders the preceding context store before the supplier is
                    // published to the field, so a reader that sees the supplier also sees its
                    // context.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    this.archivedChatsHeaderSupplier = supplierImpl;
                    resultValue = GateState2.TRUE;
                }

                this.archivedChatsHeaderState = resultValue;
            } catch (Exception e) {
                // A failure marks the source as disabled before rethrowing, so later calls see a
                // non-null state and do not retry the check.
                this.archivedChatsHeaderState = GateState2.LOCK;
                throw e;
            } finally {
                // Runs on every exit, including the rethrow, so the gate-check trace section
                // opened above is always closed.
                MessagingUtils2.beginSystraceSection();
                Logger4.log(0x2);
            }
        }

        // Anything other than LOCK, in practice GateState2.TRUE, counts as enabled.
        return this.archivedChatsHeaderState != GateState2.LOCK;
    }

    /**
     * Same lazy, once-only gate scheme as the archived header, but the no-flag path adds a
     * per-session display check before the hatch supplier is built.
     */
    private boolean isHatchInboxRowEnabled() {
        TraceSession3 t = this.traceLogger;

        if (this.hatchInboxRowState == null) {
            AtomicInteger span = CoroutineUtils.createCounter();
            String gateKey = "messaging.hatchkit.inboxrow.itemsupplier.HatchInboxRowItemSupplierImplementation";

            t.beginGateCheck(gateKey);
            try {
                String flagKey = "com.facebook.messaging.hatchkit.inboxrow.plugins.itemsupplier.HatchInboxRowItemSupplierImplementation";
                Boolean flagValue = this.featureFlags.lookupGate(flagKey);

                Object stateResult;
                // An explicit flag bypasses shouldShowRow entirely: true builds the supplier
                // unconditionally, and false disables the row.
                if (flagValue != null) {
                    if (flagValue) {
                        this.hatchInboxRowSupplier = HatchInboxRowSupplierFactory.createHatchInboxRowSupplier(
                            this.userSession,
                            this.inboxParams,
                            this.inboxState
                        );
                        stateResult = GateState2.TRUE;
                    } else {
                        stateResult = GateState2.LOCK;
                    }
                } else {
                    String killSwitchKey = "com.facebook.messaging.hatchkit.inboxrow.plugins.HatchkitInboxrowKillSwitch";
                    Boolean killSwitchValue = this.gatekeepers.readKillSwitch(killSwitchKey);

                    boolean gateOpen;
                    if (killSwitchValue == null) {
                        int generation = GateState2.currentGeneration;
                        // Generation check: a cached resolver value from an older generation is
                        // ignored and recomputed.
                        if (HatchChannelThreadGate.lastEvaluatedGeneration == generation) {
                            Boolean cachedValue = HatchChannelThreadGate.cachedValue;
                            gateOpen = cachedValue != null
                                ? cachedValue
                                : HatchChannelThreadGate.getResult(t, span, generation);
                        } else {
                            gateOpen = HatchChannelThreadGate.getResult(t, span, generation);
                        }
                    } else {
                        gateOpen = killSwitchValue;
                    }

                    if (gateOpen) {
                        FbUserSession session = this.userSession;
                        ThreadKey3 thread = this.inboxState;

                        // On the no-flag path an open gate is not enough; shouldShowRow must also
                        // accept this session and thread key, otherwise the row stays disabled.
                        if (HatchInboxRowItemSupplierImplementation.shouldShowRow(session, thread)) {
                            this.hatchInboxRowSupplier = HatchInboxRowSupplierFactory.createHatchInboxRowSupplier(
                                session,
                                this.inboxParams,
                                thread
                            );
                            stateResult = GateState2.TRUE;
                        } else {
                            stateResult = GateState2.LOCK;
                        }
                    } else {
                        stateResult = GateState2.LOCK;
                    }
                }
                // Written once on success; the catch writes LOCK instead, so the field is never
                // left null after an attempted check.
                this.hatchInboxRowState = stateResult;
            } catch (Exception failure) {
                this.hatchInboxRowState = GateState2.LOCK;
                throw failure;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.log(0x2);
            }
        }

        return this.hatchInboxRowState != GateState2.LOCK;
    }

    /**
     * Thread-list gate. Unlike the other checks it opens no beginGateCheck, but the finally still
     * runs after a first evaluation.
     */
    private boolean isThreadListEnabled() {
        TraceSession3 tracer = this.traceLogger;

        // Early return for an already decided gate skips span creation and the finally block
        // entirely.
        if (this.threadListState != null) {
            return this.threadListState != GateState2.LOCK;
        }

        AtomicInteger traceSpan = CoroutineUtils.createCounter();
        // The flag key is taken from CoroutineUtils.getTraceName on the trace session rather than
        // from a literal.
        String traceName = CoroutineUtils.getTraceName(tracer);

        try {
            Boolean flagValue = this.featureFlags.lookupGate(traceName);

            if (flagValue != null) {
                // An explicit true builds the supplier without consulting isInboxFolderLoadable;
                // only the fallback path applies that check.
                if (flagValue) {
                    InboxConfig repository = this.inboxParams;
                    ThreadKey3 currentState = this.inboxState;
                    ComponentRegistry2 registry = this.threadDataSource;
                    FbUserSession session = this.userSession;
                    Context ctx = this.context;
                    ListConfig dependencies = this.inboxDependencies;

                    this.threadListSupplier = new ThreadListItemSupplierImplementation(
                        ctx,
                        session,
                        registry,
                        repository,
                        currentState,
                        dependencies
                    );
                    this.threadListState = GateState2.TRUE;
                } else {
                    this.threadListState = GateState2.LOCK;
                }
            } else {
                String killSwitchKey = "com.facebook.messaging.msys.threadlist.plugins.core.CoreKillSwitch";
                Boolean killSwitchValue = this.gatekeepers.readKillSwitch(killSwitchKey);

                boolean enabled;
                if (killSwitchValue == null) {
                    int generation = GateState2.currentGeneration;
                    if (CoreKillSwitchResolver.lastEvaluatedGeneration == generation) {
                        Boolean cachedValue = CoreKillSwitchResolver.cachedValue;
                        enabled = cachedValue != null
                            ? cachedValue
                            : CoreKillSwitchResolver.getResult(tracer, traceSpan, generation);
                    } else {
                        enabled = CoreKillSwitchResolver.getResult(tracer, traceSpan, generation);
                    }
                } else {
                    enabled = killSwitchValue;
                }

                // Disabled by kill switch or resolver means LOCK with no supplier created.
                if (!enabled) {
                    this.threadListState = GateState2.LOCK;
                } else {
                    ThreadKey3 currentState = this.inboxState;
                    FbUserSession session = this.userSession;

                    // Even with the gate open, a folder that isInboxFolderLoadable rejects for
                    // this session and thread key leaves the thread list disabled.
                    if (!ThreadListItemSupplierImplementation.isInboxFolderLoadable(session, currentState)) {
                        this.threadListState = GateState2.LOCK;
                    } else {
                        InboxConfig repository = this.inboxParams;
                        ComponentRegistry2 registry = this.threadDataSource;
                        Context ctx = this.context;
                        ListConfig dependencies = this.inboxDependencies;

                        this.threadListSupplier = new ThreadListItemSupplierImplementation(
                            ctx,
                            session,
                            registry,
                            repository,
                            currentState,
                            dependencies
                        );
                        this.threadListState = GateState2.TRUE;
                    }
                }
            }
        } catch (Exception failure) {
            // A construction or lookup failure locks the thread list permanently for this instance
            // before the exception propagates.
            this.threadListState = GateState2.LOCK;
            throw failure;
        } finally {
            MessagingUtils2.beginSystraceSection();
            Logger4.log(0x2);
        }

        return this.threadListState != GateState2.LOCK;
    }

    /**
     * Multi-select gate with no extra precondition: whichever source answers first decides. An
     * enabled result builds InboxMultiSelectStateSupplier from the registry and repository only.
     */
    private boolean isMultiSelectEnabled() {
        TraceSession3 traceSession = this.traceLogger;

        if (this.multiSelectState == null) {
            AtomicInteger traceId = CoroutineUtils.createCounter();
            String traceTag = "messaging.threadlist.multiselect.itemsupplier.InboxMultiSelectStateSupplier";
            traceSession.beginGateCheck(traceTag);

            boolean isMultiSelectEnabled;
            try {
                Boolean gateResult = this.featureFlags.lookupGate("com.facebook.messaging.threadlist.multiselect.plugins.itemsupplier.InboxMultiSelectStateSupplier");
                if (gateResult != null) {
                    isMultiSelectEnabled = gateResult;
                } else {
                    String killSwitchKey = "com.facebook.messaging.threadlist.multiselect.plugins.ThreadlistMultiselectKillSwitch";
                    Boolean killSwitchValue = this.gatekeepers.readKillSwitch(killSwitchKey);

                    if (killSwitchValue != null) {
                        isMultiSelectEnabled = killSwitchValue;
                    } else {
                        int generation = GateState2.currentGeneration;
                        // As with the other gates, the resolver's cached value counts only for the
                        // current generation and only if non-null.
                        if (MultiSelectGate.lastEvaluatedGeneration == generation) {
                            Boolean cachedValue = MultiSelectGate.cachedValue;
                            isMultiSelectEnabled = cachedValue != null
                                ? cachedValue
                                : MultiSelectGate.getResult(traceSession, traceId, generation);
                        } else {
                            isMultiSelectEnabled = MultiSelectGate.getResult(traceSession, traceId, generation);
                        }
                    }
                }

                if (!isMultiSelectEnabled) {
                    this.multiSelectState = GateState2.LOCK;
                } else {
                    InboxConfig repository = this.inboxParams;
                    ComponentRegistry2 registry = this.threadDataSource;
                    this.multiSelectStateSupplier = new InboxMultiSelectStateSupplier(registry, repository);
                    this.multiSelectState = GateState2.TRUE;
                }
            } catch (Exception failure) {
                // Failure leaves multi-select disabled, so getItemTypes and lifecycle calls later
                // skip it instead of throwing again.
                this.multiSelectState = GateState2.LOCK;
                throw failure;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.log(0x2);
            }
        }

        return this.multiSelectState != GateState2.LOCK;
    }

    @Override
    public ImmutableList getItems(final String type) {
        final TraceSession3 session3 = this.traceLogger;
        final AtomicInteger atomicInteger = CoroutineUtils.createCounter();
        final String s3 = ProviderFactory.getPrefetchName(session3);
        try {
            // The && short-circuits, so a gate is evaluated only when the requested type names its
            // source; an unrelated type never triggers plugin construction.
            if (type.equals("INBOX_MULTI_SELECT_STATE") && this.isMultiSelectEnabled()) {
                RuntimeHelpers.beginTrace(session3, s3, atomicInteger);
                final ImmutableList of;
                try {
                    // Multi-select contributes state rather than rows, so its list is always
                    // empty.
                    of = ImmutableList.of();
                } catch (final Throwable t) {
                    MessagingUtils2.endPluginSection();
                    Logger4.log(0x2);
                    throw t;
                }
                // A normal exit closes the section only when tracing for this tag is active; the
                // failure path closes it through endPluginSection instead.
                if (Systrace.A0F(4L)) {
                    Systrace2.endSection(4L, 820237276);
                }
                Logger4.log(0x2);
                return of;
            }
            if (type.equals("ARCHIVED_CHATS_HEADER") && this.isArchivedChatsHeaderEnabled()) {
                // The archived header and hatch row open their section inline, with a manual span
                // increment and a literal plugin name, where the other sources go through
                // RuntimeHelpers.
                atomicInteger.getAndIncrement();
                session3.beginPluginCall("messaging.archivedchats.archive.archivedchatsheaderitemsupplier.ArchivedChatsHeaderItemSupplierImplementation", s3);
                final ImmutableList of2;
                try {
                    // The title is a string resource resolved through the Context stored in the
                    // supplier when its gate opened; the result is a single-item list.
                    final String string = this.archivedChatsHeaderSupplier.context.getString(2132019060);
                    final InboxUnitItem inboxUnitItem = new InboxUnitItem(ArchivedChatsHeaderUnits.CONFIG, null);
                    inboxUnitItem.inboxItemTitle = string;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    of2 = ImmutableList.of(inboxUnitItem);
                } catch (final Throwable t2) {
                    MessagingUtils2.endPluginSection();
                    Logger4.log(0x2);
                    throw t2;
                }
                if (Systrace.A0F(4L)) {
                    Systrace2.endSection(4L, 820237276);
                }
                Logger4.log(0x2);
                return of2;
            }
            // The thread list answers every type that CoroutineUtils.isKnownType accepts, not a
            // single literal, and this test runs before the hatch-row check.
            if (CoroutineUtils.isThreadListState(type) && this.isThreadListEnabled()) {
                RuntimeHelpers.beginTraceNamed(session3, s3, atomicInteger);
                final ImmutableList items;
                try {
                    // The supplier is non-null here because isThreadListEnabled returned true only
                    // after assigning it.
                    items = this.threadListSupplier.getInboxItems();
                } catch (final Throwable t3) {
                    MessagingUtils2.endPluginSection();
                    Logger4.log(0x2);
                    throw t3;
                }
                if (Systrace.A0F(4L)) {
                    Systrace2.endSection(4L, 820237276);
                }
                Logger4.log(0x2);
                return items;
            }
            if (type.equals("HATCH_INBOX_ROW") && this.isHatchInboxRowEnabled()) {
                atomicInteger.getAndIncrement();
                session3.beginPluginCall("messaging.hatchkit.inboxrow.itemsupplier.HatchInboxRowItemSupplierImplementation", s3);
                final ImmutableList rows;
                try {
                    rows = this.hatchInboxRowSupplier.buildItems();
                } catch (final Throwable t4) {
                    MessagingUtils2.endPluginSection();
                    Logger4.log(0x2);
                    throw t4;
                }
                if (Systrace.A0F(4L)) {
                    Systrace2.endSection(4L, 820237276);
                }
                Logger4.log(0x2);
                return rows;
            }
            // Returns null, not an empty list, for an unrecognized type or one whose gate is
            // closed, so callers must handle null.
            return null;
        } finally {
            // Runs after every branch, including early returns and rethrows, pairing with the span
            // opened for this call.
            session3.endCall();
        }
    }

    @Override
    public String[] getItemTypes() {
        String[] value;
        if ((value = this.itemTypes) == null) {
            int cachedItemTypeCount;
            // Counting example: with multi-select and thread list enabled and the other two
            // disabled, n is 1, stays 1 after the header check, n2 becomes 2, n3 stays 2, and 2 is
            // stored.
            if ((cachedItemTypeCount = this.cachedItemTypeCount) == -1) {
                final boolean multiSelectEnabled = this.isMultiSelectEnabled();
                int n = 0;
                if (multiSelectEnabled) {
                    n = 1;
                }
                cachedItemTypeCount = n;
                if (this.isArchivedChatsHeaderEnabled()) {
                    cachedItemTypeCount = n + 1;
                }
                int n2 = cachedItemTypeCount;
                if (this.isThreadListEnabled()) {
                    n2 = cachedItemTypeCount + 1;
                }
                int n3 = n2;
                if (this.isHatchInboxRowEnabled()) {
                    n3 = n2 + 1;
                }
                this.cachedItemTypeCount = n3;
                cachedItemTypeCount = n3;
            }
            value = new String[cachedItemTypeCount];
            // Slot handling for multi-select goes to MessagingUtils2.setInboxMultiSelectKey, which
            // gets whether multi-select is enabled; its boolean result becomes the starting index,
            // 1 or 0, for the names that follow.
            int index = MessagingUtils2.setInboxMultiSelectKey(value, this.isMultiSelectEnabled() ? 1 : 0) ? 1 : 0;
            if (this.isArchivedChatsHeaderEnabled()) {
                // Each enabled source takes the next index, so for a result of false from the
                // helper, with only the header and thread list enabled, the array is
                // ARCHIVED_CHATS_HEADER then MSYS_THREAD_LIST.
                value[index] = "ARCHIVED_CHATS_HEADER";
                ++index;
            }
            if (this.isThreadListEnabled()) {
                value[index] = "MSYS_THREAD_LIST";
                ++index;
            }
            if (this.isHatchInboxRowEnabled()) {
                value[index] = "HATCH_INBOX_ROW";
            }
            // Stored so later calls return this same array without re-checking the gates.
            this.itemTypes = value;
        }
        return value;
    }

    @Override
    public void setAdapterListener(final ItemCollector2 adapterListener) {
        final TraceSession3 session3 = this.traceLogger;
        final AtomicInteger atomicInteger = CoroutineUtils.createCounter();
        final String s = ProviderFactory.getListenerName(session3);
        try {
            if (this.isMultiSelectEnabled()) {
                RuntimeHelpers.beginTrace(session3, s, atomicInteger);
                try {
                    this.multiSelectStateSupplier.setListener(adapterListener);
                } finally {
                    MessagingUtils2.endPluginSection();
                    Logger4.log(0x2);
                }
            }
            if (this.isThreadListEnabled()) {
                RuntimeHelpers.beginTraceNamed(session3, s, atomicInteger);
                try {
                    this.threadListSupplier.setItemCollector(adapterListener);
                } finally {
                    MessagingUtils2.endPluginSection();
                    Logger4.log(0x2);
                }
            }
        } finally {
            session3.endCall();
        }
    }

    @Override
    public void onResume() {
        final TraceSession3 session3 = this.traceLogger;
        final AtomicInteger atomicInteger = CoroutineUtils.createCounter();
        final String s = ProviderFactory.onResumeTraceName(session3);
        try {
            // Checking the gate here may be its first evaluation, which can construct the supplier
            // as a side effect.
            if (this.isThreadListEnabled()) {
                RuntimeHelpers.beginTraceNamed(session3, s, atomicInteger);
                try {
                    this.threadListSupplier.deactivate();
                } finally {
                    MessagingUtils2.endPluginSection();
                    Logger4.log(0x2);
                }
            }
        } finally {
            session3.endCall();
        }
    }

    @Override
    public void onPause() {
        final TraceSession3 session3 = this.traceLogger;
        final AtomicInteger atomicInteger = CoroutineUtils.createCounter();
        final String s = ProviderFactory.getPauseName(session3);
        try {
            if (this.isThreadListEnabled()) {
                RuntimeHelpers.beginTraceNamed(session3, s, atomicInteger);
                try {
                    this.threadListSupplier.activate();
                } finally {
                    MessagingUtils2.endPluginSection();
                    Logger4.log(0x2);
                }
            }
        } finally {
            session3.endCall();
        }
    }

    @Override
    public void onItemUpdated(final String s) {
        final TraceSession3 session3 = this.traceLogger;
        final AtomicInteger atomicInteger = CoroutineUtils.createCounter();
        final String s2 = ProviderFactory.getItemUpdatedName(session3);
        try {
            if (CoroutineUtils.isThreadListState(s) && this.isThreadListEnabled()) {
                RuntimeHelpers.beginTraceNamed(session3, s2, atomicInteger);
                try {
                    this.threadListSupplier.legacyStartLoadMoreThreads();
                } finally {
                    MessagingUtils2.endPluginSection();
                    Logger4.log(0x2);
                }
            }
        } finally {
            session3.endCall();
        }
    }

    @Override
    public void prepareInbox() {
        final TraceSession3 session3 = this.traceLogger;
        final AtomicInteger atomicInteger = CoroutineUtils.createCounter();
        final String s = ProviderFactory.getPrepareName(session3);
        try {
            if (this.isMultiSelectEnabled()) {
                RuntimeHelpers.beginTrace(session3, s, atomicInteger);
                try {
                    this.multiSelectStateSupplier.prepare();
                } finally {
                    MessagingUtils2.endPluginSection();
                    Logger4.log(0x2);
                }
            }
            // Each block checks its own gate, so a disabled source is skipped without affecting
            // the ones after it.
            if (this.isThreadListEnabled()) {
                RuntimeHelpers.beginTraceNamed(session3, s, atomicInteger);
                try {
                    this.threadListSupplier.onSubscribe();
                } finally {
                    MessagingUtils2.endPluginSection();
                    Logger4.log(0x2);
                }
            }
            // The hatch row uses the inline section opening with a literal plugin name, like the
            // getItems branch for the same source.
            if (this.isHatchInboxRowEnabled()) {
                atomicInteger.getAndIncrement();
                session3.beginPluginCall("messaging.hatchkit.inboxrow.itemsupplier.HatchInboxRowItemSupplierImplementation", s);
                try {
                    this.hatchInboxRowSupplier.registerListeners();
                } finally {
                    MessagingUtils2.endPluginSection();
                    Logger4.log(0x2);
                }
            }
        } finally {
            session3.endCall();
        }
    }

    @Override
    public void refreshInbox() {
        final TraceSession3 session3 = this.traceLogger;
        final AtomicInteger atomicInteger = CoroutineUtils.createCounter();
        final String s = ProviderFactory.getRefreshName(session3);
        try {
            if (this.isThreadListEnabled()) {
                RuntimeHelpers.beginTraceNamed(session3, s, atomicInteger);
                try {
                    // Every finally here closes its section even if the supplier throws, so one
                    // failing source still leaves balanced trace calls.
                    this.threadListSupplier.onUnsubscribe();
                } finally {
                    MessagingUtils2.endPluginSection();
                    Logger4.log(0x2);
                }
            }
            if (this.isHatchInboxRowEnabled()) {
                atomicInteger.getAndIncrement();
                session3.beginPluginCall("messaging.hatchkit.inboxrow.itemsupplier.HatchInboxRowItemSupplierImplementation", s);
                try {
                    this.hatchInboxRowSupplier.unregisterListeners();
                } finally {
                    MessagingUtils2.endPluginSection();
                    Logger4.log(0x2);
                }
            }
        } finally {
            session3.endCall();
        }
    }

    @Override
    public void clearThreads() {
        final TraceSession3 session3 = this.traceLogger;
        final AtomicInteger atomicInteger = CoroutineUtils.createCounter();
        final String s = ProviderFactory.getClearName(session3);
        try {
            if (this.isThreadListEnabled()) {
                RuntimeHelpers.beginTraceNamed(session3, s, atomicInteger);
                try {
                    this.threadListSupplier.resetFolderState();
                } finally {
                    MessagingUtils2.endPluginSection();
                    Logger4.log(0x2);
                }
            }
        } finally {
            session3.endCall();
        }
    }

    @Override
    public boolean[] getPrefetchFlags(final ThreadKey3 threadKey3, final ThreadKey3 threadKey4) {
        // The scope and trace entry happen before the try, so endCall in the finally pairs with
        // enterTrace even if a gate check throws.
        CoroutineUtils.beginPrefetchScope();
        final TraceSession3 session3 = this.traceLogger;
        CoroutineUtils.enterTrace(session3);
        try {
            int cachedItemTypeCount;
            // Same counting as getItemTypes, sharing cachedItemTypeCount, so the array length
            // always matches the number of names getItemTypes produces.
            if ((cachedItemTypeCount = this.cachedItemTypeCount) == -1) {
                final boolean multiSelectEnabled = this.isMultiSelectEnabled();
                int n = 0;
                if (multiSelectEnabled) {
                    n = 1;
                }
                cachedItemTypeCount = n;
                if (this.isArchivedChatsHeaderEnabled()) {
                    cachedItemTypeCount = n + 1;
                }
                int n2 = cachedItemTypeCount;
                if (this.isThreadListEnabled()) {
                    n2 = cachedItemTypeCount + 1;
                }
                int n3 = n2;
                if (this.isHatchInboxRowEnabled()) {
                    n3 = n2 + 1;
                }
                this.cachedItemTypeCount = n3;
                cachedItemTypeCount = n3;
            }
            return new boolean[cachedItemTypeCount];
        } finally {
            session3.endCall();
        }
    }
}
