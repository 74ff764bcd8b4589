/*
 * Supplies the top-of-message decoration types for a thread view and wraps message components for
 * them. At most one decoration type, 69, exists: the broadcast-channel teaser. Whether the teaser
 * applies is resolved lazily, once per instance, from a gatekeeper override, a kill switch and a
 * generation-keyed cache. A positive result also creates the teaser decoration object. getIntArray
 * caches an array of length zero or one built from that result. transform reuses the same
 * resolution before wrapping a component in a TeaserDecorationComponent.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.publicchats.plugins.fubs.teaserdecoration.BroadcastChannelFubsTeaserDecoration;
import com.facebook.systrace.Systrace;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;
import androidx.fragment.app.FragmentManager;

public final class TopMessageDecoration implements IntArrayProvider {
    public final FragmentManager scopeContext;
    public final ComponentRegistry2 messageSpec;
    public final MentionsProvider sourceProvider;
    public final ActionSource componentContext;
    public final ThreadSettingsMessageSender listener;
    public final MessageMenuPresenter vectorProvider;
    public final BannerActionHandler featureProvider;
    public final EventListener decorationSource;
    public final BottomSheetConfig2 threadViewParams;
    public final GatekeeperStore2 killSwitch;
    public final Capabilities capabilities;
    public final Context context;
    /**
     * Set only when resolution yields ENABLED. transform reads it only after resolveTeaserEnabled
     * returns true.
     */
    public BroadcastChannelFubsTeaserDecoration broadcastChannelFubsTeaserDecoration;
    public int[] decorationTypes;
    public final FbUserSession userSession;
    public final GatekeeperStore gatekeeperStore;
    /**
     * Null until the first resolution, then ENABLED or DISABLED for the life of this instance.
     */
    public Object cachedTeaserEnabled;
    /**
     * The value -1 marks the type count as not yet computed.
     */
    public int cachedTypeCount;
    public final TraceSession3 traceLogger;

    public TopMessageDecoration(Context context, FragmentManager fragmentManager, FbUserSession fbUserSession, ComponentRegistry2 componentRegistry, ActionSource actionSource, ThreadSettingsMessageSender threadSettingsMessageSender, MessageMenuPresenter messageMenuPresenter, BannerActionHandler bannerActionHandler, MentionsProvider mentionsProvider, EventListener eventListener, BottomSheetConfig2 bottomSheetConfig, Capabilities capabilities) {
        killSwitch = GatekeeperDefaults.DEFAULT;
        gatekeeperStore = GatekeeperStore.INSTANCE;
        cachedTypeCount = -1;
        traceLogger = TraceSession3.INSTANCE;
        this.context = context;
        this.threadViewParams = bottomSheetConfig;
        this.componentContext = actionSource;
        this.scopeContext = fragmentManager;
        this.messageSpec = componentRegistry;
        this.decorationSource = eventListener;
        this.capabilities = capabilities;
        this.vectorProvider = messageMenuPresenter;
        this.featureProvider = bannerActionHandler;
        this.listener = threadSettingsMessageSender;
        this.sourceProvider = mentionsProvider;
        this.userSession = fbUserSession;
    }


    /**
     * Resolution order is gatekeeper override, then the kill-switch store, then the cached kill
     * switch for the current generation. An override of true creates the decoration without
     * checking for a broadcast channel.
     */
    private boolean resolveTeaserEnabled() {
        if (cachedTeaserEnabled == null) {
            AtomicInteger counter = LoadState2.counter;
            counter.getAndIncrement();
            traceLogger.markPluginInitStart("messaging.publicchats.fubs.teaserdecoration.BroadcastChannelFubsTeaserDecoration");
            try {
                try {
                    Boolean A012 = gatekeeperStore.getOverride("com.facebook.messaging.publicchats.plugins.fubs.teaserdecoration.BroadcastChannelFubsTeaserDecoration");
                    Object obj;
                    if (A012 != null) {
                        if (A012) {
                            broadcastChannelFubsTeaserDecoration = new BroadcastChannelFubsTeaserDecoration(componentContext, threadViewParams);
                            obj = LoadState2.ENABLED;
                        } else {
                            obj = LoadState2.DISABLED;
                        }
                    } else {
                        Boolean killSwitchValue = killSwitch.getKillSwitchValue("com.facebook.messaging.publicchats.plugins.fubs.PublicchatsFubsKillSwitch");
                        boolean enabled;
                        if (killSwitchValue == null) {
                            int generation = LoadState2.generation;
                            int cachedGeneration = PublicchatsFubsKillSwitchCache.cachedGeneration;
                            // A cached value is used only if it belongs to the current generation
                            // and is non-null.
                            if (cachedGeneration == generation && (killSwitchValue = PublicchatsFubsKillSwitchCache.cachedEnabled) != null) {
                                enabled = killSwitchValue;
                            } else {
                                // Refresh the cached kill switch value for the current generation.
                                if (PublicchatsFubsKillSwitchCache.cachedEnabled == null || cachedGeneration != generation) {
                                    counter.getAndIncrement();
                                    traceLogger.markKillSwitchStart("messaging.publicchats.fubs.PublicchatsFubsKillSwitch");
                                    try {
                                        // The refresh always stores true, so with no stored kill
                                        // switch the teaser path proceeds to the thread checks.
                                        PublicchatsFubsKillSwitchCache.cachedEnabled = true;
                                        PublicchatsFubsKillSwitchCache.cachedGeneration = generation;
                                    } catch (Exception e) {
                                        throw e;
                                    } finally {
                                        traceLogger.markKillSwitchEnd();
                                    }
                                }
                                enabled = PublicchatsFubsKillSwitchCache.cachedEnabled;
                            }
                        } else {
                            enabled = killSwitchValue;
                        }
                        // With the kill switch on, all three must hold: the thread info source
                        // exists, its thread is a broadcast channel, and the MobileConfig flag is
                        // enabled. Failing any one gives DISABLED.
                        if (enabled) {
                            FbUserSession session = userSession;
                            BottomSheetConfig2 bottomSheetConfig = threadViewParams;
                            Preconditions2.checkNotNull(session, 0);
                            Preconditions2.checkNotNull(bottomSheetConfig, 1);
                            ThreadInfoSource threadInfoSource = bottomSheetConfig.threadViewData.threadInfoSource;
                            if (threadInfoSource != null) {
                                ThreadInfo threadInfo = threadInfoSource.getThreadInfo();
                                if (threadInfo != null && BroadcastChannelChecks.isBroadcastChannel(threadInfo) && CoroutineUtils.isEnabled(MobileConfigProvider.get(), 72342526463585217L)) {
                                    broadcastChannelFubsTeaserDecoration = new BroadcastChannelFubsTeaserDecoration(componentContext, bottomSheetConfig);
                                    obj = LoadState2.ENABLED;
                                } else {
                                    obj = LoadState2.DISABLED;
                                }
                            } else {
                                obj = LoadState2.DISABLED;
                            }
                        } else {
                            obj = LoadState2.DISABLED;
                        }
                    }
                    cachedTeaserEnabled = obj;
                } catch (Exception e) {
                    // A failure is cached as DISABLED before rethrowing, so later calls do not
                    // retry resolution.
                    cachedTeaserEnabled = LoadState2.DISABLED;
                    throw e;
                }
            } catch (Throwable e) {
                MessagingUtils2.endSystraceSection();
                Logger4.closeSpan(2);
                throw e;
            }
            if (Systrace.A0F(4L)) {
                Systrace2.endSection(4L, -1763805368);
            }
            Logger4.closeSpan(2);
        }
        // Anything other than DISABLED counts as enabled.
        return cachedTeaserEnabled != LoadState2.DISABLED;
    }

    @Override
    public int[] getIntArray() {
        int[] iArr = decorationTypes;
        if (iArr == null) {
            int i = cachedTypeCount;
            // Example: with the teaser enabled, the count becomes 1 and the array is {69}. With it
            // disabled, the count is 0 and the array is empty. The second resolveTeaserEnabled
            // call reads the cached state, so the size and content always agree.
            if (i == -1) {
                i = 0;
                if (resolveTeaserEnabled()) {
                    i = 1;
                }
                cachedTypeCount = i;
            }
            int[] iArr2 = new int[i];
            if (resolveTeaserEnabled()) {
                iArr2[0] = 69;
            }
            // The array is stored, so every later call returns this same instance.
            decorationTypes = iArr2;
            iArr = iArr2;
        }
        return iArr;
    }

    @Override
    public Component2 transform(Component2 component, ComponentContext componentContext, int i) {
        AtomicInteger counter = CoroutineUtils.incrementPluginCounter();
        traceLogger.markInterfaceStart("messaging.threadview.message.decorations.topbottom.TopBottomMessageDecorationInterfaceSpec", "wrapComponent");
        try {
            TeaserDecorationComponent r2 = null;
            // Any type other than 69, or a teaser that resolved DISABLED, returns null.
            if (i == 69) {
                if (resolveTeaserEnabled()) {
                    counter.getAndIncrement();
                    traceLogger.markPluginCallStart("messaging.publicchats.fubs.teaserdecoration.BroadcastChannelFubsTeaserDecoration", "wrapComponent");
                    try {
                        BroadcastChannelFubsTeaserDecoration broadcastChannelFubsTeaserDecoration = this.broadcastChannelFubsTeaserDecoration;
                        BottomSheetConfig2 bottomSheetConfig = broadcastChannelFubsTeaserDecoration.A01;
                        String str = bottomSheetConfig.teaserKey;
                        // A null teaser key also returns null, even when the teaser is enabled.
                        if (str != null) {
                            ActionSource actionSource = broadcastChannelFubsTeaserDecoration.A00;
                            r2 = new TeaserDecorationComponent();
                            r2.actionSource = actionSource;
                            r2.component = component;
                            r2.config = bottomSheetConfig;
                            r2.teaserKey = str;
                            // The volatile write follows the field assignments, ordering those
                            // stores before it.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                    } finally {
                        MessagingUtils2.endSystraceSection();
                        Logger4.closeSpan(2);
                    }
                }
            }
            return r2;
        } finally {
            // The interface trace span closes on every path, including when null is returned.
            traceLogger.markInterfaceEnd();
        }
    }

}
