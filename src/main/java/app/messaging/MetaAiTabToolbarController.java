/*
 * Decides which of four toolbar buttons (info, new thread, history, voice audio) a tab shows,
 * builds their view models in that fixed order, and routes clicks and visibility events to the
 * matching per-button implementation object. Each resolve method checks a per-button gatekeeper
 * override first, then a shared kill switch, then button-specific eligibility, and caches the
 * outcome in a state field along with a freshly built implementation. getTabToolbarButtonModel,
 * onToolbarButtonClick and onVisible all call the resolvers before doing any work, so whichever of
 * them runs first triggers resolution and later calls reuse the cached state. The model and the
 * callbacks are linked only by the id strings stored in each ToolbarButtonModel.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.plugins.tab.tabcontent.history.MetaAiHistoryTabToolbarButtonImplementation;
import com.facebook.messaging.aibot.plugins.tab.tabcontent.info.MetaAiInfoTabToolbarButtonImplementation;
import com.facebook.messaging.aibot.plugins.tab.tabcontent.newthread.MetaAiNewThreadTabToolbarButtonImplementation;
import com.facebook.messaging.aibot.plugins.tab.tabcontent.voiceaudio.MetaAiVoiceAudioTabToolbarButtonImplementation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.threadlist.multiselect.broadcast.MultiSelectBroadcastReceiver$BulkActionsConfig;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Toolbar-button callback implementation for one tab. Collaborators are fixed at construction,
 * while the four state fields and the four implementation fields are filled lazily by the resolve
 * methods.
 */
public final class MetaAiTabToolbarController implements TabToolbarButtonInterface {
    public final Context context;
    public final FbUserSession userSession;
    public final ThreadViewSource inboxThreadSource;
    /**
     * The thread source that every resolver and every button implementation reads; thread keys and
     * open threads are derived from it.
     */
    public final ThreadViewSource threadSource;
    public final TabNavigator listener;
    public final ContentViewManager2 pluginHost;
    public final MultiSelectBroadcastReceiver$BulkActionsConfig bulkActionsConfig;
    public final MigColorScheme colorScheme;
    /**
     * Stored only; the shown methods never read it.
     */
    public final DataProvider4 loggingSink;
    /**
     * Consulted for the shared kill switch only when the per-button gatekeeper override returns
     * null.
     */
    public final GatekeeperStore2 killSwitchSource = GatekeeperDefaults.INSTANCE;
    /**
     * Per-button overrides keyed by implementation class name; a non-null answer decides the
     * button outright and skips every other eligibility check.
     */
    public final GatekeeperStore gatekeepers = GatekeeperStore.INSTANCE;

    // Per-button state: null until resolved, then LoadState2.enabled or LoadState2.disabled
    public Object historyState;
    public Object newThreadState;
    public Object voiceAudioState;
    public Object infoState;
    /**
     * -1 means no model has been built yet. Otherwise it holds how many resolvers returned true on
     * the first build, and later builds use it to presize and pad the list.
     */
    public int cachedButtonCount = -1;

    /**
     * Each implementation field is set only on the path that marks its state enabled, so it is
     * non-null exactly when its resolver returns true. Every reader checks the resolver first.
     */
    public MetaAiHistoryTabToolbarButtonImplementation historyButtonImpl;
    public MetaAiNewThreadTabToolbarButtonImplementation newThreadButtonImpl;
    public MetaAiVoiceAudioTabToolbarButtonImplementation voiceAudioButtonImpl;
    public MetaAiInfoTabToolbarButtonImplementation infoButtonImpl;

    /**
     * Shared tracer. Every begin/beginCheck/beginCall here is paired with an end in a finally
     * block so sections close on exceptions too.
     */
    public final TraceSession3 tracer = TraceSession3.INSTANCE;

    /**
     * Only stores collaborators. No gate or eligibility check runs here, so construction stays
     * cheap and all decisions wait until the first model or event call.
     */
    @NeverInline
    public MetaAiTabToolbarController(
            Context context,
            ThreadViewSource inboxThreadSource,
            ThreadViewSource threadSource,
            FbUserSession userSession,
            ContentViewManager2 pluginHost,
            TabNavigator listener,
            MultiSelectBroadcastReceiver$BulkActionsConfig bulkActionsConfig,
            MigColorScheme colorScheme,
            DataProvider4 loggingSink) {
        this.context = context;
        this.userSession = userSession;
        this.inboxThreadSource = inboxThreadSource;
        this.threadSource = threadSource;
        this.listener = listener;
        this.pluginHost = pluginHost;
        this.bulkActionsConfig = bulkActionsConfig;
        this.colorScheme = colorScheme;
        this.loggingSink = loggingSink;
    }

    /**
     * Resolves the history button at most once and returns whether it is shown. Order of checks:
     * gatekeeper override, then kill switch (or its cached evaluation), then thread eligibility
     * for the current thread.
     */
    private boolean resolveHistoryButton() {
        // A null state means not yet resolved. No method in this class resets it, so the first
        // answer holds for the controller's lifetime.
        if (historyState == null) {
            Object result;
            LoadState2.callCounter.getAndIncrement();
            tracer.beginCheck("messaging.aibot.tab.tabcontent.history.MetaAiHistoryTabToolbarButtonImplementation");
            try {
                Boolean gatekeeperVal = gatekeepers.getOverride(
                        "com.facebook.messaging.aibot.plugins.tab.tabcontent.history.MetaAiHistoryTabToolbarButtonImplementation");
                // An override skips the kill switch and the thread check entirely. True builds the
                // implementation directly from the fields, without the session null check used on
                // the normal path.
                if (gatekeeperVal != null) {
                    if (gatekeeperVal) {
                        result = LoadState2.enabled;
                        historyButtonImpl = createHistoryButton(context, threadSource, userSession);
                    } else {
                        result = LoadState2.disabled;
                    }
                } else {
                    // A non-null kill-switch value is used as is, and a true value enables the
                    // button. A null value falls through to the cached or freshly evaluated
                    // default.
                    Boolean killSwitch = killSwitchSource.getKillSwitch("com.facebook.messaging.aibot.plugins.tab.AibotTabKillSwitch");
                    boolean shouldEnable;
                    if (killSwitch == null) {
                        int gen = LoadState2.generation;
                        // The cached default is reused only if it was computed for the current
                        // LoadState2.generation and is non-null. Otherwise evaluate recomputes it.
                        // For example, cachedGeneration 3 with generation 4 forces a fresh
                        // evaluation.
                        shouldEnable = (AibotKillSwitch.cachedGeneration == gen && AibotKillSwitch.cachedValue != null)
                                ? AibotKillSwitch.cachedValue
                                : AibotKillSwitch.evaluate(tracer, LoadState2.callCounter, gen);
                    } else {
                        shouldEnable = killSwitch;
                    }
                    if (shouldEnable) {
                        FbUserSession session = userSession;
                        ThreadViewSource tm = threadSource;
                        Preconditions2.checkParameterNotNull(session, 0);
                        ProviderFactory2.get(82480);
                        MetaAiThreadUtil threadUtil = MetaAiThreadUtil.INSTANCE;
                        // Resolves the thread key from the session's default key through the
                        // thread source. The allowlist and infra flags below are computed for that
                        // key and fed into isEligibleThread.
                        ThreadKey threadKey = threadUtil.resolveThreadKey(tm, ThreadKeyResolver2.INSTANCE.resolve(session));
                        boolean aiAllowed = AiBotThreadAllowlist.isAiVoiceAllowed(session);
                        boolean aiInfraGa = MetaAiThreadUtil.isAiInfraGa(session, threadKey);
                        if (threadUtil.isEligibleThread(threadKey, aiAllowed, aiInfraGa)) {
                            result = LoadState2.enabled;
                            historyButtonImpl = createHistoryButton(context, tm, session);
                        } else {
                            result = LoadState2.disabled;
                        }
                    } else {
                        result = LoadState2.disabled;
                    }
                }
                // Reached only when no exception was thrown; result is enabled or disabled on
                // every branch above.
                historyState = result;
            } catch (Exception e) {
                // A failure during resolution still records disabled before rethrowing. Later
                // calls therefore see a non-null state and return false rather than retrying.
                historyState = LoadState2.disabled;
                throw e;
            } finally {
                // Runs on both success and failure so the check section opened by beginCheck is
                // always closed.
                MessagingUtils2.endCheck();
                Logger4.endTrace(2);
            }
        }
        // Anything other than disabled counts as shown; after resolution the state is always
        // enabled or disabled.
        return historyState != LoadState2.disabled;
    }

    /**
     * Same resolution scheme as the history button, with one extra rule on the normal path: the
     * thread must be eligible and the session must not be blocked from new threads.
     */
    private boolean resolveNewThreadButton() {
        if (newThreadState == null) {
            Object result;
            LoadState2.callCounter.getAndIncrement();
            tracer.beginCheck("messaging.aibot.tab.tabcontent.newthread.MetaAiNewThreadTabToolbarButtonImplementation");
            try {
                Boolean gatekeeperVal = gatekeepers.getOverride(
                        "com.facebook.messaging.aibot.plugins.tab.tabcontent.newthread.MetaAiNewThreadTabToolbarButtonImplementation");
                if (gatekeeperVal != null) {
                    if (gatekeeperVal) {
                        result = LoadState2.enabled;
                        newThreadButtonImpl = createNewThreadButton(context, threadSource, userSession);
                    } else {
                        result = LoadState2.disabled;
                    }
                } else {
                    Boolean killSwitch = killSwitchSource.getKillSwitch("com.facebook.messaging.aibot.plugins.tab.AibotTabKillSwitch");
                    boolean shouldEnable;
                    if (killSwitch == null) {
                        int gen = LoadState2.generation;
                        shouldEnable = (AibotKillSwitch.cachedGeneration == gen && AibotKillSwitch.cachedValue != null)
                                ? AibotKillSwitch.cachedValue
                                : AibotKillSwitch.evaluate(tracer, LoadState2.callCounter, gen);
                    } else {
                        shouldEnable = killSwitch;
                    }
                    if (shouldEnable) {
                        FbUserSession session = userSession;
                        ThreadViewSource tm = threadSource;
                        Preconditions2.checkParameterNotNull(session, 0);
                        ProviderFactory2.get(82480);
                        MetaAiThreadUtil threadUtil = MetaAiThreadUtil.INSTANCE;
                        ThreadKey threadKey = threadUtil.resolveThreadKey(tm, ThreadKeyResolver2.INSTANCE.resolve(session));
                        boolean aiAllowed = AiBotThreadAllowlist.isAiVoiceAllowed(session);
                        boolean aiInfraGa = MetaAiThreadUtil.isAiInfraGa(session, threadKey);
                        // Both conditions must hold. An eligible thread with a blocked session
                        // still yields disabled, and the blocked check is skipped when the thread
                        // is ineligible.
                        if (threadUtil.isEligibleThread(threadKey, aiAllowed, aiInfraGa) && !((MetaAiRestrictions) ServiceLocator6.get(83737)).isNewThreadBlocked(session)) {
                            result = LoadState2.enabled;
                            newThreadButtonImpl = createNewThreadButton(context, tm, session);
                        } else {
                            result = LoadState2.disabled;
                        }
                    } else {
                        result = LoadState2.disabled;
                    }
                }
                newThreadState = result;
            } catch (Exception e) {
                // As with history, a thrown exception leaves the button permanently disabled for
                // this controller.
                newThreadState = LoadState2.disabled;
                throw e;
            } finally {
                MessagingUtils2.endCheck();
                Logger4.endTrace(2);
            }
        }
        return newThreadState != LoadState2.disabled;
    }

    /**
     * Resolves the voice audio button. It does not use the thread-eligibility check; it relies on
     * the voice audio status reported for the current thread and on a separate feature gate.
     */
    private boolean resolveVoiceAudioButton() {
        if (voiceAudioState == null) {
            Object result;
            LoadState2.callCounter.getAndIncrement();
            tracer.beginCheck("messaging.aibot.tab.tabcontent.voiceaudio.MetaAiVoiceAudioTabToolbarButtonImplementation");
            try {
                Boolean gatekeeperVal = gatekeepers.getOverride(
                        "com.facebook.messaging.aibot.plugins.tab.tabcontent.voiceaudio.MetaAiVoiceAudioTabToolbarButtonImplementation");
                if (gatekeeperVal != null) {
                    if (gatekeeperVal) {
                        result = LoadState2.enabled;
                        voiceAudioButtonImpl = createVoiceAudioButton(context, threadSource, userSession);
                    } else {
                        result = LoadState2.disabled;
                    }
                } else {
                    Boolean killSwitch = killSwitchSource.getKillSwitch("com.facebook.messaging.aibot.plugins.tab.AibotTabKillSwitch");
                    boolean shouldEnable;
                    if (killSwitch == null) {
                        int gen = LoadState2.generation;
                        shouldEnable = (AibotKillSwitch.cachedGeneration == gen && AibotKillSwitch.cachedValue != null)
                                ? AibotKillSwitch.cachedValue
                                : AibotKillSwitch.evaluate(tracer, LoadState2.callCounter, gen);
                    } else {
                        shouldEnable = killSwitch;
                    }
                    if (shouldEnable) {
                        FbUserSession session = userSession;
                        ThreadViewSource tm = threadSource;
                        Preconditions2.checkParameterNotNull(session, 0);
                        // A null status is treated as unavailable, which disables the button
                        // without consulting the feature gate.
                        VoiceAudioStatus voiceStatus = MetaAiVoiceAudioTabToolbarButtonImplementation.getVoiceAudioStatus(tm, session);
                        boolean mobileConfigEnabled = (voiceStatus == null) ? false : voiceStatus.available;
                        if (mobileConfigEnabled) {
                            ProviderFactory2.get(82395);
                            // The gate is checked only after the status reports availability. Both
                            // must be true for enabled; for example, available with the gate off
                            // gives disabled.
                            boolean featureFlag = VoiceAudioGate.isEnabled(session);
                            if (featureFlag) {
                                result = LoadState2.enabled;
                                voiceAudioButtonImpl = createVoiceAudioButton(context, tm, session);
                            } else {
                                result = LoadState2.disabled;
                            }
                        } else {
                            result = LoadState2.disabled;
                        }
                    } else {
                        result = LoadState2.disabled;
                    }
                }
                voiceAudioState = result;
            } catch (Exception e) {
                // Failure records disabled before rethrowing, so the voice button is not retried.
                voiceAudioState = LoadState2.disabled;
                throw e;
            } finally {
                MessagingUtils2.endCheck();
                Logger4.endTrace(2);
            }
        }
        return voiceAudioState != LoadState2.disabled;
    }

    /**
     * Resolves the info button and builds its implementation inline rather than through a factory.
     * This is the only resolver that null-checks the context before creating the implementation on
     * the override path.
     */
    private boolean resolveInfoButton() {
        if (infoState == null) {
            Object result;
            LoadState2.callCounter.getAndIncrement();
            tracer.beginCheck("messaging.aibot.tab.tabcontent.info.MetaAiInfoTabToolbarButtonImplementation");
            try {
                Boolean gatekeeperVal = gatekeepers.getOverride(
                        "com.facebook.messaging.aibot.plugins.tab.tabcontent.info.MetaAiInfoTabToolbarButtonImplementation");
                if (gatekeeperVal != null) {
                    if (gatekeeperVal) {
                        Context ctx = context;
                        FbUserSession session = userSession;
                        ThreadViewSource tm = threadSource;
                        Preconditions2.checkParameterNotNull(ctx, 0);
                        Preconditions2.checkParameterNotNull(session, 1);
                        MetaAiInfoTabToolbarButtonImplementation impl = new MetaAiInfoTabToolbarButtonImplementation();
                        impl.context = ctx;
                        impl.session = session;
                        impl.threadViewSource = tm;
                        impl.infoOpener = new InfoOpener();
                        // A volatile write placed after all field stores on the implementation and
                        // before it is published to infoButtonImpl, acting as a store fence
                        // between the two.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        infoButtonImpl = impl;
                        result = LoadState2.enabled;
                    } else {
                        result = LoadState2.disabled;
                    }
                } else {
                    Boolean killSwitch = killSwitchSource.getKillSwitch("com.facebook.messaging.aibot.plugins.tab.AibotTabKillSwitch");
                    boolean shouldEnable;
                    if (killSwitch == null) {
                        int gen = LoadState2.generation;
                        shouldEnable = (AibotKillSwitch.cachedGeneration == gen && AibotKillSwitch.cachedValue != null)
                                ? AibotKillSwitch.cachedValue
                                : AibotKillSwitch.evaluate(tracer, LoadState2.callCounter, gen);
                    } else {
                        shouldEnable = killSwitch;
                    }
                    if (shouldEnable) {
                        FbUserSession session = userSession;
                        ThreadViewSource tm = threadSource;
                        Preconditions2.checkParameterNotNull(session, 0);
                        // Unlike the other resolvers, eligibility here does not use
                        // isEligibleThread. The resolved key must be non-null and a fixed AI-bot
                        // thread, and the session must not be info-blocked.
                        ThreadKey threadKey = ThreadKeyResolver2.INSTANCE.resolve(session);
                        ThreadKey resolved = MetaAiThreadUtil.INSTANCE.resolveThreadKey(tm, threadKey);
                        // The null check comes first so isFixedAiBotThread is never called on a
                        // missing key; the restriction lookup runs only when the first two tests
                        // pass.
                        if (resolved != null && resolved.isFixedAiBotThread()
                                && !((MetaAiRestrictions) ServiceLocator6.get(83737)).isInfoBlocked(session)) {
                            Context ctx = context;
                            Preconditions2.checkParameterNotNull(ctx, 0);
                            MetaAiInfoTabToolbarButtonImplementation impl = new MetaAiInfoTabToolbarButtonImplementation();
                            impl.context = ctx;
                            impl.session = session;
                            impl.threadViewSource = tm;
                            impl.infoOpener = new InfoOpener();
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            infoButtonImpl = impl;
                            result = LoadState2.enabled;
                        } else {
                            result = LoadState2.disabled;
                        }
                    } else {
                        result = LoadState2.disabled;
                    }
                }
                infoState = result;
            } catch (Exception e) {
                // A thrown exception during info resolution leaves the button disabled for good.
                infoState = LoadState2.disabled;
                throw e;
            } finally {
                MessagingUtils2.endCheck();
                Logger4.endTrace(2);
            }
        }
        return infoState != LoadState2.disabled;
    }

    /**
     * Builds the button models in the fixed order info, new thread, history, voice audio. Each
     * button calls its implementation's rendering logic inline, and skipped buttons leave no gap
     * in the list. For example, with info and history enabled the result is [info, history] and
     * the count is 2.
     */
    @Override
    public List getTabToolbarButtonModel() {
        LoadState2.callCounter.getAndIncrement();
        tracer.begin(StringPool.get(61), "getTabToolbarButtonModel");
        try {
            // The first call resolves all four buttons here and stores the count. Later calls skip
            // the counting, and each resolver returns its cached state.
            int expectedSize = cachedButtonCount;
            if (expectedSize == -1) {
                expectedSize = 0;
                if (resolveInfoButton()) {
                    // Info is checked first, so when it passes the count starts at 1.
                    expectedSize = 0 + 1;
                }
                if (resolveNewThreadButton()) {
                    expectedSize++;
                }
                if (resolveHistoryButton()) {
                    expectedSize++;
                }
                if (resolveVoiceAudioButton()) {
                    expectedSize++;
                }
                cachedButtonCount = expectedSize;
            }
            // Presized to the expected count; the resolvers below return the same cached answers,
            // so the same buttons are added.
            ArrayList buttons = CollectionFactory.newArrayList(expectedSize);
            // Calling the resolver again is cheap once the state is set, and it guarantees
            // infoButtonImpl is non-null before use.
            if (resolveInfoButton()) {
                LoadState2.callCounter.getAndIncrement();
                tracer.beginCall("messaging.aibot.tab.tabcontent.info.MetaAiInfoTabToolbarButtonImplementation",
                        "getTabToolbarButtonModel");
                try {
                    MetaAiInfoTabToolbarButtonImplementation impl = infoButtonImpl;
                    // Label and icon come from the implementation's own context and session, which
                    // the resolver copied from this controller.
                    String label = impl.context.getString(2132038310);
                    FbUserSession session = impl.session;
                    IconDrawable icon = IconFactory.create(impl.context, session, IconType.INFO_OUTLINE);
                    // The id string is the key onToolbarButtonClick and onVisible match on, so it
                    // must stay identical in all three places.
                    buttons.add(new ToolbarButtonModel(null, null, icon, null, null, null, label, "MetaAiInfoButton", false));
                } finally {
                    MessagingUtils2.endCall();
                    Logger4.endTrace(2);
                }
            }
            if (resolveNewThreadButton()) {
                LoadState2.callCounter.getAndIncrement();
                tracer.beginCall("messaging.aibot.tab.tabcontent.newthread.MetaAiNewThreadTabToolbarButtonImplementation",
                        "getTabToolbarButtonModel");
                try {
                    MetaAiNewThreadTabToolbarButtonImplementation impl = newThreadButtonImpl;
                    String label = impl.context.getString(2132018722);
                    FbUserSession session = impl.session;
                    // The icon depends on a config flag read per call: PLUS when updated icons are
                    // on, otherwise COMPOSE.
                    IconType iconType = MessagingLazies.getAiBotConfig(impl.configLazy).useUpdatedIcons(session) ? IconType.PLUS : IconType.COMPOSE;
                    IconDrawable icon = IconFactory.create(impl.context, session, iconType);
                    buttons.add(new ToolbarButtonModel(null, null, icon, null, null, null, label, "MetaAiNewThreadButton", false));
                } finally {
                    MessagingUtils2.endCall();
                    Logger4.endTrace(2);
                }
            }
            if (resolveHistoryButton()) {
                LoadState2.callCounter.getAndIncrement();
                tracer.beginCall("messaging.aibot.tab.tabcontent.history.MetaAiHistoryTabToolbarButtonImplementation",
                        "getTabToolbarButtonModel");
                try {
                    MetaAiHistoryTabToolbarButtonImplementation impl = historyButtonImpl;
                    String label = impl.context.getString(2132018767);
                    FbUserSession session = impl.session;
                    IconType iconType = MessagingLazies.getAiBotConfig(impl.configLazy).useUpdatedIcons(session) ? IconType.CHANNELS : IconType.STORIES_ARCHIVE;
                    // The history icon is built with fixed size arguments rather than from context
                    // and session, unlike the other buttons.
                    IconDrawable icon = IconFactory.createSized(iconType, 20, -2);
                    DelayedPoster poster = (DelayedPoster) ServiceLocator7.get(impl.posterLazy);
                    // The history model is the only one that carries the delayed poster obtained
                    // from the implementation's lazy.
                    buttons.add(new ToolbarButtonModel(null, null, icon, null, poster, null, label, "MetaAiHistoryButton", false));
                } finally {
                    MessagingUtils2.endCall();
                    Logger4.endTrace(2);
                }
            }
            if (resolveVoiceAudioButton()) {
                LoadState2.callCounter.getAndIncrement();
                tracer.beginCall("messaging.aibot.tab.tabcontent.voiceaudio.MetaAiVoiceAudioTabToolbarButtonImplementation",
                        "getTabToolbarButtonModel");
                try {
                    MetaAiVoiceAudioTabToolbarButtonImplementation impl = voiceAudioButtonImpl;
                    FbUserSession session = impl.session;
                    ThreadViewSource tm = impl.threadViewSource;
                    // Status is read fresh on each model build, so the icon and dot follow the
                    // current voice state even though the enabled decision is cached.
                    VoiceAudioStatus voiceStatus = MetaAiVoiceAudioTabToolbarButtonImplementation.getVoiceAudioStatus(tm, session);
                    String label = impl.context.getString(2132019256);
                    IconType iconType;
                    // AUDIO_ON only when voice is on and not muted. Voice on but muted, or a null
                    // status, gives AUDIO_OFF.
                    if (voiceStatus != null && voiceStatus.voiceOn && !voiceStatus.muted) {
                        iconType = IconType.AUDIO_ON;
                    } else {
                        iconType = IconType.AUDIO_OFF;
                    }
                    IconDrawable icon = IconFactory.create(impl.context, session, iconType);
                    // The dot shows whenever voice is not on, including a null status. Voice on,
                    // muted or not, hides it.
                    boolean showDot = !(voiceStatus != null && voiceStatus.voiceOn);
                    buttons.add(new ToolbarButtonModel(null, null, icon, null, null, null, label, "MetaAiVoiceAudioButton", showDot));
                } finally {
                    MessagingUtils2.endCall();
                    Logger4.endTrace(2);
                }
            }
            // Pad with nulls up to the cached button count
            while (buttons.size() < expectedSize) {
                // Adds null entries only if fewer buttons were added than the cached count,
                // keeping the list at least that long.
                buttons.add(null);
            }
            return buttons;
        } finally {
            tracer.end();
        }
    }

    @Override
    public void onToolbarButtonClick(View view, String id, String tabId, int index) {
        LoadState2.callCounter.getAndIncrement();
        tracer.begin(StringPool.get(61), "onClick");
        try {
            // The id test runs first, so only the matching button's resolver is called.
            if (id.equals("MetaAiInfoButton") && resolveInfoButton()) {
                LoadState2.callCounter.getAndIncrement();
                tracer.beginCall("messaging.aibot.tab.tabcontent.info.MetaAiInfoTabToolbarButtonImplementation", "onClick");
                try {
                    MetaAiInfoTabToolbarButtonImplementation impl = infoButtonImpl;
                    FbUserSession session = impl.session;
                    // The info restriction is re-read at click time, so a session blocked after
                    // the model was built opens nothing.
                    if (!((MetaAiRestrictions) ServiceLocator6.get(83737)).isInfoBlocked(session)) {
                        impl.infoOpener.open(impl.threadViewSource);
                    }
                } catch (Exception e) {
                    throw e;
                } finally {
                    MessagingUtils2.endCall();
                    Logger4.endTrace(2);
                }
            } else if (id.equals("MetaAiNewThreadButton") && resolveNewThreadButton()) {
                LoadState2.callCounter.getAndIncrement();
                tracer.beginCall("messaging.aibot.tab.tabcontent.newthread.MetaAiNewThreadTabToolbarButtonImplementation", "onClick");
                try {
                    MetaAiNewThreadTabToolbarButtonImplementation impl = newThreadButtonImpl;
                    Preconditions2.checkNotNull(view);
                    MetaAiThreadUtil threadUtil = MetaAiThreadUtil.INSTANCE;
                    ThreadViewSource tm = impl.threadViewSource;
                    // Uses the first open thread from the implementation's thread source. With no
                    // open thread the click is ignored.
                    PendingCallbackHolder nav = (PendingCallbackHolder) ListUtils.firstOrNull(MetaAiThreadUtil.getOpenThreads(tm));
                    if (nav != null) {
                        ServiceLocator7.ensureOpen(impl.configLazy);
                        FbUserSession session = impl.session;
                        boolean aiAllowed = AiBotThreadAllowlist.isAiVoiceAllowed(session);
                        boolean aiInfraGa = MetaAiThreadUtil.isAiInfraGa(session, nav.threadKey);
                        // Eligibility and the new-thread restriction are evaluated again against
                        // the open thread's key, not the key used during resolution.
                        if (threadUtil.isEligibleThread(nav.threadKey, aiAllowed, aiInfraGa) && !((MetaAiRestrictions) ServiceLocator6.get(83737)).isNewThreadBlocked(session)) {
                            impl.clickFunction.invoke(view, nav);
                        }
                    }
                } catch (Exception e) {
                    throw e;
                } finally {
                    MessagingUtils2.endCall();
                    Logger4.endTrace(2);
                }
            } else if (id.equals("MetaAiHistoryButton") && resolveHistoryButton()) {
                LoadState2.callCounter.getAndIncrement();
                tracer.beginCall("messaging.aibot.tab.tabcontent.history.MetaAiHistoryTabToolbarButtonImplementation", "onClick");
                try {
                    MetaAiHistoryTabToolbarButtonImplementation impl = historyButtonImpl;
                    Preconditions2.checkNotNull(view);
                    MetaAiThreadUtil threadUtil = MetaAiThreadUtil.INSTANCE;
                    ThreadViewSource tm = impl.threadViewSource;
                    PendingCallbackHolder nav = (PendingCallbackHolder) ListUtils.firstOrNull(MetaAiThreadUtil.getOpenThreads(tm));
                    if (nav != null) {
                        ServiceLocator7.ensureOpen(impl.configLazy);
                        FbUserSession session = impl.session;
                        boolean aiAllowed = AiBotThreadAllowlist.isAiVoiceAllowed(session);
                        boolean aiInfraGa = MetaAiThreadUtil.isAiInfraGa(session, nav.threadKey);
                        // Only eligibility is re-checked for history; there is no restriction
                        // lookup here, unlike the new-thread branch.
                        if (threadUtil.isEligibleThread(nav.threadKey, aiAllowed, aiInfraGa)) {
                            HistoryLauncher hist = impl.historyLauncher;
                            ThreadKey threadKey = nav.threadKey;
                            String threadKeyStr = MessagingHelpers2.threadKeyToString(threadKey);
                            DelayedPoster poster = (DelayedPoster) ServiceLocator7.get(impl.posterLazy);
                            int delay = poster.delay;
                            // Launches history for the thread key as a string, passing the
                            // poster's delay and a callback that carries the open thread, view and
                            // implementation.
                            hist.launch(session, threadKeyStr, new HistoryClickCallback(9, nav, view, impl), delay);
                        }
                    }
                } catch (Exception e) {
                    throw e;
                } finally {
                    MessagingUtils2.endCall();
                    Logger4.endTrace(2);
                }
            } else if (id.equals("MetaAiVoiceAudioButton") && resolveVoiceAudioButton()) {
                LoadState2.callCounter.getAndIncrement();
                tracer.beginCall("messaging.aibot.tab.tabcontent.voiceaudio.MetaAiVoiceAudioTabToolbarButtonImplementation", "onClick");
                try {
                    MetaAiVoiceAudioTabToolbarButtonImplementation impl = voiceAudioButtonImpl;
                    ThreadViewSource tm = impl.threadViewSource;
                    // With no open thread the voice click does nothing.
                    PendingCallbackHolder nav = (PendingCallbackHolder) ListUtils.firstOrNull(MetaAiThreadUtil.getOpenThreads(tm));
                    if (nav != null) {
                        FbUserSession session = impl.session;
                        VoiceAudioStatus voiceStatus = MetaAiVoiceAudioTabToolbarButtonImplementation.getVoiceAudioStatus(tm, session);
                        // All three status flags must hold, and then the gate must be on, before
                        // the click handler runs. A status that is available but not voice-on is
                        // ignored.
                        if (voiceStatus != null && voiceStatus.available && voiceStatus.voiceOn) {
                            ServiceLocator7.ensureOpen(impl.gateLazy);
                            if (VoiceAudioGate.isEnabled(session)) {
                                ((IndexedDispatchFunction) impl.clickHandler).invoke(nav);
                            }
                        }
                    }
                } catch (Exception e) {
                    throw e;
                } finally {
                    MessagingUtils2.endCall();
                    Logger4.endTrace(2);
                }
            }
        } finally {
            tracer.end();
        }
    }

    @Override
    public void onInvisible(String id) {
        LoadState2.callCounter.getAndIncrement();
        tracer.begin(StringPool.get(61), "onInvisible");
        tracer.end();
    }

    @Override
    public boolean onLongClick(String id) {
        LoadState2.callCounter.getAndIncrement();
        tracer.begin(StringPool.get(61), "onLongClick");
        tracer.end();
        return false;
    }

    @Override
    public void onTouchDown(String id) {
        LoadState2.callCounter.getAndIncrement();
        tracer.begin(StringPool.get(61), "onTouchDown");
        tracer.end();
    }

    @Override
    public void onVisible(VisibilityContext cc, String id, String tabId, int index) {
        LoadState2.callCounter.getAndIncrement();
        tracer.begin(StringPool.get(61), "onVisible");
        try {
            if (id.equals("MetaAiHistoryButton") && resolveHistoryButton()) {
                LoadState2.callCounter.getAndIncrement();
                tracer.beginCall("messaging.aibot.tab.tabcontent.history.MetaAiHistoryTabToolbarButtonImplementation", "onVisible");
                try {
                    MetaAiHistoryTabToolbarButtonImplementation impl = historyButtonImpl;
                    MetaAiThreadUtil threadUtil = MetaAiThreadUtil.INSTANCE;
                    ThreadViewSource tm = impl.threadViewSource;
                    PendingCallbackHolder nav = (PendingCallbackHolder) ListUtils.firstOrNull(MetaAiThreadUtil.getOpenThreads(tm));
                    if (nav != null) {
                        ServiceLocator7.ensureOpen(impl.configLazy);
                        FbUserSession session = impl.session;
                        boolean aiAllowed = AiBotThreadAllowlist.isAiVoiceAllowed(session);
                        boolean aiInfraGa = MetaAiThreadUtil.isAiInfraGa(session, nav.threadKey);
                        // The impression is logged only for eligible threads; an ineligible or
                        // missing open thread logs nothing.
                        if (threadUtil.isEligibleThread(nav.threadKey, aiAllowed, aiInfraGa)) {
                            HistoryLauncher hist = impl.historyLauncher;
                            ThreadKey threadKey = nav.threadKey;
                            String threadKeyStr = MessagingHelpers2.threadKeyToString(threadKey);
                            DelayedPoster poster = (DelayedPoster) ServiceLocator7.get(impl.posterLazy);
                            int delay = poster.delay;
                            HistoryImpressionLogger logger = (HistoryImpressionLogger) ServiceLocator7.get(hist.loggerLazy);
                            Provider4 userProvider = hist.profileSource.provider;
                            String firstToken = MessagingHelpers.getFirstTokenString(userProvider);
                            String secondToken = MessagingHelpers.getSecondTokenString(userProvider);
                            ProfileState2 profileState = (ProfileState2) userProvider.get();
                            // Logs the profile id, session, the poster's delay boxed as an
                            // integer, the thread key string and two tokens taken from the same
                            // user provider.
                            logger.logImpression(profileState.id, session, CoroutineUtils.boxInt(delay), threadKeyStr, firstToken, secondToken);
                        }
                    }
                } catch (Exception e) {
                    throw e;
                } finally {
                    MessagingUtils2.endCall();
                    Logger4.endTrace(2);
                }
            }
        } finally {
            tracer.end();
        }
    }

    /**
     * Builds a new-thread implementation wired to this controller's context, session and thread
     * source. Used by both enabled paths of resolveNewThreadButton.
     */
    public static MetaAiNewThreadTabToolbarButtonImplementation createNewThreadButton(
            Context context, ThreadViewSource threadSource, FbUserSession userSession) {
        Preconditions2.checkNotNull(context);
        Preconditions2.checkSessionNotNull(userSession);
        MetaAiNewThreadTabToolbarButtonImplementation impl = new MetaAiNewThreadTabToolbarButtonImplementation();
        impl.context = context;
        impl.session = userSession;
        impl.threadViewSource = threadSource;
        impl.configLazy = MessagingHelpers2.newConfigLazy();
        impl.historyLauncher = new HistoryLauncher();
        // The bound click function is what onToolbarButtonClick invokes with the view and open
        // thread.
        impl.clickFunction = new BoundClickFunction(impl, 11);
        // Volatile write after all field stores, ordering them before the implementation is
        // returned and published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return impl;
    }

    /**
     * Builds a history implementation. Its poster lazy is resolved per session, and both the model
     * and the click and visibility handlers later read the delay from it.
     */
    public static MetaAiHistoryTabToolbarButtonImplementation createHistoryButton(
            Context context, ThreadViewSource threadSource, FbUserSession userSession) {
        Preconditions2.checkNotNull(context);
        Preconditions2.checkSessionNotNull(userSession);
        MetaAiHistoryTabToolbarButtonImplementation impl = new MetaAiHistoryTabToolbarButtonImplementation();
        impl.context = context;
        impl.session = userSession;
        impl.threadViewSource = threadSource;
        impl.configLazy = MessagingHelpers2.newConfigLazy();
        impl.historyLauncher = new HistoryLauncher();
        // Session-scoped lookup, so the poster follows the session passed in rather than any
        // global instance.
        impl.posterLazy = ServiceLocator3.getForSession(userSession, 180934);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return impl;
    }

    /**
     * Builds the voice audio implementation. The gate lazy created here is opened at click time
     * before the gate is re-checked, and clickHandler is the function cast and invoked in
     * onToolbarButtonClick.
     */
    public static MetaAiVoiceAudioTabToolbarButtonImplementation createVoiceAudioButton(
            Context context, ThreadViewSource threadSource, FbUserSession userSession) {
        Preconditions2.checkNotNull(context);
        Preconditions2.checkSessionNotNull(userSession);
        MetaAiVoiceAudioTabToolbarButtonImplementation impl = new MetaAiVoiceAudioTabToolbarButtonImplementation();
        impl.context = context;
        impl.session = userSession;
        impl.threadViewSource = threadSource;
        impl.gateLazy = ProviderFactory2.lazy(82395);
        impl.clickHandler = new IndexedDispatchFunction(30);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return impl;
    }
}
