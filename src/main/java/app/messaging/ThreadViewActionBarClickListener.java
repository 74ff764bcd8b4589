/*
 * Routes thread view action bar clicks and long clicks, keyed by an integer button id, to plugin
 * objects held on a spec fetched from one of two lazy holders. Each branch has a load phase and a
 * run phase. The load phase runs while the plugin's state field is null, picks ALLOWED or BLOCKED
 * from an override, a kill switch provider or a generation-checked static cache, and builds the
 * plugin when allowed. The run phase, skipped on BLOCKED, performs the action. Both phases open
 * Systrace and Logger4 sections that are closed on success and failure, and unmatched ids only
 * open and end the trace session.
 */
package app.messaging;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.aibot.plugins.core.actionshandler.onbuttonclick.audiotoggle.AIAudioToggle;
import com.facebook.messaging.aibot.plugins.core.actionshandler.onbuttonclick.history.AIThreadHistory;
import com.facebook.messaging.aibot.plugins.core.actionshandler.onbuttonclick.newtextchat.AIThreadCreateNewChat;
import com.facebook.messaging.aibot.plugins.core.actionshandler.onbuttonclick.showpriorchat.AIThreadShowPriorChat;
import com.facebook.messaging.aibot.plugins.core.actionshandler.onbuttonclick.threadingoverflow.AIThreadingOverflowClick;
import com.facebook.messaging.aibot.plugins.core.actionshandler.onbuttonlongclick.threadingprofile.AIThreadingLongClick;
import com.facebook.messaging.aibot.plugins.core.clickhandler.maisatitlebarhistory.MessengerMaisaThreadHistoryClickHandler;
import com.facebook.messaging.aibot.plugins.core.clickhandler.maisatitlebarnewchat.MessengerMaisaThreadNewChatClickHandler;
import com.facebook.messaging.aibot.threading.chats.MetaAiThreadingChatsBottomSheetFragment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.threadsettings.plugins.core.actionhandler.onclick.aivoicesettings.AIVoiceSettings;
import com.facebook.messaging.threadsettings.plugins.core.actionhandler.onclick.marketplace.NavigateToMarketplaceListing;
import com.facebook.messaging.threadsettings.plugins.core.actionhandler.onclick.notificationssettings.NotificationsSettings;
import com.facebook.messaging.threadsettings.plugins.core.actionhandler.onclick.overflowmenu.OverflowMenu;
import com.facebook.messaging.threadsettings.plugins.core.actionhandler.onclick.profile.ProfileAction;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.systrace.Systrace;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;
import kotlin.Lazy;

/**
 * Dispatches thread view action bar button clicks and long clicks to the matching plugin.
 * Each plugin is loaded once per spec; its load state is cached on the spec.
 */
public final class ThreadViewActionBarClickListener implements ActionBarClickListener {
    /**
     * Session passed in by the caller and stored without a null check. The click paths read their
     * session from the spec and from the plugin objects, not from this field, so changing it has
     * no effect on what the branches below receive.
     */
    public final FbUserSession session;
    /**
     * Fragment whose context gates onClick: when getContext() returns null the whole click is
     * dropped. The plugins take their fragment from the spec rather than from this field, and
     * onLongClick does not consult it at all.
     */
    public final BaseFragment fragment;
    /**
     * Thread key stored without a check. The plugins that act on a key test it for null
     * themselves, as the listing, prior chat, threading overflow and long click run phases do, so
     * a null key turns those clicks into no-ops rather than failures.
     */
    public final ThreadKey threadKey;
    /**
     * Listener the notification settings, voice settings, profile and overflow menu plugins use to
     * open settings screens. Those four plugins check their listener for null when they are built,
     * so a missing listener fails the load and marks that plugin BLOCKED.
     */
    public final ThreadActionListener threadActionListener;
    /**
     * Voice recording controller. No plugin checks it for null when it is built; the profile,
     * overflow menu and audio toggle run phases test it before calling stopRecording,
     * cancelRecording or startRecording respectively, so a null controller just skips that step.
     */
    public final VoiceRecordingController recordingController;
    /**
     * Holder of the button click spec. onClick casts the held value to the click spec holder type
     * and reads impl.spec, and because a kotlin Lazy yields one value, the spec and the plugin
     * state fields it carries persist across clicks on this listener.
     */
    public final Lazy clickSpecHolder;
    /**
     * Holder of the long click spec, read only by onLongClick. It is separate from the click spec,
     * so loading or blocking the long click plugin leaves the button click plugins' state
     * untouched, and the reverse.
     */
    public final Lazy longClickSpecHolder;

    /**
     * Stores the inputs and wraps both specs in Lazy values, so no spec is built here; each is
     * produced when its holder is first read, by onClick or onLongClick. No argument is checked
     * for null at this point.
     */
    public ThreadViewActionBarClickListener(FbUserSession fbUserSession, BaseFragment baseFragment, ThreadKey threadKey, VoiceRecordingController voiceRecordingController, ThreadActionListener threadActionListener) {
        this.session = fbUserSession;
        this.fragment = baseFragment;
        this.threadKey = threadKey;
        this.threadActionListener = threadActionListener;
        this.recordingController = voiceRecordingController;
        // One mode value is shared by both holders, so the click and long click specs follow the
        // same initialization policy.
        Integer mode = LazyMode.DEFAULT;
        // Both holders wrap a dispatcher bound to this listener and differ only in the integer
        // argument. The casts in onClick and onLongClick are what tie this holder to the click
        // spec and the next to the long click spec.
        this.clickSpecHolder = LazyFactory2.create(mode, new ThreadViewDispatcher(this, 79));
        this.longClickSpecHolder = LazyFactory2.create(mode, new ThreadViewDispatcher(this, 80));
    }

    /**
     * Handles a button click: i selects one of twelve branches, and str is read only by the new
     * chat branch. Nothing happens when the fragment has no context. A matched branch loads its
     * plugin on the first click that finds the plugin's state null, then acts unless the plugin
     * ended up BLOCKED. The trace session opened below is ended in the finally block whatever the
     * outcome.
     */
    @Override
    public final void onClick(View view, String str, int i) {
        // The outer catch sends every throwable, checked or not, through sneakyThrow, so callers
        // receive the original exception object unchanged rather than a wrapper.
        try {
            // Fails fast on a null view before anything else. The view matters later: the new chat
            // branch launches from it, the history branch may anchor a launch to it, and the
            // threading overflow branch binds a handler to it.
            Preconditions.checkNotNullParameter(view, 1);
            // A fragment with no context is treated as detached. The click is dropped silently
            // before the spec is resolved, so no trace session is opened and no plugin is loaded
            // or run.
            if (this.fragment.getContext() != null) {
                // The first click resolves the spec through the lazy holder; later clicks reuse
                // the same spec, which is why plugin state written in one click decides what later
                // clicks do.
                ClickSpec clickSpec = ((ThreadViewActionBarClickListener_ThreadViewActionBarButtonClickSpecHolder) InlineUtils.getLazyValue(this.clickSpecHolder)).impl.spec;
                // A fresh counter per click. It is incremented once for each load attempt and once
                // for each run phase, and is handed to the kill switch compute calls together with
                // the load trace session.
                AtomicInteger counter = InlineUtils.newCounter();
                TraceSession traceSession = clickSpec.traceSession;
                // Method name fetched once and used both for the session begin and for the
                // annotation each run phase adds, so all entries of one click share it.
                String methodName = StringPool.get(2506);
                // Opens the session that the finally block ends. It is opened before the id is
                // matched, so even an id with no branch produces a begin and an end.
                traceSession.begin("messaging.msys.thread.actionshandler.onbuttonclick.ThreadViewActionBarButtonClickSpec", methodName);
                try {
                    // NavigateToMarketplaceListing branch. Its gate, like those of the other
                    // settings-side plugins, is the ThreadsettingsCoreKillSwitch key, which is
                    // looked up through the provider and then through
                    // ThreadsettingsCoreKillSwitchCache.
                    if (i == 41) {
                        // Load phase. A null state means no decision has been made for this spec
                        // yet. Once ALLOWED or BLOCKED is stored, later clicks go straight to the
                        // run check, so the gate is consulted at most once per successful load.
                        if (clickSpec.marketplaceListingState == null) {
                            // Counts the load attempt; the same counter is passed to compute if
                            // the static cache cannot answer.
                            counter.getAndIncrement();
                            TraceSession loadTraceSession = clickSpec.traceSession;
                            // Opens a load trace section that must be closed on both paths: by the
                            // catch below on failure, and by the two end calls after the try on
                            // success.
                            loadTraceSession.start("messaging.threadsettings.core.actionhandler.onclick.marketplace.NavigateToMarketplaceListing");
                            try {
                                try {
                                    PluginOverrides overrides = clickSpec.pluginOverrides;
                                    Boolean override;
                                    boolean enabled;
                                    // A per-plugin override wins over every kill switch source. It
                                    // is used only when the overrides object exists and returns a
                                    // non-null value; a null override falls through to the kill
                                    // switch lookup.
                                    if (overrides != null && (override = overrides.getOverride("com.facebook.messaging.threadsettings.plugins.core.actionhandler.onclick.marketplace.NavigateToMarketplaceListing")) != null) {
                                        enabled = override;
                                    } else {
                                        KillSwitchProvider killSwitchProvider = clickSpec.killSwitchProvider;
                                        Boolean cached;
                                        // Next comes the provider's cached value for the shared
                                        // settings kill switch key. A null provider or a null
                                        // cached value falls through to the static cache.
                                        if (killSwitchProvider == null || (cached = killSwitchProvider.getCachedKillSwitch("com.facebook.messaging.threadsettings.plugins.core.ThreadsettingsCoreKillSwitch")) == null) {
                                            int generation = LoadState.GENERATION;
                                            // The static cache is valid only for the current
                                            // generation. Example: with sGeneration 3 and
                                            // GENERATION 4, sValue is ignored and compute runs;
                                            // with both at 4 and sValue true, true is used
                                            // directly; with both at 4 and sValue null, compute
                                            // runs.
                                            if (ThreadsettingsCoreKillSwitchCache.sGeneration == generation) {
                                                cached = ThreadsettingsCoreKillSwitchCache.sValue;
                                                if (cached != null) {
                                                    enabled = cached;
                                                } else {
                                                    // compute receives the load trace session, the click
                                                    // counter and the generation that was checked, and
                                                    // its result is used as the gate value.
                                                    enabled = ThreadsettingsCoreKillSwitchCache.compute(loadTraceSession, counter, generation);
                                                }
                                            } else {
                                                enabled = ThreadsettingsCoreKillSwitchCache.compute(loadTraceSession, counter, generation);
                                            }
                                        } else {
                                            enabled = cached;
                                        }
                                    }
                                    Object loadState;
                                    // A true gate value builds the plugin from the spec's inputs.
                                    // A false one records BLOCKED without building anything, so
                                    // the plugin field stays unset and the run phase below is
                                    // skipped.
                                    if (enabled) {
                                        FbUserSession fbUserSession = clickSpec.session;
                                        BaseFragment baseFragment = clickSpec.fragment;
                                        ThreadKey key = clickSpec.threadKey;
                                        // Session and fragment must be non-null to build this
                                        // plugin; the thread key is copied unchecked and tested
                                        // for null in the run phase.
                                        Preconditions.checkNotNull(fbUserSession);
                                        Preconditions.checkNotNullParameter(baseFragment, 1);
                                        NavigateToMarketplaceListing navigateToMarketplaceListing = new NavigateToMarketplaceListing();
                                        navigateToMarketplaceListing.session = fbUserSession;
                                        navigateToMarketplaceListing.fragment = baseFragment;
                                        navigateToMarketplaceListing.threadKey = key;
                                        // The volatile write sits after the plugin's fields are
                                        // filled and before the plugin is stored on the spec,
                                        // ordering those field stores ahead of the plugin's
                                        // publication.
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        clickSpec.marketplaceListing = navigateToMarketplaceListing;
                                        // ALLOWED is chosen only after the plugin has been stored
                                        // on the spec.
                                        loadState = LoadState.ALLOWED;
                                    } else {
                                        loadState = LoadState.BLOCKED;
                                    }
                                    // The state is written last, after the plugin field, so
                                    // whenever the run phase finds a state other than BLOCKED the
                                    // plugin it reads has been set.
                                    clickSpec.marketplaceListingState = loadState;
                                } catch (Exception e) {
                                    clickSpec.marketplaceListingState = LoadState.BLOCKED;
                                    throw e;
                                }
                            } catch (Throwable t) {
                                // Failure path of the load: closes the Systrace section only when
                                // tracing is on for this tag, always closes the Logger4 section,
                                // then rethrows; the click session is still ended by the outer
                                // finally.
                                if (Systrace.isTracing(4L)) {
                                    SystraceCompat.endSection(4L, -1763805368);
                                }
                                Logger4.endSection(2);
                                throw t;
                            }
                            // Success path closes the same pair of sections the failure path
                            // closes, so each load section is closed exactly once.
                            TraceUtils.endSystraceSection();
                            Logger4.endSection(2);
                        }
                        // Run phase. After the load the state is ALLOWED or BLOCKED, so passing
                        // this test means the plugin field holds the object built above.
                        if (clickSpec.marketplaceListingState != LoadState.BLOCKED) {
                            counter.getAndIncrement();
                            // Records the run on the click session under the plugin's name; the
                            // finally block closes the run's Systrace and Logger4 sections whether
                            // or not navigation throws.
                            traceSession.addTraceAnnotation("messaging.threadsettings.core.actionhandler.onclick.marketplace.NavigateToMarketplaceListing", methodName);
                            try {
                                NavigateToMarketplaceListing navigateToMarketplaceListing = clickSpec.marketplaceListing;
                                // The context comes from the plugin's own fragment, captured at
                                // load time. A null context or a null thread key makes the click a
                                // no-op with no message.
                                Context context = navigateToMarketplaceListing.fragment.getContext();
                                if (context != null) {
                                    ThreadKey key = navigateToMarketplaceListing.threadKey;
                                    // The navigator is resolved from the context by integer id and
                                    // given the plugin's session and the non-null key.
                                    if (key != null) {
                                        ((MarketplaceNavigator) ServiceLocator6.get(context, 115181)).navigate(navigateToMarketplaceListing.session, key);
                                    }
                                }
                            } finally {
                                // Closes the run sections even when resolving or calling the
                                // navigator throws; the exception then continues to the outer
                                // catch.
                                TraceUtils.endSystraceSection();
                                Logger4.endSection(2);
                            }
                        }
                    } else if (i == 38) {
                        // The state field is specific to this plugin, so a BLOCKED listing plugin
                        // has no effect on whether this one loads.
                        if (clickSpec.notificationsSettingsState == null) {
                            counter.getAndIncrement();
                            TraceSession loadTraceSession = clickSpec.traceSession;
                            loadTraceSession.start("messaging.threadsettings.core.actionhandler.onclick.notificationssettings.NotificationsSettings");
                            try {
                                try {
                                    PluginOverrides overrides = clickSpec.pluginOverrides;
                                    Boolean override;
                                    boolean enabled;
                                    if (overrides != null && (override = overrides.getOverride("com.facebook.messaging.threadsettings.plugins.core.actionhandler.onclick.notificationssettings.NotificationsSettings")) != null) {
                                        enabled = override;
                                    } else {
                                        KillSwitchProvider killSwitchProvider = clickSpec.killSwitchProvider;
                                        Boolean cached;
                                        // Same provider key and same static cache as the listing
                                        // branch, so within one generation both plugins see the
                                        // same cached gate value.
                                        if (killSwitchProvider == null || (cached = killSwitchProvider.getCachedKillSwitch("com.facebook.messaging.threadsettings.plugins.core.ThreadsettingsCoreKillSwitch")) == null) {
                                            int generation = LoadState.GENERATION;
                                            if (ThreadsettingsCoreKillSwitchCache.sGeneration == generation) {
                                                cached = ThreadsettingsCoreKillSwitchCache.sValue;
                                                if (cached != null) {
                                                    enabled = cached;
                                                } else {
                                                    enabled = ThreadsettingsCoreKillSwitchCache.compute(loadTraceSession, counter, generation);
                                                }
                                            } else {
                                                enabled = ThreadsettingsCoreKillSwitchCache.compute(loadTraceSession, counter, generation);
                                            }
                                        } else {
                                            enabled = cached;
                                        }
                                    }
                                    Object loadState;
                                    if (enabled) {
                                        FbUserSession fbUserSession = clickSpec.session;
                                        BaseFragment baseFragment = clickSpec.fragment;
                                        ThreadKey key = clickSpec.threadKey;
                                        ThreadActionListener listener = clickSpec.threadActionListener;
                                        // Session, fragment and listener are checked in one call;
                                        // the thread key is passed through unchecked and handed to
                                        // openSettingsPage as is.
                                        SharedUtils.checkAllNotNull(fbUserSession, baseFragment, listener);
                                        NotificationsSettings notificationsSettings = new NotificationsSettings();
                                        notificationsSettings.session = fbUserSession;
                                        notificationsSettings.fragment = baseFragment;
                                        notificationsSettings.threadKey = key;
                                        notificationsSettings.threadActionListener = listener;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        clickSpec.notificationsSettings = notificationsSettings;
                                        loadState = LoadState.ALLOWED;
                                    } else {
                                        loadState = LoadState.BLOCKED;
                                    }
                                    // As in every branch, the state is stored only after the
                                    // plugin field, so a non-BLOCKED state implies a built plugin.
                                    clickSpec.notificationsSettingsState = loadState;
                                } catch (Exception e) {
                                    clickSpec.notificationsSettingsState = LoadState.BLOCKED;
                                    throw e;
                                }
                            } catch (Throwable t) {
                                if (Systrace.isTracing(4L)) {
                                    SystraceCompat.endSection(4L, -1763805368);
                                }
                                Logger4.endSection(2);
                                throw t;
                            }
                            TraceUtils.endSystraceSection();
                            Logger4.endSection(2);
                        }
                        // The run phase reads all inputs from the plugin built earlier, not from
                        // the spec, so the values captured at load time are the ones used on every
                        // later click.
                        if (clickSpec.notificationsSettingsState != LoadState.BLOCKED) {
                            counter.getAndIncrement();
                            traceSession.addTraceAnnotation("messaging.threadsettings.core.actionhandler.onclick.notificationssettings.NotificationsSettings", methodName);
                            try {
                                NotificationsSettings notificationsSettings = clickSpec.notificationsSettings;
                                ThreadActionListener listener = notificationsSettings.threadActionListener;
                                FbUserSession fbUserSession = notificationsSettings.session;
                                ThreadKey key = notificationsSettings.threadKey;
                                BaseFragment baseFragment = notificationsSettings.fragment;
                                // The entry point is looked up from the string pool; it is passed
                                // with a fixed integer and true to openSettingsPage.
                                String entryPoint = StringPool.get(163);
                                // Errors from openSettingsPage propagate after the finally block
                                // closes the run sections.
                                listener.openSettingsPage(baseFragment, fbUserSession, key, entryPoint, 1009, true);
                            } finally {
                                TraceUtils.endSystraceSection();
                                Logger4.endSection(2);
                            }
                        }
                    } else if (i == 37) {
                        // Its own state field, so this plugin loads independently of the
                        // notification settings plugin even though both take the same inputs.
                        if (clickSpec.voiceSettingsState == null) {
                            counter.getAndIncrement();
                            TraceSession loadTraceSession = clickSpec.traceSession;
                            loadTraceSession.start("messaging.threadsettings.core.actionhandler.onclick.aivoicesettings.AIVoiceSettings");
                            try {
                                try {
                                    PluginOverrides overrides = clickSpec.pluginOverrides;
                                    Boolean override;
                                    boolean enabled;
                                    if (overrides != null && (override = overrides.getOverride("com.facebook.messaging.threadsettings.plugins.core.actionhandler.onclick.aivoicesettings.AIVoiceSettings")) != null) {
                                        enabled = override;
                                    } else {
                                        KillSwitchProvider killSwitchProvider = clickSpec.killSwitchProvider;
                                        Boolean cached;
                                        if (killSwitchProvider == null || (cached = killSwitchProvider.getCachedKillSwitch("com.facebook.messaging.threadsettings.plugins.core.ThreadsettingsCoreKillSwitch")) == null) {
                                            int generation = LoadState.GENERATION;
                                            if (ThreadsettingsCoreKillSwitchCache.sGeneration == generation) {
                                                cached = ThreadsettingsCoreKillSwitchCache.sValue;
                                                if (cached != null) {
                                                    enabled = cached;
                                                } else {
                                                    enabled = ThreadsettingsCoreKillSwitchCache.compute(loadTraceSession, counter, generation);
                                                }
                                            } else {
                                                enabled = ThreadsettingsCoreKillSwitchCache.compute(loadTraceSession, counter, generation);
                                            }
                                        } else {
                                            enabled = cached;
                                        }
                                    }
                                    Object loadState;
                                    if (enabled) {
                                        FbUserSession fbUserSession = clickSpec.session;
                                        BaseFragment baseFragment = clickSpec.fragment;
                                        ThreadKey key = clickSpec.threadKey;
                                        ThreadActionListener listener = clickSpec.threadActionListener;
                                        SharedUtils.checkAllNotNull(fbUserSession, baseFragment, listener);
                                        AIVoiceSettings aIVoiceSettings = new AIVoiceSettings();
                                        aIVoiceSettings.session = fbUserSession;
                                        aIVoiceSettings.fragment = baseFragment;
                                        aIVoiceSettings.threadKey = key;
                                        aIVoiceSettings.threadActionListener = listener;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        clickSpec.voiceSettings = aIVoiceSettings;
                                        loadState = LoadState.ALLOWED;
                                    } else {
                                        loadState = LoadState.BLOCKED;
                                    }
                                    clickSpec.voiceSettingsState = loadState;
                                } catch (Exception e) {
                                    clickSpec.voiceSettingsState = LoadState.BLOCKED;
                                    throw e;
                                }
                            } catch (Throwable t) {
                                if (Systrace.isTracing(4L)) {
                                    SystraceCompat.endSection(4L, -1763805368);
                                }
                                Logger4.endSection(2);
                                throw t;
                            }
                            TraceUtils.endSystraceSection();
                            Logger4.endSection(2);
                        }
                        // Same run as the notification settings branch apart from the entry point
                        // and the integer passed on.
                        if (clickSpec.voiceSettingsState != LoadState.BLOCKED) {
                            counter.getAndIncrement();
                            traceSession.addTraceAnnotation("messaging.threadsettings.core.actionhandler.onclick.aivoicesettings.AIVoiceSettings", methodName);
                            try {
                                AIVoiceSettings aIVoiceSettings = clickSpec.voiceSettings;
                                ThreadActionListener listener = aIVoiceSettings.threadActionListener;
                                FbUserSession fbUserSession = aIVoiceSettings.session;
                                ThreadKey key = aIVoiceSettings.threadKey;
                                BaseFragment baseFragment = aIVoiceSettings.fragment;
                                String entryPoint = "ai_voice_settings";
                                // Differs from the notification settings call only in the literal
                                // entry point and the integer argument.
                                listener.openSettingsPage(baseFragment, fbUserSession, key, entryPoint, 1024, true);
                            } finally {
                                TraceUtils.endSystraceSection();
                                Logger4.endSection(2);
                            }
                        }
                    } else if (i == 32) {
                        // Profile load state; it is stored on the click spec and does not affect
                        // the long click plugin, which onLongClick keeps on its own spec for the
                        // same id.
                        if (clickSpec.profileActionState == null) {
                            counter.getAndIncrement();
                            TraceSession loadTraceSession = clickSpec.traceSession;
                            loadTraceSession.start("messaging.threadsettings.core.actionhandler.onclick.profile.ProfileAction");
                            try {
                                try {
                                    PluginOverrides overrides = clickSpec.pluginOverrides;
                                    Boolean override;
                                    boolean enabled;
                                    if (overrides != null && (override = overrides.getOverride("com.facebook.messaging.threadsettings.plugins.core.actionhandler.onclick.profile.ProfileAction")) != null) {
                                        enabled = override;
                                    } else {
                                        KillSwitchProvider killSwitchProvider = clickSpec.killSwitchProvider;
                                        Boolean cached;
                                        if (killSwitchProvider == null || (cached = killSwitchProvider.getCachedKillSwitch("com.facebook.messaging.threadsettings.plugins.core.ThreadsettingsCoreKillSwitch")) == null) {
                                            int generation = LoadState.GENERATION;
                                            if (ThreadsettingsCoreKillSwitchCache.sGeneration == generation) {
                                                cached = ThreadsettingsCoreKillSwitchCache.sValue;
                                                if (cached != null) {
                                                    enabled = cached;
                                                } else {
                                                    enabled = ThreadsettingsCoreKillSwitchCache.compute(loadTraceSession, counter, generation);
                                                }
                                            } else {
                                                enabled = ThreadsettingsCoreKillSwitchCache.compute(loadTraceSession, counter, generation);
                                            }
                                        } else {
                                            enabled = cached;
                                        }
                                    }
                                    Object loadState;
                                    if (enabled) {
                                        FbUserSession fbUserSession = clickSpec.session;
                                        BaseFragment baseFragment = clickSpec.fragment;
                                        ThreadKey key = clickSpec.threadKey;
                                        ThreadActionListener listener = clickSpec.threadActionListener;
                                        // The controller may be null; the run phase tests it
                                        // before use.
                                        VoiceRecordingController controller = clickSpec.recordingController;
                                        SharedUtils.checkAllNotNull(fbUserSession, baseFragment, listener);
                                        ProfileAction profileAction = new ProfileAction();
                                        profileAction.session = fbUserSession;
                                        profileAction.fragment = baseFragment;
                                        profileAction.threadKey = key;
                                        profileAction.threadActionListener = listener;
                                        profileAction.recordingController = controller;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        clickSpec.profileAction = profileAction;
                                        loadState = LoadState.ALLOWED;
                                    } else {
                                        loadState = LoadState.BLOCKED;
                                    }
                                    clickSpec.profileActionState = loadState;
                                } catch (Exception e) {
                                    clickSpec.profileActionState = LoadState.BLOCKED;
                                    throw e;
                                }
                            } catch (Throwable t) {
                                if (Systrace.isTracing(4L)) {
                                    SystraceCompat.endSection(4L, -1763805368);
                                }
                                Logger4.endSection(2);
                                throw t;
                            }
                            TraceUtils.endSystraceSection();
                            Logger4.endSection(2);
                        }
                        // Run phase for the profile plugin, entered once its state is ALLOWED.
                        if (clickSpec.profileActionState != LoadState.BLOCKED) {
                            counter.getAndIncrement();
                            traceSession.addTraceAnnotation("messaging.threadsettings.core.actionhandler.onclick.profile.ProfileAction", methodName);
                            try {
                                ProfileAction profileAction = clickSpec.profileAction;
                                ThreadActionListener listener = profileAction.threadActionListener;
                                FbUserSession fbUserSession = profileAction.session;
                                ThreadKey key = profileAction.threadKey;
                                // Settings open before the recording change. If openSettings
                                // throws, stopRecording is skipped, while the finally block still
                                // closes the run sections.
                                listener.openSettings(profileAction.fragment, fbUserSession, key, EntryPointStrings.get(54));
                                VoiceRecordingController controller = profileAction.recordingController;
                                // Stops rather than cancels the recording, unlike the overflow
                                // menu branch, which cancels it.
                                if (controller != null) {
                                    controller.stopRecording();
                                }
                            } finally {
                                TraceUtils.endSystraceSection();
                                Logger4.endSection(2);
                            }
                        }
                    } else if (i == 6) {
                        // Separate state field, so the overflow menu and profile plugins can end
                        // up with different load results.
                        if (clickSpec.overflowMenuState == null) {
                            counter.getAndIncrement();
                            TraceSession loadTraceSession = clickSpec.traceSession;
                            loadTraceSession.start("messaging.threadsettings.core.actionhandler.onclick.overflowmenu.OverflowMenu");
                            try {
                                try {
                                    PluginOverrides overrides = clickSpec.pluginOverrides;
                                    Boolean override;
                                    boolean enabled;
                                    if (overrides != null && (override = overrides.getOverride("com.facebook.messaging.threadsettings.plugins.core.actionhandler.onclick.overflowmenu.OverflowMenu")) != null) {
                                        enabled = override;
                                    } else {
                                        KillSwitchProvider killSwitchProvider = clickSpec.killSwitchProvider;
                                        Boolean cached;
                                        if (killSwitchProvider == null || (cached = killSwitchProvider.getCachedKillSwitch("com.facebook.messaging.threadsettings.plugins.core.ThreadsettingsCoreKillSwitch")) == null) {
                                            int generation = LoadState.GENERATION;
                                            if (ThreadsettingsCoreKillSwitchCache.sGeneration == generation) {
                                                cached = ThreadsettingsCoreKillSwitchCache.sValue;
                                                if (cached != null) {
                                                    enabled = cached;
                                                } else {
                                                    enabled = ThreadsettingsCoreKillSwitchCache.compute(loadTraceSession, counter, generation);
                                                }
                                            } else {
                                                enabled = ThreadsettingsCoreKillSwitchCache.compute(loadTraceSession, counter, generation);
                                            }
                                        } else {
                                            enabled = cached;
                                        }
                                    }
                                    Object loadState;
                                    if (enabled) {
                                        FbUserSession fbUserSession = clickSpec.session;
                                        BaseFragment baseFragment = clickSpec.fragment;
                                        ThreadKey key = clickSpec.threadKey;
                                        ThreadActionListener listener = clickSpec.threadActionListener;
                                        VoiceRecordingController controller = clickSpec.recordingController;
                                        SharedUtils.checkAllNotNull(fbUserSession, baseFragment, listener);
                                        OverflowMenu overflowMenu = new OverflowMenu();
                                        overflowMenu.session = fbUserSession;
                                        overflowMenu.fragment = baseFragment;
                                        overflowMenu.threadKey = key;
                                        overflowMenu.threadActionListener = listener;
                                        overflowMenu.recordingController = controller;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        clickSpec.overflowMenu = overflowMenu;
                                        loadState = LoadState.ALLOWED;
                                    } else {
                                        loadState = LoadState.BLOCKED;
                                    }
                                    clickSpec.overflowMenuState = loadState;
                                } catch (Exception e) {
                                    clickSpec.overflowMenuState = LoadState.BLOCKED;
                                    throw e;
                                }
                            } catch (Throwable t) {
                                if (Systrace.isTracing(4L)) {
                                    SystraceCompat.endSection(4L, -1763805368);
                                }
                                Logger4.endSection(2);
                                throw t;
                            }
                            TraceUtils.endSystraceSection();
                            Logger4.endSection(2);
                        }
                        // Run phase for the overflow menu plugin.
                        if (clickSpec.overflowMenuState != LoadState.BLOCKED) {
                            counter.getAndIncrement();
                            traceSession.addTraceAnnotation("messaging.threadsettings.core.actionhandler.onclick.overflowmenu.OverflowMenu", methodName);
                            try {
                                OverflowMenu overflowMenu = clickSpec.overflowMenu;
                                ThreadActionListener listener = overflowMenu.threadActionListener;
                                FbUserSession fbUserSession = overflowMenu.session;
                                ThreadKey key = overflowMenu.threadKey;
                                // Uses the literal entry point info_icon, then cancels, not stops,
                                // any recording in progress.
                                listener.openSettings(overflowMenu.fragment, fbUserSession, key, "info_icon");
                                VoiceRecordingController controller = overflowMenu.recordingController;
                                if (controller != null) {
                                    controller.cancelRecording();
                                }
                            } finally {
                                TraceUtils.endSystraceSection();
                                Logger4.endSection(2);
                            }
                        }
                    } else if (i == 39) {
                        // This state field decides whether the controller is built into a plugin
                        // at all.
                        if (clickSpec.audioToggleState == null) {
                            counter.getAndIncrement();
                            TraceSession loadTraceSession = clickSpec.traceSession;
                            loadTraceSession.start("messaging.aibot.core.actionshandler.onbuttonclick.audiotoggle.AIAudioToggle");
                            try {
                                try {
                                    PluginOverrides overrides = clickSpec.pluginOverrides;
                                    Boolean override;
                                    boolean enabled;
                                    if (overrides != null && (override = overrides.getOverride("com.facebook.messaging.aibot.plugins.core.actionshandler.onbuttonclick.audiotoggle.AIAudioToggle")) != null) {
                                        enabled = override;
                                    } else {
                                        KillSwitchProvider killSwitchProvider = clickSpec.killSwitchProvider;
                                        Boolean cached;
                                        // Kill switch lookup for this group: the provider's cached
                                        // value first, then AiBotKillSwitch.getCached for the
                                        // current generation, and compute only when getCached
                                        // returns null.
                                        if (killSwitchProvider == null || (cached = killSwitchProvider.getCachedKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                                            int generation = LoadState.GENERATION;
                                            // getCached takes the generation itself, so a stale
                                            // cached value is handled inside AiBotKillSwitch
                                            // rather than by a generation comparison here.
                                            cached = AiBotKillSwitch.getCached(generation);
                                            if (cached == null) {
                                                enabled = AiBotKillSwitch.compute(loadTraceSession, counter, generation);
                                            } else {
                                                enabled = cached;
                                            }
                                        } else {
                                            enabled = cached;
                                        }
                                    }
                                    Object loadState;
                                    if (enabled) {
                                        // The plugin needs only the recording controller, so
                                        // building it involves no null checks and cannot fail on a
                                        // missing session or fragment.
                                        VoiceRecordingController controller = clickSpec.recordingController;
                                        AIAudioToggle aIAudioToggle = new AIAudioToggle();
                                        aIAudioToggle.recordingController = controller;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        clickSpec.audioToggle = aIAudioToggle;
                                        loadState = LoadState.ALLOWED;
                                    } else {
                                        loadState = LoadState.BLOCKED;
                                    }
                                    clickSpec.audioToggleState = loadState;
                                } catch (Exception e) {
                                    clickSpec.audioToggleState = LoadState.BLOCKED;
                                    throw e;
                                }
                            } catch (Throwable t) {
                                if (Systrace.isTracing(4L)) {
                                    SystraceCompat.endSection(4L, -1763805368);
                                }
                                Logger4.endSection(2);
                                throw t;
                            }
                            TraceUtils.endSystraceSection();
                            Logger4.endSection(2);
                        }
                        // Run phase for the audio toggle.
                        if (clickSpec.audioToggleState != LoadState.BLOCKED) {
                            counter.getAndIncrement();
                            traceSession.addTraceAnnotation("messaging.aibot.core.actionshandler.onbuttonclick.audiotoggle.AIAudioToggle", methodName);
                            try {
                                // Starts recording when a controller exists; with none the click
                                // does nothing.
                                VoiceRecordingController controller = clickSpec.audioToggle.recordingController;
                                if (controller != null) {
                                    controller.startRecording();
                                }
                            } finally {
                                TraceUtils.endSystraceSection();
                                Logger4.endSection(2);
                            }
                        }
                    } else if (i == 44) {
                        // Its load needs only the session, so it can be ALLOWED even when the
                        // spec's fragment is missing.
                        if (clickSpec.createNewChatState == null) {
                            counter.getAndIncrement();
                            TraceSession loadTraceSession = clickSpec.traceSession;
                            loadTraceSession.start("messaging.aibot.core.actionshandler.onbuttonclick.newtextchat.AIThreadCreateNewChat");
                            try {
                                try {
                                    PluginOverrides overrides = clickSpec.pluginOverrides;
                                    Boolean override;
                                    boolean enabled;
                                    if (overrides != null && (override = overrides.getOverride("com.facebook.messaging.aibot.plugins.core.actionshandler.onbuttonclick.newtextchat.AIThreadCreateNewChat")) != null) {
                                        enabled = override;
                                    } else {
                                        KillSwitchProvider killSwitchProvider = clickSpec.killSwitchProvider;
                                        Boolean cached;
                                        if (killSwitchProvider == null || (cached = killSwitchProvider.getCachedKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                                            int generation = LoadState.GENERATION;
                                            cached = AiBotKillSwitch.getCached(generation);
                                            if (cached == null) {
                                                enabled = AiBotKillSwitch.compute(loadTraceSession, counter, generation);
                                            } else {
                                                enabled = cached;
                                            }
                                        } else {
                                            enabled = cached;
                                        }
                                    }
                                    Object loadState;
                                    if (enabled) {
                                        FbUserSession fbUserSession = clickSpec.session;
                                        // Only the session is required, and it is the only field
                                        // the plugin stores.
                                        Preconditions.checkNotNullParameter(fbUserSession, 0);
                                        AIThreadCreateNewChat aIThreadCreateNewChat = new AIThreadCreateNewChat();
                                        aIThreadCreateNewChat.session = fbUserSession;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        clickSpec.createNewChat = aIThreadCreateNewChat;
                                        loadState = LoadState.ALLOWED;
                                    } else {
                                        loadState = LoadState.BLOCKED;
                                    }
                                    clickSpec.createNewChatState = loadState;
                                } catch (Exception e) {
                                    clickSpec.createNewChatState = LoadState.BLOCKED;
                                    throw e;
                                }
                            } catch (Throwable t) {
                                if (Systrace.isTracing(4L)) {
                                    SystraceCompat.endSection(4L, -1763805368);
                                }
                                Logger4.endSection(2);
                                throw t;
                            }
                            TraceUtils.endSystraceSection();
                            Logger4.endSection(2);
                        }
                        // Run phase for the new chat plugin.
                        if (clickSpec.createNewChatState != LoadState.BLOCKED) {
                            counter.getAndIncrement();
                            traceSession.addTraceAnnotation("messaging.aibot.core.actionshandler.onbuttonclick.newtextchat.AIThreadCreateNewChat", methodName);
                            try {
                                FbUserSession fbUserSession = clickSpec.createNewChat.session;
                                Preconditions.checkNotNullParameter(fbUserSession, 0);
                                // The launcher holder is fetched by session and integer id here;
                                // its value is resolved by whichever launch path below runs.
                                LazyInstance newChatLauncherLazy = ServiceLocator.getLazy(fbUserSession, 115368);
                                boolean launched = false;
                                // The targeted launch requires threading to be enabled for the
                                // session and a non-null str; otherwise the default launch below
                                // runs.
                                if (((MetaAiGating) LazyInstance.get(SharedUtils.metaAiGatingLazy())).isThreadingEnabled(fbUserSession) && str != null) {
                                    // Parses str in base 10 and yields null for text that is not a
                                    // number. Example: str "abc" gives null, the inner test fails,
                                    // launched stays false, and the default launch runs.
                                    Number number = LongParser.toLongOrNull(str, 10);
                                    // Builds a thread key from the parsed id and the session's own
                                    // user id, which requires the session to be an
                                    // FbUserSessionImpl whose userId parses as a long. Only a key
                                    // reporting isFixedAiBotThread takes the direct launch from
                                    // the view, with false as its last argument.
                                    if (number != null && ThreadKey.fromUserIds(number.longValue(), Long.parseLong(((FbUserSessionImpl) fbUserSession).userId)).isFixedAiBotThread()) {
                                        ((NewChatLauncher) LazyInstance.get(newChatLauncherLazy)).launch(view, NewChatEntryPoint.META_AI_NON_CANONICAL_NEW_CHAT, false);
                                        launched = true;
                                    }
                                }
                                // Default path: prepares the view, then launches with the same
                                // entry point through the static helper on the lazily resolved
                                // launcher.
                                if (!launched) {
                                    NewChatLauncher newChatLauncher = (NewChatLauncher) LazyInstance.get(newChatLauncherLazy);
                                    NewChatEntryPoint entryPoint = NewChatEntryPoint.META_AI_NON_CANONICAL_NEW_CHAT;
                                    NewChatLauncher.prepare(view);
                                    NewChatLauncher.launchDefault(entryPoint, newChatLauncher);
                                }
                            } finally {
                                TraceUtils.endSystraceSection();
                                Logger4.endSection(2);
                            }
                        }
                    } else if (i == 42) {
                        // The history plugin captures fragment, session and key once; later clicks
                        // reuse those values.
                        if (clickSpec.threadHistoryState == null) {
                            counter.getAndIncrement();
                            TraceSession loadTraceSession = clickSpec.traceSession;
                            loadTraceSession.start("messaging.aibot.core.actionshandler.onbuttonclick.history.AIThreadHistory");
                            try {
                                try {
                                    PluginOverrides overrides = clickSpec.pluginOverrides;
                                    Boolean override;
                                    boolean enabled;
                                    if (overrides != null && (override = overrides.getOverride("com.facebook.messaging.aibot.plugins.core.actionshandler.onbuttonclick.history.AIThreadHistory")) != null) {
                                        enabled = override;
                                    } else {
                                        KillSwitchProvider killSwitchProvider = clickSpec.killSwitchProvider;
                                        Boolean cached;
                                        if (killSwitchProvider == null || (cached = killSwitchProvider.getCachedKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                                            int generation = LoadState.GENERATION;
                                            cached = AiBotKillSwitch.getCached(generation);
                                            if (cached == null) {
                                                enabled = AiBotKillSwitch.compute(loadTraceSession, counter, generation);
                                            } else {
                                                enabled = cached;
                                            }
                                        } else {
                                            enabled = cached;
                                        }
                                    }
                                    Object loadState;
                                    if (enabled) {
                                        BaseFragment baseFragment = clickSpec.fragment;
                                        FbUserSession fbUserSession = clickSpec.session;
                                        ThreadKey key = clickSpec.threadKey;
                                        // Fragment and session are required; the key is stored as
                                        // is and passed to the launchers unchecked.
                                        Preconditions.checkNotNullParameter(baseFragment, 0);
                                        Preconditions.checkNotNullParameter(fbUserSession, 1);
                                        AIThreadHistory aIThreadHistory = new AIThreadHistory();
                                        aIThreadHistory.fragment = baseFragment;
                                        aIThreadHistory.session = fbUserSession;
                                        aIThreadHistory.threadKey = key;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        clickSpec.threadHistory = aIThreadHistory;
                                        loadState = LoadState.ALLOWED;
                                    } else {
                                        loadState = LoadState.BLOCKED;
                                    }
                                    clickSpec.threadHistoryState = loadState;
                                } catch (Exception e) {
                                    clickSpec.threadHistoryState = LoadState.BLOCKED;
                                    throw e;
                                }
                            } catch (Throwable t) {
                                if (Systrace.isTracing(4L)) {
                                    SystraceCompat.endSection(4L, -1763805368);
                                }
                                Logger4.endSection(2);
                                throw t;
                            }
                            TraceUtils.endSystraceSection();
                            Logger4.endSection(2);
                        }
                        // Run phase for the history plugin.
                        if (clickSpec.threadHistoryState != LoadState.BLOCKED) {
                            counter.getAndIncrement();
                            traceSession.addTraceAnnotation("messaging.aibot.core.actionshandler.onbuttonclick.history.AIThreadHistory", methodName);
                            try {
                                AIThreadHistory aIThreadHistory = clickSpec.threadHistory;
                                Fragment historyFragment = aIThreadHistory.fragment;
                                FbUserSession fbUserSession = aIThreadHistory.session;
                                ThreadKey key = aIThreadHistory.threadKey;
                                // Rechecks fragment and session, then reads the gate again on
                                // every click.
                                Preconditions.checkNotNullParameter(historyFragment, 0);
                                Preconditions.checkNotNullParameter(fbUserSession, 1);
                                // Threading enabled: the chats bottom sheet is shown in the parent
                                // fragment manager, but only while the fragment is added;
                                // otherwise the click is dropped with no message.
                                if (((MetaAiGating) LazyInstance.get(SharedUtils.metaAiGatingLazy())).isThreadingEnabled(fbUserSession)) {
                                    if (historyFragment.isAdded()) {
                                        BottomSheetCompanion companion = BaseMigBottomSheetDialogFragment.Companion;
                                        MetaAiThreadingChatsBottomSheetFragment.show(historyFragment.getParentFragmentManager(), key, false);
                                    }
                                } else {
                                    // Threading disabled: a launch controller is created from the
                                    // session and may be null, in which case neither launch below
                                    // runs.
                                    AiBotLaunchController launchController = ThreadingBottomSheetLauncher.create(fbUserSession);
                                    // When the fragment is added and its parent is a bottom sheet
                                    // dialog fragment, the launch goes through the parent fragment
                                    // manager; otherwise it is anchored to the clicked view.
                                    if (historyFragment.getParentFragment() instanceof BaseMigBottomSheetDialogFragment && historyFragment.isAdded()) {
                                        if (launchController != null) {
                                            launchController.launchInFragmentManager(historyFragment.getParentFragmentManager(), key);
                                        }
                                    } else if (launchController != null) {
                                        launchController.launchFromView(view, key);
                                    }
                                }
                            } finally {
                                TraceUtils.endSystraceSection();
                                Logger4.endSection(2);
                            }
                        }
                    } else if (i == 56) {
                        // Its own state field; it loads independently of the other new chat
                        // branch.
                        if (clickSpec.newChatClickHandlerState == null) {
                            counter.getAndIncrement();
                            TraceSession loadTraceSession = clickSpec.traceSession;
                            loadTraceSession.start("messaging.aibot.core.clickhandler.maisatitlebarnewchat.MessengerMaisaThreadNewChatClickHandler");
                            try {
                                try {
                                    PluginOverrides overrides = clickSpec.pluginOverrides;
                                    Boolean override;
                                    boolean enabled;
                                    if (overrides != null && (override = overrides.getOverride("com.facebook.messaging.aibot.plugins.core.clickhandler.maisatitlebarnewchat.MessengerMaisaThreadNewChatClickHandler")) != null) {
                                        enabled = override;
                                    } else {
                                        KillSwitchProvider killSwitchProvider = clickSpec.killSwitchProvider;
                                        Boolean cached;
                                        if (killSwitchProvider == null || (cached = killSwitchProvider.getCachedKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                                            int generation = LoadState.GENERATION;
                                            cached = AiBotKillSwitch.getCached(generation);
                                            if (cached == null) {
                                                enabled = AiBotKillSwitch.compute(loadTraceSession, counter, generation);
                                            } else {
                                                enabled = cached;
                                            }
                                        } else {
                                            enabled = cached;
                                        }
                                    }
                                    Object loadState;
                                    if (enabled) {
                                        BaseFragment baseFragment = clickSpec.fragment;
                                        FbUserSession fbUserSession = clickSpec.session;
                                        ThreadKey key = clickSpec.threadKey;
                                        // Fragment and session must be non-null to build the
                                        // handler; the thread key is stored as is and passed to
                                        // the launcher unchecked.
                                        Preconditions.checkNotNull(baseFragment);
                                        Preconditions.checkNotNullParameter(fbUserSession, 1);
                                        MessengerMaisaThreadNewChatClickHandler newChatClickHandler = new MessengerMaisaThreadNewChatClickHandler();
                                        newChatClickHandler.fragment = baseFragment;
                                        newChatClickHandler.session = fbUserSession;
                                        newChatClickHandler.threadKey = key;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        clickSpec.newChatClickHandler = newChatClickHandler;
                                        loadState = LoadState.ALLOWED;
                                    } else {
                                        loadState = LoadState.BLOCKED;
                                    }
                                    clickSpec.newChatClickHandlerState = loadState;
                                } catch (Exception e) {
                                    clickSpec.newChatClickHandlerState = LoadState.BLOCKED;
                                    throw e;
                                }
                            } catch (Throwable t) {
                                if (Systrace.isTracing(4L)) {
                                    SystraceCompat.endSection(4L, -1763805368);
                                }
                                Logger4.endSection(2);
                                throw t;
                            }
                            TraceUtils.endSystraceSection();
                            Logger4.endSection(2);
                        }
                        // Run phase for the title bar new chat handler.
                        if (clickSpec.newChatClickHandlerState != LoadState.BLOCKED) {
                            counter.getAndIncrement();
                            traceSession.addTraceAnnotation("messaging.aibot.core.clickhandler.maisatitlebarnewchat.MessengerMaisaThreadNewChatClickHandler", methodName);
                            try {
                                MessengerMaisaThreadNewChatClickHandler newChatClickHandler = clickSpec.newChatClickHandler;
                                Fragment handlerFragment = newChatClickHandler.fragment;
                                // A missing context, or a null launcher instance from the
                                // injector, turns the click into a no-op.
                                Context context = handlerFragment.getContext();
                                if (context != null) {
                                    MaisaLauncherApi maisaLauncherApi = (MaisaLauncherApi) InjectorLookup.getInstance(16912);
                                    if (maisaLauncherApi != null) {
                                        FbUserSession fbUserSession = newChatClickHandler.session;
                                        FragmentActivity activity = handlerFragment.getActivity();
                                        ThreadKey key = newChatClickHandler.threadKey;
                                        // getViewLifecycleOwner throws IllegalStateException when
                                        // the fragment has no view; that exception would leave
                                        // onClick through sneakyThrow after the run sections
                                        // close.
                                        LifecycleOwner viewLifecycleOwner = handlerFragment.getViewLifecycleOwner();
                                        ChatActionsContext chatActionsContext = new ChatActionsContext(1);
                                        // The API instance is cast to MaisaLauncher, which the
                                        // static launch takes as an argument along with the
                                        // activity, context and lifecycle owner.
                                        MaisaLauncher maisaLauncher = (MaisaLauncher) maisaLauncherApi;
                                        Preconditions.checkNotNull(fbUserSession);
                                        // Launches with the literal origin titlebar_new_chat, two
                                        // null arguments, and fresh context and callback objects
                                        // built from plain integers.
                                        MaisaLauncher.launch(activity, context, viewLifecycleOwner, null, fbUserSession, maisaLauncher, key, null, "titlebar_new_chat", chatActionsContext, new MaisaLaunchCallback(0));
                                    }
                                }
                            } finally {
                                TraceUtils.endSystraceSection();
                                Logger4.endSection(2);
                            }
                        }
                    } else if (i == 54) {
                        // Its state field is separate from the other history branch, so each
                        // history plugin is gated on its own.
                        if (clickSpec.historyClickHandlerState == null) {
                            counter.getAndIncrement();
                            TraceSession loadTraceSession = clickSpec.traceSession;
                            loadTraceSession.start("messaging.aibot.core.clickhandler.maisatitlebarhistory.MessengerMaisaThreadHistoryClickHandler");
                            try {
                                try {
                                    PluginOverrides overrides = clickSpec.pluginOverrides;
                                    Boolean override;
                                    boolean enabled;
                                    if (overrides != null && (override = overrides.getOverride("com.facebook.messaging.aibot.plugins.core.clickhandler.maisatitlebarhistory.MessengerMaisaThreadHistoryClickHandler")) != null) {
                                        enabled = override;
                                    } else {
                                        KillSwitchProvider killSwitchProvider = clickSpec.killSwitchProvider;
                                        Boolean cached;
                                        if (killSwitchProvider == null || (cached = killSwitchProvider.getCachedKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                                            int generation = LoadState.GENERATION;
                                            cached = AiBotKillSwitch.getCached(generation);
                                            if (cached == null) {
                                                enabled = AiBotKillSwitch.compute(loadTraceSession, counter, generation);
                                            } else {
                                                enabled = cached;
                                            }
                                        } else {
                                            enabled = cached;
                                        }
                                    }
                                    Object loadState;
                                    if (enabled) {
                                        BaseFragment baseFragment = clickSpec.fragment;
                                        ThreadKey key = clickSpec.threadKey;
                                        // Only the fragment is checked; the thread key goes into
                                        // the fragment arguments as given.
                                        Preconditions.checkNotNull(baseFragment);
                                        MessengerMaisaThreadHistoryClickHandler historyClickHandler = new MessengerMaisaThreadHistoryClickHandler();
                                        historyClickHandler.fragment = baseFragment;
                                        historyClickHandler.threadKey = key;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        clickSpec.historyClickHandler = historyClickHandler;
                                        loadState = LoadState.ALLOWED;
                                    } else {
                                        loadState = LoadState.BLOCKED;
                                    }
                                    clickSpec.historyClickHandlerState = loadState;
                                } catch (Exception e) {
                                    clickSpec.historyClickHandlerState = LoadState.BLOCKED;
                                    throw e;
                                }
                            } catch (Throwable t) {
                                if (Systrace.isTracing(4L)) {
                                    SystraceCompat.endSection(4L, -1763805368);
                                }
                                Logger4.endSection(2);
                                throw t;
                            }
                            TraceUtils.endSystraceSection();
                            Logger4.endSection(2);
                        }
                        // Run phase for the history click handler.
                        if (clickSpec.historyClickHandlerState != LoadState.BLOCKED) {
                            counter.getAndIncrement();
                            traceSession.addTraceAnnotation("messaging.aibot.core.clickhandler.maisatitlebarhistory.MessengerMaisaThreadHistoryClickHandler", methodName);
                            try {
                                MessengerMaisaThreadHistoryClickHandler historyClickHandler = clickSpec.historyClickHandler;
                                Fragment hostFragment = historyClickHandler.fragment;
                                ThreadKey key = historyClickHandler.threadKey;
                                Preconditions.checkNotNull(hostFragment);
                                String failureMessage = null;
                                // A fragment that is not added has no usable parent fragment
                                // manager, so the launch is abandoned and a warning is logged.
                                if (!hostFragment.isAdded()) {
                                    failureMessage = "launch: host fragment not added";
                                } else {
                                    FragmentManager parentFragmentManager = hostFragment.getParentFragmentManager();
                                    // A manager whose state is saved, or that is destroyed, would
                                    // reject the show transaction, so that case is logged instead
                                    // of attempted.
                                    if (!parentFragmentManager.isStateSaved() && !parentFragmentManager.isDestroyed()) {
                                        // Only one history sheet is shown at a time.
                                        if (parentFragmentManager.findFragmentByTag("MaisaHistoryFragment") == null) {
                                            MaisaHistoryFragment maisaHistoryFragment = new MaisaHistoryFragment();
                                            Bundle bundle = Bundles.create();
                                            // The thread key is stored under a key read from the
                                            // argument string table, and the launch origin under a
                                            // literal key.
                                            BundleUtil.putParcelable(bundle, key, ArgStrings.get(404));
                                            bundle.putString("launchOrigin", "THREAD_VIEW");
                                            maisaHistoryFragment.setArguments(bundle);
                                            // Shows under the same tag checked above, so a repeat
                                            // click while the sheet exists finds it and shows
                                            // nothing, without a warning.
                                            maisaHistoryFragment.show(parentFragmentManager, "MaisaHistoryFragment");
                                        }
                                    } else {
                                        failureMessage = "show: fragment manager cannot accept transactions";
                                    }
                                }
                                // Only the not-added and cannot-commit cases set a message; a
                                // successful show or an existing sheet leaves it null and logs
                                // nothing.
                                if (failureMessage != null) {
                                    Logger4.warn("MaisaHistoryLauncher", failureMessage);
                                }
                            } finally {
                                TraceUtils.endSystraceSection();
                                Logger4.endSection(2);
                            }
                        }
                    } else if (i == 45) {
                        // Separate state field for the prior chat plugin.
                        if (clickSpec.showPriorChatState == null) {
                            counter.getAndIncrement();
                            TraceSession loadTraceSession = clickSpec.traceSession;
                            loadTraceSession.start("messaging.aibot.core.actionshandler.onbuttonclick.showpriorchat.AIThreadShowPriorChat");
                            try {
                                try {
                                    PluginOverrides overrides = clickSpec.pluginOverrides;
                                    Boolean override;
                                    boolean enabled;
                                    if (overrides != null && (override = overrides.getOverride("com.facebook.messaging.aibot.plugins.core.actionshandler.onbuttonclick.showpriorchat.AIThreadShowPriorChat")) != null) {
                                        enabled = override;
                                    } else {
                                        KillSwitchProvider killSwitchProvider = clickSpec.killSwitchProvider;
                                        Boolean cached;
                                        if (killSwitchProvider == null || (cached = killSwitchProvider.getCachedKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                                            int generation = LoadState.GENERATION;
                                            cached = AiBotKillSwitch.getCached(generation);
                                            if (cached == null) {
                                                enabled = AiBotKillSwitch.compute(loadTraceSession, counter, generation);
                                            } else {
                                                enabled = cached;
                                            }
                                        } else {
                                            enabled = cached;
                                        }
                                    }
                                    Object loadState;
                                    if (enabled) {
                                        FbUserSession fbUserSession = clickSpec.session;
                                        ThreadKey key = clickSpec.threadKey;
                                        Preconditions.checkNotNull(fbUserSession);
                                        AIThreadShowPriorChat aIThreadShowPriorChat = new AIThreadShowPriorChat();
                                        aIThreadShowPriorChat.session = fbUserSession;
                                        aIThreadShowPriorChat.threadKey = key;
                                        // Stores the lazy holder, not its value, so gating is not
                                        // resolved until a click reaches the run phase.
                                        aIThreadShowPriorChat.metaAiGating = SharedUtils.metaAiGatingLazy();
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        clickSpec.showPriorChat = aIThreadShowPriorChat;
                                        loadState = LoadState.ALLOWED;
                                    } else {
                                        loadState = LoadState.BLOCKED;
                                    }
                                    clickSpec.showPriorChatState = loadState;
                                } catch (Exception e) {
                                    clickSpec.showPriorChatState = LoadState.BLOCKED;
                                    throw e;
                                }
                            } catch (Throwable t) {
                                if (Systrace.isTracing(4L)) {
                                    SystraceCompat.endSection(4L, -1763805368);
                                }
                                Logger4.endSection(2);
                                throw t;
                            }
                            TraceUtils.endSystraceSection();
                            Logger4.endSection(2);
                        }
                        // Run phase for the prior chat plugin.
                        if (clickSpec.showPriorChatState != LoadState.BLOCKED) {
                            counter.getAndIncrement();
                            traceSession.addTraceAnnotation("messaging.aibot.core.actionshandler.onbuttonclick.showpriorchat.AIThreadShowPriorChat", methodName);
                            try {
                                AIThreadShowPriorChat aIThreadShowPriorChat = clickSpec.showPriorChat;
                                ThreadKey key = aIThreadShowPriorChat.threadKey;
                                // Acts only for a non-null key that reports isAiBot and a session
                                // with threading enabled; any other case ends the click quietly.
                                if (key != null && key.isAiBot()) {
                                    MetaAiGating metaAiGating = (MetaAiGating) LazyInstance.get(aIThreadShowPriorChat.metaAiGating);
                                    FbUserSession fbUserSession = aIThreadShowPriorChat.session;
                                    // The navigator is resolved by session and integer id, and its
                                    // delegate shows the prior chat for the key.
                                    if (metaAiGating.isThreadingEnabled(fbUserSession)) {
                                        ((PriorChatNavigator) ServiceLocator.get(fbUserSession, 81942)).delegate.showPriorChat(key);
                                    }
                                }
                            } finally {
                                TraceUtils.endSystraceSection();
                                Logger4.endSection(2);
                            }
                        }
                    } else if (i == 51) {
                        // Separate state field for the overflow click plugin.
                        if (clickSpec.overflowClickState == null) {
                            counter.getAndIncrement();
                            TraceSession loadTraceSession = clickSpec.traceSession;
                            loadTraceSession.start("messaging.aibot.core.actionshandler.onbuttonclick.threadingoverflow.AIThreadingOverflowClick");
                            try {
                                try {
                                    PluginOverrides overrides = clickSpec.pluginOverrides;
                                    Boolean override;
                                    boolean enabled;
                                    if (overrides != null && (override = overrides.getOverride("com.facebook.messaging.aibot.plugins.core.actionshandler.onbuttonclick.threadingoverflow.AIThreadingOverflowClick")) != null) {
                                        enabled = override;
                                    } else {
                                        KillSwitchProvider killSwitchProvider = clickSpec.killSwitchProvider;
                                        Boolean cached;
                                        if (killSwitchProvider == null || (cached = killSwitchProvider.getCachedKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                                            int generation = LoadState.GENERATION;
                                            cached = AiBotKillSwitch.getCached(generation);
                                            if (cached == null) {
                                                enabled = AiBotKillSwitch.compute(loadTraceSession, counter, generation);
                                            } else {
                                                enabled = cached;
                                            }
                                        } else {
                                            enabled = cached;
                                        }
                                    }
                                    Object loadState;
                                    if (enabled) {
                                        FbUserSession fbUserSession = clickSpec.session;
                                        BaseFragment baseFragment = clickSpec.fragment;
                                        ThreadKey key = clickSpec.threadKey;
                                        Preconditions.checkNotNull(fbUserSession);
                                        Preconditions.checkNotNullParameter(baseFragment, 1);
                                        AIThreadingOverflowClick aIThreadingOverflowClick = new AIThreadingOverflowClick();
                                        aIThreadingOverflowClick.session = fbUserSession;
                                        aIThreadingOverflowClick.fragment = baseFragment;
                                        aIThreadingOverflowClick.threadKey = key;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        clickSpec.overflowClick = aIThreadingOverflowClick;
                                        loadState = LoadState.ALLOWED;
                                    } else {
                                        loadState = LoadState.BLOCKED;
                                    }
                                    clickSpec.overflowClickState = loadState;
                                } catch (Exception e) {
                                    clickSpec.overflowClickState = LoadState.BLOCKED;
                                    throw e;
                                }
                            } catch (Throwable t) {
                                if (Systrace.isTracing(4L)) {
                                    SystraceCompat.endSection(4L, -1763805368);
                                }
                                Logger4.endSection(2);
                                throw t;
                            }
                            TraceUtils.endSystraceSection();
                            Logger4.endSection(2);
                        }
                        // Run phase for the threading overflow plugin.
                        if (clickSpec.overflowClickState != LoadState.BLOCKED) {
                            counter.getAndIncrement();
                            traceSession.addTraceAnnotation("messaging.aibot.core.actionshandler.onbuttonclick.threadingoverflow.AIThreadingOverflowClick", methodName);
                            try {
                                AIThreadingOverflowClick aIThreadingOverflowClick = clickSpec.overflowClick;
                                ThreadKey key = aIThreadingOverflowClick.threadKey;
                                // Binds the handler to the clicked view only for a non-null key
                                // reporting isMetaAiNonCanonical; the last argument true here,
                                // against false in onLongClick, is the one argument that differs
                                // between the two calls.
                                if (key != null && key.isMetaAiNonCanonical()) {
                                    ((ThreadingLongClickHandler) ServiceLocator.get(aIThreadingOverflowClick.session, 115365)).bind(view, aIThreadingOverflowClick.fragment, key, true);
                                }
                            } finally {
                                TraceUtils.endSystraceSection();
                                Logger4.endSection(2);
                            }
                        }
                    }
                } finally {
                    // Ends the session opened by begin on every exit from the branch chain,
                    // including exceptions and unmatched ids; it is not reached after a failed
                    // context check, since begin was never called then.
                    traceSession.end();
                }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow does the rethrow itself; the throw keyword only satisfies the compiler,
            // because the helper never returns.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Dismissal needs no work here; no state is reset, so loaded and blocked plugins keep their
     * state.
     */
    @Override
    public final void onClickDismiss() {
    }

    /**
     * The second string argument is ignored; after a view check the call is the same as onClick
     * with str and i.
     */
    @Override
    public final void onClickWithArgs(View view, String str, String str2, int i) {
        Preconditions.checkArgumentNotNull(view);
        // Forwards to onClick, which checks the view again and applies the context check.
        onClick(view, str, i);
    }

    /**
     * Long click counterpart of onClick, using the separate long click spec. It handles only i
     * equal to 32 and, unlike onClick, does not first check the fragment's context.
     */
    @Override
    public final void onLongClick(View view, int i) {
        try {
            // A null view fails fast; the view is later bound by the threading long click handler.
            Preconditions.checkNotNullParameter(view, 1);
            // Resolves the long click spec, built on first access and reused afterwards, so its
            // plugin state persists across long clicks.
            ThreadingLongClickHolder threadingLongClickHolder = ((ThreadViewActionBarClickListener_ThreadViewActionBarButtonLongClickSpecHolder) InlineUtils.getLazyValue(this.longClickSpecHolder)).impl.spec;
            AtomicInteger counter = InlineUtils.newCounter();
            TraceSession traceSession = threadingLongClickHolder.traceSession;
            // The method name here is the literal onLongClick, which the run annotation below
            // reuses.
            traceSession.begin("messaging.msys.thread.actionshandler.onbuttonlongclick.ThreadViewActionBarButtonLongClickSpec", "onLongClick");
            try {
                // Any other id only opens and ends the session.
                if (i == 32) {
                    // Load phase as in onClick, gated by the AiBotKillSwitch key, with its own
                    // state field on the long click spec.
                    if (threadingLongClickHolder.longClickState == null) {
                        counter.getAndIncrement();
                        TraceSession loadTraceSession = threadingLongClickHolder.traceSession;
                        loadTraceSession.start("messaging.aibot.core.actionshandler.onbuttonlongclick.threadingprofile.AIThreadingLongClick");
                        try {
                            try {
                                PluginOverrides overrides = threadingLongClickHolder.pluginOverrides;
                                Boolean override;
                                boolean enabled;
                                if (overrides != null && (override = overrides.getOverride("com.facebook.messaging.aibot.plugins.core.actionshandler.onbuttonlongclick.threadingprofile.AIThreadingLongClick")) != null) {
                                    enabled = override;
                                } else {
                                    KillSwitchProvider killSwitchProvider = threadingLongClickHolder.killSwitchProvider;
                                    Boolean cached;
                                    if (killSwitchProvider == null || (cached = killSwitchProvider.getCachedKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                                        int generation = LoadState.GENERATION;
                                        cached = AiBotKillSwitch.getCached(generation);
                                        if (cached == null) {
                                            enabled = AiBotKillSwitch.compute(loadTraceSession, counter, generation);
                                        } else {
                                            enabled = cached;
                                        }
                                    } else {
                                        enabled = cached;
                                    }
                                }
                                Object loadState;
                                if (enabled) {
                                    FbUserSession fbUserSession = threadingLongClickHolder.session;
                                    BaseFragment baseFragment = threadingLongClickHolder.fragment;
                                    ThreadKey key = threadingLongClickHolder.threadKey;
                                    // Session and fragment are required; the key is stored
                                    // unchecked and tested in the run phase.
                                    Preconditions.checkNotNullParameter(fbUserSession, 0);
                                    Preconditions.checkNotNullParameter(baseFragment, 1);
                                    AIThreadingLongClick aIThreadingLongClick = new AIThreadingLongClick();
                                    aIThreadingLongClick.session = fbUserSession;
                                    aIThreadingLongClick.fragment = baseFragment;
                                    aIThreadingLongClick.threadKey = key;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    threadingLongClickHolder.longClick = aIThreadingLongClick;
                                    loadState = LoadState.ALLOWED;
                                } else {
                                    loadState = LoadState.BLOCKED;
                                }
                                // State is written after the plugin field, so a non-BLOCKED state
                                // implies a built plugin.
                                threadingLongClickHolder.longClickState = loadState;
                            } catch (Exception e) {
                                threadingLongClickHolder.longClickState = LoadState.BLOCKED;
                                throw e;
                            }
                        } catch (Throwable t) {
                            if (Systrace.isTracing(4L)) {
                                SystraceCompat.endSection(4L, -1763805368);
                            }
                            Logger4.endSection(2);
                            throw t;
                        }
                        TraceUtils.endSystraceSection();
                        Logger4.endSection(2);
                    }
                    // The run phase closes its sections with a rethrowing catch plus two calls
                    // after the try, which has the same effect as the finally blocks used in
                    // onClick.
                    if (threadingLongClickHolder.longClickState != LoadState.BLOCKED) {
                        counter.getAndIncrement();
                        traceSession.addTraceAnnotation("messaging.aibot.core.actionshandler.onbuttonlongclick.threadingprofile.AIThreadingLongClick", "onLongClick");
                        try {
                            AIThreadingLongClick aIThreadingLongClick = threadingLongClickHolder.longClick;
                            ThreadKey key = aIThreadingLongClick.threadKey;
                            // Binds with false as the last argument for a non-null key reporting
                            // isMetaAiNonCanonical; any other key does nothing.
                            if (key != null && key.isMetaAiNonCanonical()) {
                                ((ThreadingLongClickHandler) ServiceLocator.get(aIThreadingLongClick.session, 115365)).bind(view, aIThreadingLongClick.fragment, key, false);
                            }
                        } catch (Throwable t) {
                            // Failure path of the run: closes the Systrace section only while
                            // tracing is on, then the Logger4 section, then rethrows to the
                            // finally and outer catch.
                            if (Systrace.isTracing(4L)) {
                                SystraceCompat.endSection(4L, 820237276);
                            }
                            Logger4.endSection(2);
                            throw t;
                        }
                        // Success path closes the same two sections.
                        TraceUtils.endSystraceSection();
                        Logger4.endSection(2);
                    }
                }
            } finally {
                // Closes the long click session on every exit from the try, including ids other
                // than 32.
                traceSession.end();
            }
        } catch (Throwable undeclared) {
            // Rethrows through sneakyThrow, exactly as onClick does.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves as is, and
        // callers need no throws clause for checked types; the declared RuntimeException return
        // value is never produced.
        throw (T) thrown;
    }
}
