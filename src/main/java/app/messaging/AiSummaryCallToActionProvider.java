/*
 * Decides once whether the AI summary call-to-action plugin is on for a thread item and, if it is,
 * builds a ComponentConfig for its pill on each render. The first call resolves loadState: an
 * experiment boolean wins when present; otherwise the gate is read from flagResolver, then
 * GateOverrides, then a fallback. When enabled, an implementation bound to the thread item and
 * session is created. Later calls reuse loadState, and absentSentinel makes the method return
 * null. A component is built only when the thread is in the follow-up helper's cached threads and
 * a mobile config boolean is false.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.threadlist.plugins.messengerui.aisummary.AiSummaryThreadItemCTAImplementation;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.systrace.Systrace;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicInteger;

public final class AiSummaryCallToActionProvider implements MessageSource2 {
    /**
     * Set only on the path that stores LOCK in loadState, so it is non-null whenever loadState is
     * neither null nor absentSentinel.
     */
    public AiSummaryThreadItemCTAImplementation implementation;
    // Null until the plugin was resolved, then LoadState2.LOCK or LoadState2.absentSentinel
    public Object loadState;
    public final ThreadViewListener2 colorSource;
    public final GatekeeperStore2 flagResolver = GatekeeperDefaults.DEFAULT;
    public final GatekeeperStore experimentResolver = GatekeeperStore.DEFAULT;
    public final TraceSession3 tracer = TraceSession3.DEFAULT;
    public final ServiceRegistry serviceProvider;
    public final Context context;
    public final FbUserSession userSession;
    /**
     * Holds the InboxUnitThreadItem passed in, not a ThreadKey; it is the item the implementation
     * is bound to.
     */
    public final InboxUnitThreadItem threadKey;

    @NeverInline
    public AiSummaryCallToActionProvider(Context context, ServiceRegistry serviceProvider, FbUserSession userSession, ThreadViewListener2 colorSource, InboxUnitThreadItem threadItem) {
        this.context = context;
        this.userSession = userSession;
        this.threadKey = threadItem;
        this.serviceProvider = serviceProvider;
        this.colorSource = colorSource;
    }

    @Override
    public final Component2 getThreadItemCallToActionComponent(RenderContext componentContext, MigColorScheme colorScheme) {
        // A static counter shared by all instances; each call bumps it once here and once more at
        // each of the resolve and render stages it enters.
        AtomicInteger atomicInteger = LoadState2.instanceCounter;
        atomicInteger.getAndIncrement();
        this.tracer.beginTrace("messaging.threadlist.calltoaction.ThreadListCallToActionInterfaceSpec", "getThreadItemCallToActionComponent");
        try {
            // Resolution runs only while loadState is null; afterwards it holds LOCK or
            // absentSentinel, so the gates are read at most once per instance.
            if (this.loadState == null) {
                atomicInteger.getAndIncrement();
                String str2 = StringTable11.getString(1546);
                this.tracer.beginSection("messaging.threadlist.messengerui.aisummary.AiSummaryThreadItemCTAImplementation");
                try {
                    try {
                        Object obj2;
                        // A non-null experiment value decides on its own; only null falls through
                        // to the gate lookups.
                        Boolean bool = this.experimentResolver.getBoolean("com.facebook.messaging.threadlist.plugins.messengerui.aisummary.AiSummaryThreadItemCTAImplementation");
                        if (bool != null) {
                            if (bool) {
                                InboxUnitThreadItem threadItem = this.threadKey;
                                FbUserSession session = this.userSession;
                                Preconditions2.checkNotNullAt(threadItem, 0);
                                Preconditions2.checkNotNullArgument(session);
                                AiSummaryThreadItemCTAImplementation created = new AiSummaryThreadItemCTAImplementation();
                                created.threadItem = threadItem;
                                created.userSession = session;
                                this.implementation = created;
                                obj2 = LoadState2.LOCK;
                            } else {
                                obj2 = LoadState2.absentSentinel;
                            }
                        } else {
                            Boolean flag = this.flagResolver.getBoolean(str2);
                            boolean enabled;
                            // Lookup order is flagResolver, then GateOverrides keyed by
                            // LoadState2.version, then resolveFallback; the first non-null answer
                            // wins.
                            if (flag == null) {
                                int i = LoadState2.version;
                                flag = GateOverrides.lookup(i);
                                if (flag == null) {
                                    enabled = GateOverrides.resolveFallback(this.tracer, atomicInteger, i);
                                } else {
                                    enabled = flag;
                                }
                            } else {
                                enabled = flag;
                            }
                            if (!enabled) {
                                obj2 = LoadState2.absentSentinel;
                            } else {
                                InboxUnitThreadItem threadItem = this.threadKey;
                                FbUserSession session = this.userSession;
                                Preconditions2.checkNotNullAt(threadItem, 0);
                                Preconditions2.checkNotNullArgument(session);
                                AiSummaryThreadItemCTAImplementation created = new AiSummaryThreadItemCTAImplementation();
                                created.threadItem = threadItem;
                                created.userSession = session;
                                this.implementation = created;
                                obj2 = LoadState2.LOCK;
                            }
                        }
                        this.loadState = obj2;
                    } catch (Exception e) {
                        // A failure during resolution marks the plugin absent, so later calls
                        // return null instead of retrying, and the exception is still thrown.
                        this.loadState = LoadState2.absentSentinel;
                        throw e;
                    }
                } catch (Throwable th) {
                    if (Systrace.A0F(4L)) {
                        Systrace2.beginSection(4L, -1763805368);
                    }
                    Logger4.logLevel(2);
                    throw th;
                }
                TraceUtils.beginSystraceSection();
                Logger4.logLevel(2);
            }
            // Any resolved state other than absentSentinel is LOCK here, which guarantees
            // implementation was set.
            if (this.loadState != LoadState2.absentSentinel) {
                atomicInteger.getAndIncrement();
                this.tracer.endTrace("messaging.threadlist.messengerui.aisummary.AiSummaryThreadItemCTAImplementation", "getThreadItemCallToActionComponent");
                ComponentConfig component;
                try {
                    try {
                        AiSummaryThreadItemCTAImplementation aiSummaryThreadItemCTAImplementation = this.implementation;
                        Preconditions2.checkNotNullAt(colorScheme, 0);
                        InboxFollowupHelper followupHelper = (InboxFollowupHelper) ServiceLocator.getManaged(aiSummaryThreadItemCTAImplementation.userSession, 213078);
                        ThreadSummary threadSummary = aiSummaryThreadItemCTAImplementation.threadItem.threadSummary;
                        // The component stays null unless the thread summary and its key exist and
                        // the key is in the helper's cached threads.
                        if (threadSummary != null) {
                            ThreadKey threadKey2 = threadSummary.threadKey;
                            if (threadKey2 != null && followupHelper.cachedThreads.contains(threadKey2)) {
                                ThreadKey threadKey3 = threadSummary.threadKey;
                                if (threadKey3 != null && followupHelper.cachedThreads.contains(threadKey3)) {
                                    // isNotFirstThread is false only when this key is the first
                                    // cached thread; an empty cache gives null, which leaves it
                                    // true.
                                    Object firstThread = CollectionHelpers.getFirst(followupHelper.cachedThreads);
                                    boolean isNotFirstThread = true;
                                    if (firstThread != null) {
                                        isNotFirstThread = !firstThread.equals(threadKey3);
                                    }
                                    FbUserSession fbUserSession = followupHelper.userSession;
                                    PrefetchController prefetchController = (PrefetchController) ServiceLocator7.getManaged(followupHelper.prefetchProvider);
                                    MobileConfigHolder2 mobileConfig = InboxFollowupHelper.getMobileConfig(followupHelper);
                                    ThreadListCache threadListCache = (ThreadListCache) ServiceLocator7.getManaged(followupHelper.threadQueueProvider);
                                    FbSharedPreferences fbSharedPreferences = ServiceLocator7.getInstance(followupHelper.contextProvider);
                                    SummaryLogger logger = (SummaryLogger) ServiceLocator7.getManaged(followupHelper.inboxProvider);
                                    PrefKey2 counterKey = InboxPillImpressionCounter.inboxPillCounter;
                                    // The prefetch controller must be non-null, because the click
                                    // handler below receives it.
                                    Preconditions2.checkNotNull(prefetchController);
                                    AnimationUtils2.bind(mobileConfig, threadListCache, fbSharedPreferences, logger);
                                    // A true value for this mobile config boolean suppresses the
                                    // pill, and the method returns null.
                                    if (!CommonHelpers.getBoolean(MobileConfigProvider.get(), 72339459860334743L)) {
                                        Context context = componentContext.androidContext;
                                        // The background is padded, set not enabled, tinted with
                                        // the scheme's secondary button color, and given a
                                        // ThreadViewActionHandler that carries the context,
                                        // session, summary, cache, prefetcher and logger.
                                        ComponentBox background = BackgroundBuilder.build(BoundsReader.read(BackgroundBuilder.setColor(BackgroundBuilder.setEnabled(DrawableFactory.create(BoxUtils.paddingHorizontalVertical(ComponentBox.EMPTY, InternalHelpers.createLongWrapper(componentContext, 2132410373), InternalHelpers.createLongWrapper(componentContext, 2132410368))), false), colorScheme.getSecondaryButtonEnabledColor()), null, null, ThreadViewHelper.zeroFloat(), null), new ThreadViewActionHandler(2, context, fbUserSession, threadSummary, threadListCache, prefetchController, logger));
                                        // The stored impression count defaults to 0 when the
                                        // preference was never written; the maximum next to it
                                        // comes from mobile config.
                                        int i = fbSharedPreferences.getInt(InboxPillImpressionCounter.inboxPillCounter, 0);
                                        int i2 = CommonHelpers.getInt(MobileConfigProvider.get(), 72620934836388216L);
                                        boolean featureEnabled = CommonHelpers.getBoolean(MobileConfigProvider.get(), 72339459860072597L);
                                        long threadId = threadKey3.getCanonicalId();
                                        long resolvedId = ThreadIdResolver.INSTANCE.resolve(threadKey3);
                                        boolean secureThread = threadKey3.isSecureThread();
                                        // The request is built from the raw thread id, the id
                                        // resolved by ThreadIdResolver and the secure-thread flag,
                                        // and is issued for the current user.
                                        ManagerScope.request(new ManagerScope(threadId, 10L, secureThread, false, resolvedId), RuntimeHelpers.getCurrentUserId(), null, 10L);
                                        long defaultDelay = ComponentConfig.DEFAULT_DELAY;
                                        long j2 = CommonHelpers.getLong(MobileConfigProvider.get(), 72620934837109113L);
                                        component = new ComponentConfig();
                                        component.colorScheme = colorScheme;
                                        component.background = background;
                                        component.impressionCount = i;
                                        component.maxImpressions = i2;
                                        component.isNotFirstThread = isNotFirstThread;
                                        component.featureEnabled = featureEnabled;
                                        component.displayDurationMs = j2;
                                        // The delay is fixed at 3000 ms, while the display
                                        // duration comes from mobile config.
                                        component.delayMs = 3000L;
                                    } else {
                                        component = null;
                                    }
                                } else {
                                    component = null;
                                }
                            } else {
                                component = null;
                            }
                        } else {
                            component = null;
                        }
                    } catch (Exception e2) {
                        throw e2;
                    }
                } catch (Throwable th2) {
                    if (Systrace.A0F(4L)) {
                        Systrace2.beginSection(4L, 820237276);
                    }
                    Logger4.logLevel(2);
                    throw th2;
                }
                TraceUtils.finishSystraceSection();
                Logger4.logLevel(2);
                return component;
            }
            // Reached only when the plugin resolved to absentSentinel.
            return null;
        } finally {
            // The tracer is closed on every exit, including the rethrown failures above.
            this.tracer.close();
        }
    }
}
