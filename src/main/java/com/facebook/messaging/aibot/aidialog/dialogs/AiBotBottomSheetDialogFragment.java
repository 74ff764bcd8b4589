/*
 * Shows an AI bot conversation in a bottom sheet and keeps all of its launch state in the
 * fragment's arguments bundle. That state is the thread key, the thread view source, the launch
 * mode and several one-shot extras. createContentView makes sure a thread key exists, starts the
 * thread-data loader and returns an empty frame container. onViewCreated then sets up the dialog
 * behaviour, restores the slide offset and, on first creation only, calls loadThreadView.
 * loadThreadView turns the arguments into a HeterogeneousMap of thread view params and commits an
 * MsysThreadViewFragment into that container's id. switchThread rewrites the arguments and
 * reloads. handleBackPress and shouldInterceptBackPress share the backPressConsumed flag, so a
 * back press handled by the sheet is intercepted exactly once.
 */
package com.facebook.messaging.aibot.aidialog.dialogs;

import app.messaging.AgentSurface;
import app.messaging.AiBotEligibility;
import app.messaging.AiBotFeatures;
import app.messaging.AnalyticsLogger4;
import app.messaging.BackStackTransaction;
import app.messaging.BottomSheetConfig4;
import app.messaging.BottomSheetHostDelegate;
import app.messaging.BottomSheetStateListener;
import app.messaging.BulkDeleteController;
import app.messaging.CollectionFactory;
import app.messaging.ComponentLocator;
import app.messaging.ComponentLocator2;
import app.messaging.ComposerAction;
import app.messaging.ComposerInputMode;
import app.messaging.ContextUtil;
import app.messaging.CoroutineUtils;
import app.messaging.DeferredSyncResponder;
import app.messaging.DismissRunnable;
import app.messaging.EnumNameUtil;
import app.messaging.EventLogger3;
import app.messaging.ExceptionFactory;
import app.messaging.FragmentUtils;
import app.messaging.HatchKitTab;
import app.messaging.HeterogeneousMapBuilder;
import app.messaging.InputMode;
import app.messaging.InputModeMapper;
import app.messaging.KClassRef;
import app.messaging.LambdaDispatcher;
import app.messaging.LazyFactory;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.LegalSheetDialog;
import app.messaging.LimitedAiBotMode;
import app.messaging.ListUtils;
import app.messaging.LiveDataObserver;
import app.messaging.MapKey;
import app.messaging.MessagingHelpers2;
import app.messaging.MetaAiGating;
import app.messaging.MsysThreadViewFragment;
import app.messaging.NuxPageConfig;
import app.messaging.OptimisticSyncResponder;
import com.google.common.base.Optional;
import app.messaging.ParcelableUtils;
import app.messaging.Provider4;
import app.messaging.ProviderFactory2;
import app.messaging.ProviderUtils;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.SessionFlags;
import app.messaging.SessionSyncResponder;
import app.messaging.SheetFragmentManager;
import app.messaging.SheetPerfMarkers;
import app.messaging.SlideOffsetController;
import app.messaging.StringRepresentable;
import app.messaging.StringTable11;
import app.messaging.StringTable4;
import app.messaging.ThreadDataLoader;
import app.messaging.ThreadDataStore;
import app.messaging.ThreadKeyResolver2;
import app.messaging.ThreadSheetController;
import app.messaging.ThreadSheetHost;
import app.messaging.ThreadViewFragmentFactory;
import app.messaging.ThreadViewListener;
import app.messaging.ThreadViewMode;
import app.messaging.ThreadViewParamsBuilder;
import app.messaging.ThreadViewSurfaceMapper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.util.Either;
import com.facebook.messaging.aibot.actiondrawer.listener.PreSendIdMetadata;
import com.facebook.messaging.analytics.perf.events.events.LaunchAiBotThreadModal;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.MinPrimarySortKeyParamsMetadata;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewAiBotParamsMetadata;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewDisableProfileImgParamsMetadata;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.orca.sheul.R;
import com.facebook.resources.ui.FbFrameLayout;
import com.facebook.xapp.messaging.aibot.initparams.OnThreadOpenLaunchParamsMetadata;
import com.facebook.xapp.messaging.aibot.initparams.OnThreadOpenLoadPreviewParamsMetadata;
import com.facebook.xapp.messaging.aibot.initparams.OnThreadOpenSendMessageParamsMetadata;
import com.facebook.xapp.messaging.aibot.initparams.SkipInlineNuxMetadata;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadview.initparams.model.ComposerFocusOnLoad;
import com.facebook.xapp.messaging.threadview.initparams.model.ComposerInitialTextMetadata;
import com.facebook.xapp.messaging.threadview.initparams.model.ComposerShouldFocusOnLoadMetadata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class AiBotBottomSheetDialogFragment extends BaseMigBottomSheetDialogFragment implements HatchKitTab, ThreadSheetHost {
    /**
     * Set in createContentView only when a thread key is known, and observed in onViewCreated; it
     * stays null when there is no key, and then no observer is attached.
     */
    public LiveData threadData;
    public ThreadSheetController sheetController;
    /**
     * Looked up in onViewCreated. Until then it is null, and onSaveInstanceState saves an offset
     * of 0.
     */
    public SlideOffsetController slideOffsetController;
    /**
     * Frame whose id is the container id that loadThreadView places the thread view fragment into.
     */
    public FbFrameLayout fragmentContainer;
    /**
     * Set by handleBackPress after it pops the overlay entry. Read and cleared by
     * shouldInterceptBackPress, so it affects one back press only.
     */
    public boolean backPressConsumed;
    /**
     * Latches to true on the first ensureThreadViewVisible call, so the host-closed notification
     * reaches the thread view at most once.
     */
    public boolean threadViewClosed;
    /**
     * Lazy service handles. Each one is opened with ensureOpen or read through ServiceLocator7.get
     * before its value is used.
     */
    public final ServiceLocator7 metaAiGating = ServiceLocator5.metaAiGating();
    public final ServiceLocator7 voiceGating = ServiceLocator8.lazy(82395);
    public final ServiceLocator7 sendToMetaAiConfig = ServiceLocator8.lazy(81972);
    public final ServiceLocator7 threadDataStore = ServiceLocator8.lazy(229411);
    public final ServiceLocator7 aiBotEligibility = ProviderFactory2.sessionLazy(82054);
    public final ServiceLocator7 deferredSyncResponderService = ProviderFactory2.sessionLazy(231053);
    public final ServiceLocator7 sessionSyncResponderService = ProviderFactory2.sessionLazy(231455);
    public final ServiceLocator7 eventLogger = ProviderFactory2.sessionLazy(83866);
    public final Optional overlayProvider = ProviderFactory2.optional(489);
    /**
     * Lazily built value that loadThreadView reads twice: once to add the preview params and once
     * to decide whether the composer focuses on load.
     */
    public final LazyValue4 loadPreviewParams = LazyFactory.create(LazyMode.DEFAULT_MODE, this, 23);

    /**
     * Static so any sheet instance can be queried, for example while dismissMetaAiSheets walks the
     * manager's fragments.
     */
    public static final ThreadViewMode getThreadViewSource(AiBotBottomSheetDialogFragment fragment) {
        Bundle arguments = fragment.getArguments();
        Serializable serializable = null;
        if (arguments != null) {
            // A missing bundle, a missing key or a value of another type all fall through to the
            // OTHER default below.
            serializable = arguments.getSerializable("thread_view_source");
        }
        ThreadViewMode source;
        if (serializable instanceof ThreadViewMode) {
            source = (ThreadViewMode) serializable;
            if (source != null) {
                return source;
            }
        }
        source = ThreadViewMode.OTHER;
        return source;
    }

    /**
     * Same fallback rule as getThreadViewSource: anything that is not a ComposerInputMode under
     * the launch-mode key yields TEXT.
     */
    private final ComposerInputMode getLaunchMode() {
        Bundle arguments = this.getArguments();
        Serializable serializable = null;
        if (arguments != null) {
            serializable = arguments.getSerializable("ai_bot_bottom_sheet_launch_mode");
        }
        ComposerInputMode launchMode;
        if (serializable instanceof ComposerInputMode) {
            launchMode = (ComposerInputMode) serializable;
            if (launchMode != null) {
                return launchMode;
            }
        }
        launchMode = ComposerInputMode.TEXT;
        return launchMode;
    }

    // Dismisses every Meta AI tab or voice sheet currently held by the manager.
    public static final void dismissMetaAiSheets(SheetFragmentManager fragmentManager) {
        // Walks every fragment the manager holds. Fragments that are not AI bot sheets are skipped
        // by the instanceof test.
        Iterator iterator = FragmentUtils.fragmentIterator(fragmentManager);
        while (iterator.hasNext()) {
            Fragment fragment = (Fragment) iterator.next();
            if (fragment instanceof AiBotBottomSheetDialogFragment) {
                ThreadViewMode metaAiTab = ThreadViewMode.META_AI_TAB;
                AiBotBottomSheetDialogFragment sheet = (AiBotBottomSheetDialogFragment) fragment;
                // An AI bot sheet opened from any other source, for example SEND_TO_META_AI, is
                // left showing.
                if (metaAiTab != getThreadViewSource(sheet) && ThreadViewMode.META_AI_VOICE != getThreadViewSource(sheet)) {
                    continue;
                }
                sheet.dismissSheet();
            }
        }
    }

    /**
     * Does nothing before the view exists or after it is destroyed, because there is then no
     * window token to hide the input from.
     */
    public static final void hideKeyboard(AiBotBottomSheetDialogFragment fragment) {
        View view = fragment.getView();
        if (view != null) {
            // The name is the platform's Context.INPUT_METHOD_SERVICE value, so the cast to
            // InputMethodManager holds.
            Object inputMethodService = view.getContext().getSystemService("input_method");
            ((InputMethodManager) inputMethodService).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // Builds the thread view params from the arguments and puts the thread view into the sheet.
    public static final void loadThreadView(AiBotBottomSheetDialogFragment fragment, boolean logSyncResult) {
        // The reflective CREATOR lookup below throws checked exceptions. The catch hands them to
        // sneakyThrow so the method needs no throws clause.
        try {
            Context context = fragment.getContext();
            // Default log status. It stays "deferred" when the context is gone, and when a thread
            // view was built but could not be committed.
            String syncStatus = "optimistic_sync_deferred";
            String threadId = null;
            FbUserSession fbUserSession;
            // A null context means the fragment is not attached. Without logging the call just
            // returns; with logging it skips to the shared log call with the deferred status.
            if (context == null) {
                if (!logSyncResult) {
                    return;
                }
            } else {
                SheetFragmentManager fragmentManager = fragment.getParentFragmentManager();
                Bundle sendMessageArgs = fragment.getArguments();
                OnThreadOpenSendMessageParamsMetadata sendMessageMetadata;
                if (sendMessageArgs != null) {
                    // Read and then removed at once, so a later load (for example from
                    // switchThread) does not send the same message a second time.
                    sendMessageMetadata = (OnThreadOpenSendMessageParamsMetadata) sendMessageArgs.getParcelable("message_to_send_on_thread_open_metadata");
                } else {
                    sendMessageMetadata = null;
                }
                BaseBundle sendMessageRemovalArgs = fragment.getArguments();
                if (sendMessageRemovalArgs != null) {
                    sendMessageRemovalArgs.remove("message_to_send_on_thread_open_metadata");
                }
                BaseBundle preSendIdArgs = fragment.getArguments();
                String preSendId;
                if (preSendIdArgs != null) {
                    // Pre-send id is one-shot like the message metadata: it is read and then
                    // removed from the arguments.
                    preSendId = preSendIdArgs.getString("pre_send_id");
                } else {
                    preSendId = null;
                }
                BaseBundle preSendIdRemovalArgs = fragment.getArguments();
                if (preSendIdRemovalArgs != null) {
                    preSendIdRemovalArgs.remove("pre_send_id");
                }
                Bundle initialTextArgs = fragment.getArguments();
                Parcelable composerInitialText;
                if (initialTextArgs != null) {
                    // Initial composer text is not removed here; switchThread removes it before it
                    // reloads.
                    composerInitialText = initialTextArgs.getParcelable("composer_initial_text_metadata");
                } else {
                    composerInitialText = null;
                }
                BaseBundle contextualThreadArgs = fragment.getArguments();
                String contextualThreadId = contextualThreadArgs != null ? contextualThreadArgs.getString("extra_contextual_thread_id_params") : null;
                Bundle sourceArgs = fragment.getArguments();
                Serializable sourceExtra;
                if (sourceArgs != null) {
                    sourceExtra = sourceArgs.getSerializable("thread_view_source");
                } else {
                    sourceExtra = null;
                }
                ThreadViewMode threadViewSource;
                // Same default as getThreadViewSource: OTHER when the extra is absent or of
                // another type.
                if (!(sourceExtra instanceof ThreadViewMode) || (threadViewSource = (ThreadViewMode) sourceExtra) == null) {
                    threadViewSource = ThreadViewMode.OTHER;
                }
                BaseBundle navArgs = fragment.getArguments();
                boolean navToThreadDirectly;
                if (navArgs != null) {
                    // getBoolean returns false for a missing key, so an absent flag reads as
                    // false.
                    navToThreadDirectly = navArgs.getBoolean("should_nav_to_tv_directly");
                } else {
                    navToThreadDirectly = false;
                }
                BaseBundle anchorArgs = fragment.getArguments();
                String anchorId;
                if (anchorArgs != null) {
                    // Anchor key is the same key that switchThread removes, so an anchor applies
                    // only to the thread it was given for.
                    anchorId = anchorArgs.getString(StringRepresentable.get(97));
                } else {
                    anchorId = null;
                }
                Bundle matchedRangesArgs = fragment.getArguments();
                ArrayList matchedRanges;
                // Never null after this block: a missing bundle or key gives a new empty list.
                if (matchedRangesArgs == null
                        || (matchedRanges = matchedRangesArgs.getParcelableArrayList("anchored_message_matched_ranges"))
                        == null) {
                    matchedRanges = CollectionFactory.newArrayList();
                }
                BaseBundle sortKeyArgs = fragment.getArguments();
                Long minPrimarySortKey;
                if (sortKeyArgs != null) {
                    // Bundle.getLong returns 0 for a missing key, so with a bundle present this
                    // value is 0 rather than null; the greater-than-zero check below filters that
                    // case out.
                    minPrimarySortKey = sortKeyArgs.getLong("min_primary_sort_key");
                } else {
                    minPrimarySortKey = null;
                }
                Bundle launchParamsArgs = fragment.getArguments();
                Object launchParams;
                if (launchParamsArgs != null) {
                    // Reads the static CREATOR field reflectively. If it is not a
                    // Parcelable.Creator, the method throws instead of reading the launch params.
                    Object creatorField = OnThreadOpenLaunchParamsMetadata.class.getDeclaredField("CREATOR").get(null);
                    if (!(creatorField instanceof Parcelable.Creator)) {
                        throw ExceptionFactory.newException(StringTable11.get(7), KClassRef.of(OnThreadOpenLaunchParamsMetadata.class));
                    }
                    Parcelable.Creator creator = (Parcelable.Creator) creatorField;
                    if (creator == null) {
                        throw ExceptionFactory.newException(StringTable11.get(7), KClassRef.of(OnThreadOpenLaunchParamsMetadata.class));
                    }
                    launchParams = ParcelableUtils.readParcelable(creator, launchParamsArgs.getParcelable("on_thread_open_launch_params_metadata"),
                            OnThreadOpenLaunchParamsMetadata.class);
                    // Launch params are removed only after a successful read, which makes them
                    // one-shot.
                    if (launchParams != null) {
                        BaseBundle launchParamsRemovalArgs = fragment.getArguments();
                        if (launchParamsRemovalArgs != null) {
                            launchParamsRemovalArgs.remove("on_thread_open_launch_params_metadata");
                        }
                    } else {
                        launchParams = null;
                    }
                } else {
                    launchParams = null;
                }
                HeterogeneousMapBuilder paramsBuilder = HeterogeneousMap.builder();
                // Profile images are always disabled in this sheet's thread view.
                paramsBuilder.put(ThreadViewDisableProfileImgParamsMetadata.KEY,
                        new ThreadViewDisableProfileImgParamsMetadata(true));
                MapKey aiBotParamsKey = ThreadViewAiBotParamsMetadata.KEY;
                boolean showNullState = fragment.shouldShowNullState(sendMessageMetadata, navToThreadDirectly);
                // Opens the voice gating handle before SessionFlags reads the session.
                ServiceLocator7.ensureOpen(fragment.voiceGating);
                boolean voiceMode;
                // voiceMode ends up true only when the session flag is off and the launch mode is
                // VOICE. Flag on with VOICE gives false, flag off with VOICE gives true, and TEXT
                // gives false either way.
                if (!SessionFlags.isEnabled(fragment.fbUserSession) || fragment.getLaunchMode() != ComposerInputMode.VOICE) {
                    ComposerInputMode currentMode = fragment.getLaunchMode();
                    ComposerInputMode voice = ComposerInputMode.VOICE;
                    voiceMode = true;
                    if (currentMode != voice) {
                        voiceMode = false;
                    }
                } else {
                    voiceMode = false;
                }
                Bundle launchModeArgs = fragment.getArguments();
                Serializable launchModeExtra = null;
                if (launchModeArgs != null) {
                    launchModeExtra = launchModeArgs.getSerializable("ai_bot_bottom_sheet_launch_mode");
                }
                ComposerInputMode launchMode;
                InputMode inputMode;
                // Maps the stored launch mode to a thread view input mode; an absent or foreign
                // value gives InputMode.TEXT.
                if (launchModeExtra instanceof ComposerInputMode && (launchMode = (ComposerInputMode) launchModeExtra) != null) {
                    inputMode = InputModeMapper.map(launchMode);
                } else {
                    inputMode = InputMode.TEXT;
                }
                Provider4 gatingProvider = fragment.metaAiGating.provider;
                gatingProvider.get();
                // Config gate checked first. When it is on, a second config value must also be on,
                // or direct launch is false without checking anything else.
                boolean hasConfigGate = CoroutineUtils.getBoolean(CoroutineUtils.configFor(fragment.fbUserSession), 36316929214459268L);
                boolean defaultLayout = false;
                boolean directLaunch;
                directLaunchCheck: {
                    if (hasConfigGate) {
                        gatingProvider.get();
                        if (!CoroutineUtils.getBoolean(MessagingHelpers2.getUserConfig(fragment.fbUserSession, 0), 36316929214983561L)) {
                            directLaunch = false;
                            break directLaunchCheck;
                        }
                    }
                    AiBotFeatures features = (AiBotFeatures) ComponentLocator.get(180254);
                    FbUserSession session = fragment.fbUserSession;
                    // With the feature gate on, direct launch needs either the null state or a
                    // direct-navigation request from one of the AI, highlights, stories or people
                    // FAB sources. For example, PEOPLE_FAB with navToThreadDirectly gives true,
                    // while OTHER with navToThreadDirectly and no null state gives false.
                    if (AiBotFeatures.gatingOf(features).isEnabledFor(session)) {
                        int fabSource;
                        if (threadViewSource != ThreadViewMode.AI_FAB && threadViewSource != ThreadViewMode.HIGHLIGHTS_FAB && threadViewSource != ThreadViewMode.STORIES_FAB) {
                            ThreadViewMode peopleFab = ThreadViewMode.PEOPLE_FAB;
                            fabSource = 0;
                            if (threadViewSource == peopleFab) {
                                fabSource = 1;
                            }
                        } else {
                            fabSource = 1;
                        }
                        if (navToThreadDirectly && fabSource != 0 || showNullState) {
                            directLaunch = true;
                        } else {
                            directLaunch = false;
                        }
                    } else {
                        directLaunch = false;
                    }
                }
                // True only when the inline sheet config is off and the device passes the
                // eligibility check; otherwise it keeps the false default.
                boolean supportedDeviceLayout = !fragment.isInlineSheetEnabled() && ((AiBotEligibility) ServiceLocator7.get(fragment.aiBotEligibility)).isSupportedDevice(fragment.requireContext()) ? true
                        : defaultLayout;
                boolean inlineDisabled = !fragment.isInlineSheetEnabled();
                ServiceLocator8.get(82395);
                boolean voiceEnabled = SessionFlags.isEnabled(fragment.fbUserSession);
                // Positional constructor. Source, input mode and contextual thread id fill the
                // object slots. Among the booleans, showNullState, directLaunch,
                // supportedDeviceLayout, voiceMode, voiceEnabled and inlineDisabled appear in that
                // order between constant values, so moving an argument changes its meaning.
                paramsBuilder.put(aiBotParamsKey,
                        new ThreadViewAiBotParamsMetadata(threadViewSource, inputMode, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, contextualThreadId, null, true, showNullState, false,
                        true, directLaunch, supportedDeviceLayout, voiceMode, false, false, voiceEnabled, false, false, false, false, false, false, false, false,
                        false, false, false, inlineDisabled, false, false, false, false, false, false, false, true, false, false,
                        true, false, false, false, false, false, false, false, false, false, false));
                if (launchParams != null) {
                    paramsBuilder.put(OnThreadOpenLaunchParamsMetadata.KEY, launchParams);
                }
                // Only a positive sort key is passed on. The 0 that getLong returns for a missing
                // key adds no sort-key metadata.
                if (minPrimarySortKey != null && minPrimarySortKey.longValue() > 0L) {
                    MapKey sortKeyKey = MinPrimarySortKeyParamsMetadata.KEY;
                    MinPrimarySortKeyParamsMetadata sortKeyMetadata = new MinPrimarySortKeyParamsMetadata(0);
                    sortKeyMetadata.minPrimarySortKey = minPrimarySortKey;
                    // The volatile write orders the field store above before the metadata object
                    // is handed to the builder.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    paramsBuilder.put(sortKeyKey, sortKeyMetadata);
                }
                if (sendMessageMetadata != null) {
                    paramsBuilder.put(OnThreadOpenSendMessageParamsMetadata.KEY, sendMessageMetadata);
                }
                if (preSendId != null) {
                    MapKey preSendIdKey = PreSendIdMetadata.KEY;
                    PreSendIdMetadata preSendIdMetadata = new PreSendIdMetadata();
                    // Carries the pre-send id read earlier; it is added only when the arguments
                    // held one.
                    preSendIdMetadata.preSendId = preSendId;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    paramsBuilder.put(preSendIdKey, preSendIdMetadata);
                }
                LazyValue4 loadPreview = fragment.loadPreviewParams;
                Object loadPreviewValue = loadPreview.getValue();
                if (loadPreviewValue != null) {
                    paramsBuilder.put(OnThreadOpenLoadPreviewParamsMetadata.KEY, loadPreviewValue);
                }
                if (composerInitialText != null) {
                    paramsBuilder.put(ComposerInitialTextMetadata.KEY, composerInitialText);
                }
                // The composer expands to text on load when either a preview or initial text was
                // supplied.
                if (loadPreview.getValue() != null || composerInitialText != null) {
                    MapKey focusKey = ComposerShouldFocusOnLoadMetadata.KEY;
                    ComposerFocusOnLoad focusOnLoad = ComposerFocusOnLoad.EXPAND_TEXT;
                    paramsBuilder.put(focusKey, new ComposerShouldFocusOnLoadMetadata(focusOnLoad));
                }
                String entryPoint = sendMessageMetadata != null ? sendMessageMetadata.entryPoint : null;
                // Summarize-inbox entry point always skips the inline NUX. Any other entry point,
                // or no send metadata at all, defers to the gating check.
                if (!EnumNameUtil.nameEquals(ComposerAction.SUMMARIZE_INBOX_FNF_MESSAGES, entryPoint)) {
                    gatingProvider.get();
                    if (MetaAiGating.shouldSkipInlineNux(fragment.fbUserSession)) {
                        paramsBuilder.put(SkipInlineNuxMetadata.KEY, SkipInlineNuxMetadata.INSTANCE);
                    }
                } else {
                    paramsBuilder.put(SkipInlineNuxMetadata.KEY, SkipInlineNuxMetadata.INSTANCE);
                }
                ThreadKey threadKey = fragment.getThreadKey();
                Either either = null;
                MsysThreadViewFragment threadViewFragment;
                // Without a thread key no thread view is built, and a logged load then reports
                // "optimistic_sync_failed".
                if (threadKey != null) {
                    ThreadViewParamsBuilder viewParamsBuilder = new ThreadViewParamsBuilder();
                    viewParamsBuilder.threadKey = threadKey;
                    viewParamsBuilder.threadViewSource = threadViewSource;
                    ThreadViewParams params = new ThreadViewParams(viewParamsBuilder);
                    ThreadKey paramsThreadKey = params.threadKey;
                    ThreadViewMode paramsSource = params.threadViewMode;
                    HeterogeneousMap map = paramsBuilder.build();
                    // A present anchor id is wrapped as the left side of an Either; with no anchor
                    // the factory gets null.
                    threadViewFragment = ThreadViewFragmentFactory.create(anchorId != null ? Either.ofLeft(anchorId) : either, paramsThreadKey, paramsSource, map, null, null,
                            matchedRanges, R.id.id_0x7f0b0ad6, false);
                } else {
                    threadViewFragment = null;
                }
                int canCommit;
                commitCheck: {
                    // The commit is allowed unless the context is invalid and the activity is gone
                    // or finishing, or the fragment manager has already saved its state.
                    if (!ContextUtil.isValid(context)) {
                        Activity activity = fragment.getActivity();
                        if (activity == null || activity.isFinishing()) {
                            canCommit = 0;
                            break commitCheck;
                        }
                    }
                    boolean stateSaved = fragmentManager.isStateSaved();
                    canCommit = 1;
                    if (stateSaved) {
                        canCommit = 0;
                    }
                }
                if (threadViewFragment != null && canCommit != 0) {
                    BackStackTransaction transaction = new BackStackTransaction(fragmentManager);
                    transaction.setCustomAnimations(2132279361, 2132279360);
                    // Fragment's hashCode string is used both as its tag and as its back stack
                    // entry name, so the entry can be found and popped by one name.
                    transaction.placeFragment(threadViewFragment, String.valueOf(threadViewFragment.hashCode()), R.id.id_0x7f0b00d5);
                    transaction.addToBackStack(String.valueOf(threadViewFragment.hashCode()));
                    transaction.commit();
                    // Only a committed load is logged as "optimistic_sync_success", and it returns
                    // before the shared log call so the event is logged once.
                    if (logSyncResult) {
                        ServiceLocator7.ensureOpen(fragment.eventLogger);
                        fbUserSession = fragment.fbUserSession;
                        ThreadKey loggedKey = fragment.getThreadKey();
                        if (loggedKey != null) {
                            threadId = loggedKey.getThreadIdString();
                        }
                        syncStatus = "optimistic_sync_success";
                        EventLogger3.logEvent(AgentSurface.META_AI_THREAD, null, null, fbUserSession, syncStatus, threadId, null, null, 99, 0);
                        return;
                    }
                    return;
                }
                // Load not committed: nothing is logged when logging is off. A missing fragment is
                // logged as failed; a built but uncommitted fragment keeps the deferred status.
                if (!logSyncResult) {
                    return;
                }
                if (threadViewFragment == null) {
                    syncStatus = "optimistic_sync_failed";
                }
            }
            // Shared log path for the detached case and the uncommitted case. The thread id is
            // null when no key is stored.
            ServiceLocator7.ensureOpen(fragment.eventLogger);
            fbUserSession = fragment.fbUserSession;
            ThreadKey currentKey = fragment.getThreadKey();
            if (currentKey != null) {
                threadId = currentKey.getThreadIdString();
            }
            EventLogger3.logEvent(AgentSurface.META_AI_THREAD, null, null, fbUserSession, syncStatus, threadId, null, null, 99, 0);
        } catch (Throwable undeclared) {
            // Rethrows the original throwable unchanged, checked or not.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Single config flag. It drives the soft-input mode, two thread view layout flags and
     * isInlineSheetLayout.
     */
    private final boolean isInlineSheetEnabled() {
        ServiceLocator7.ensureOpen(metaAiGating);
        return CoroutineUtils.getBoolean(CoroutineUtils.configFor(fbUserSession), 36316929215180170L);
    }

    /**
     * Short-circuit: an agent thread opened from the FAB surface with AI stickers enabled always
     * gets the null state. Otherwise the thread null-state gate decides when it is on, and the
     * launch mode, navigation flag and message metadata decide when it is off.
     */
    private final boolean shouldShowNullState(OnThreadOpenSendMessageParamsMetadata metadata, boolean navToThreadDirectly) {
        ThreadKey key = getThreadKey();
        if (key == null || !key.isAgentThread() || ThreadViewSurfaceMapper.map(getThreadViewSource(this)) != AgentSurface.FAB
                || !((MetaAiGating) ServiceLocator7.get(metaAiGating)).isAiStickerEnabled(this.fbUserSession)) {
            Provider4 gatingProvider = ProviderUtils.providerOf(metaAiGating);
            if (MetaAiGating.isThreadNullStateEnabled(this.fbUserSession)) {
                int ordinal = getThreadViewSource(this).ordinal();
                // Two source ordinals are excluded from the gated null state. For the rest, the
                // null state needs a stored key that is an AI bot thread.
                if (ordinal != 106 && ordinal != 103) {
                    ThreadKey currentKey = getThreadKey();
                    if (currentKey != null && currentKey.isAiBot()) {
                        return true;
                    }
                }
            } else if (getLaunchMode() != ComposerInputMode.VOICE_HYBRID && !navToThreadDirectly) {
                AiBotFeatures features = (AiBotFeatures) ComponentLocator.get(180254);
                FbUserSession fbUserSession = this.fbUserSession;
                // Feature gate off while the current mode is LimitedAiBotMode turns the null state
                // off, before the metadata is looked at.
                if (!AiBotFeatures.gatingOf(features).isEnabledFor(fbUserSession)) {
                    gatingProvider.get();
                    if (MetaAiGating.currentMode() instanceof LimitedAiBotMode) {
                        return false;
                    }
                }
                // No message to send, or a message without prefilled text, shows the null state.
                // For example, metadata with a prefilled "hi" returns false, and null metadata
                // returns true.
                if (metadata == null) {
                    return true;
                }
                if (metadata.prefilledMessage == null) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public void showSheet(SheetFragmentManager fragmentManager, String tag, boolean keepOtherSheets) {
        // Unless other sheets are to be kept, existing Meta AI tab and voice sheets are dismissed
        // before this one is shown.
        if (!keepOtherSheets) {
            dismissMetaAiSheets(fragmentManager);
        }
        super.showSheetDialog(fragmentManager, tag);
    }

    @Override
    public View createContentView() {
        // With no key in the arguments, the key is resolved here. The AI thread key is used only
        // for the FAB surface with stickers enabled; otherwise the default key is used.
        if (getThreadKey() == null) {
            int useAiThreadKey;
            if (ThreadViewSurfaceMapper.map(getThreadViewSource(this)) == AgentSurface.FAB) {
                boolean stickerEnabled = ((MetaAiGating) ServiceLocator7.get(metaAiGating)).isAiStickerEnabled(this.fbUserSession);
                useAiThreadKey = 1;
                if (!stickerEnabled) {
                    useAiThreadKey = 0;
                }
            } else {
                useAiThreadKey = 0;
            }
            ThreadKeyResolver2 threadKeyResolver2 = ThreadKeyResolver2.INSTANCE;
            FbUserSession fbUserSession = this.fbUserSession;
            ThreadKey threadKey = useAiThreadKey != 0 ? threadKeyResolver2.getAiThreadKey(fbUserSession) : threadKeyResolver2.getDefaultThreadKey(fbUserSession);
            Bundle arguments = this.getArguments();
            // The key is written back into the arguments so every later getThreadKey call sees it.
            // With no arguments bundle it is dropped, and getThreadKey keeps returning null.
            if (arguments != null) {
                ParcelableUtils.putParcelable(arguments, threadKey, "thread_key");
            }
        }
        ThreadKey threadKey = getThreadKey();
        if (threadKey != null) {
            ThreadDataStore store = (ThreadDataStore) ServiceLocator7.get(threadDataStore);
            FbUserSession fbUserSession = this.fbUserSession;
            // Loader is created only once a key is known; onViewCreated observes it.
            threadData = new ThreadDataLoader(fbUserSession, store, threadKey);
            String sourceName = getThreadViewSource(this).name();
            int instanceKey = MessagingHelpers2.instanceKeyOf(threadKey);
            LaunchAiBotThreadModal modal = new LaunchAiBotThreadModal(instanceKey);
            modal.threadKey = threadKey;
            modal.source = sourceName;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Logs the modal launch with the thread key and the source's enum name.
            AnalyticsLogger4.log(null, modal);
        }
        int supportedDevice;
        // Soft-input choice: 48 is SOFT_INPUT_ADJUST_NOTHING, used when the inline sheet is off
        // and the device is supported; every other case gets 16, SOFT_INPUT_ADJUST_RESIZE.
        if (!isInlineSheetEnabled()) {
            boolean isSupported = ((AiBotEligibility) ServiceLocator7.get(aiBotEligibility)).isSupportedDevice(requireContext());
            supportedDevice = 1;
            if (!isSupported) {
                supportedDevice = 0;
            }
        } else {
            supportedDevice = 0;
        }
        Dialog dialog = getSheetDialog();
        Window window;
        int softInputMode;
        if (supportedDevice != 0) {
            if (dialog != null) {
                window = dialog.getWindow();
                if (window != null) {
                    softInputMode = 48;
                    window.setSoftInputMode(softInputMode);
                }
            }
        } else if (dialog != null) {
            window = dialog.getWindow();
            if (window != null) {
                softInputMode = 16;
                window.setSoftInputMode(softInputMode);
            }
        }
        Context context = requireContext();
        (fragmentContainer = new FbFrameLayout(context, 0)).setId(R.id.id_0x7f0b00d5);
        View view = fragmentContainer;
        // -1 is MATCH_PARENT, so the container fills the sheet in both directions.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        FbFrameLayout fbFrameLayout = fragmentContainer;
        return fbFrameLayout;
    }

    @Override
    public BottomSheetConfig4 createSheetConfig() {
        // Launch modes default to a size of 100. The mode with ordinal 1 gets 50 only when the
        // voice session flag is off.
        int ordinal = getLaunchMode().ordinal();
        int size = 100;
        if (ordinal == 1) {
            ServiceLocator7.ensureOpen(voiceGating);
            if (!SessionFlags.isEnabled(fbUserSession)) {
                size = 50;
            }
        }
        return new NuxPageConfig(size);
    }

    @Override
    public void handleBackPress() {
        // Overlay check runs first. If the overlay's tagged fragment is in the parent manager, its
        // back stack entry is popped and the flag tells shouldInterceptBackPress to consume this
        // press.
        if (overlayProvider.orNull() != null) {
            SheetFragmentManager fragmentManager = this.getParentFragmentManager();
            String tag = StringTable4.getString(292);
            if (fragmentManager.findFragmentByTag(tag) != null) {
                fragmentManager.popBackStack(tag, 1);
                backPressConsumed = true;
                return;
            }
        }
        // Finds the first child that is a BulkDeleteController, or null if there is none.
        Iterator iterator = RuntimeHelpers.fragmentList(getChildFragmentManager()).iterator();
        Object child;
        do {
            if (!iterator.hasNext()) {
                child = null;
                break;
            }
            child = iterator.next();
        } while (!(child instanceof BulkDeleteController));
        Fragment fragment = (Fragment) child;
        // Back presses are forwarded only while a bulk-delete child exists; otherwise this method
        // does nothing.
        if (fragment != null && fragment instanceof BulkDeleteController) {
            ((BulkDeleteController) fragment).onBackPressed();
            return;
        }
    }

    @Override
    public void ensureThreadViewVisible() {
        // Only the first child is checked. The notification is skipped when that child is not an
        // MsysThreadViewFragment, but the latch is still set.
        if (!threadViewClosed) {
            Fragment fragment = (Fragment) ListUtils.getAt(RuntimeHelpers.fragmentList(getChildFragmentManager()), 0);
            if (fragment instanceof MsysThreadViewFragment) {
                MsysThreadViewFragment.onHostSheetClosed((MsysThreadViewFragment) fragment);
            }
        }
        threadViewClosed = true;
    }

    @Override
    public boolean shouldInterceptBackPress() {
        // Consumes the flag left by handleBackPress, so the same overlay pop is not intercepted
        // twice.
        if (backPressConsumed) {
            backPressConsumed = false;
            return true;
        }
        List fragments = RuntimeHelpers.fragmentList(getChildFragmentManager());
        // Interception also happens while any child is a BulkDeleteController, which matches the
        // forwarding case in handleBackPress.
        if (!(fragments instanceof Collection) || !fragments.isEmpty()) {
            for (Object child : fragments) {
                if (child instanceof BulkDeleteController) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isInlineSheetLayout() {
        return isInlineSheetEnabled();
    }

    /**
     * The new key always replaces the old one. The source is replaced only when threadViewMode is
     * non-null; otherwise the previous source is kept.
     */
    public final void switchThread(ThreadKey threadKey, ThreadViewMode threadViewMode) {
        Bundle keyArgs = this.getArguments();
        if (keyArgs != null) {
            ParcelableUtils.putParcelable(keyArgs, threadKey, "thread_key");
        }
        if (threadViewMode != null) {
            Bundle sourceArgs = this.getArguments();
            if (sourceArgs != null) {
                sourceArgs.putSerializable("thread_view_source", threadViewMode);
            }
        }
        // Per-thread extras (anchor, matched ranges, sort key, initial text, contextual thread)
        // are cleared so they do not carry over to the new thread. Send metadata, pre-send id and
        // launch params are already removed by the first load.
        BaseBundle anchorArgs = this.getArguments();
        if (anchorArgs != null) {
            anchorArgs.remove(StringRepresentable.get(97));
        }
        BaseBundle matchedRangesArgs = this.getArguments();
        if (matchedRangesArgs != null) {
            matchedRangesArgs.remove("anchored_message_matched_ranges");
        }
        BaseBundle sortKeyArgs = this.getArguments();
        if (sortKeyArgs != null) {
            sortKeyArgs.remove("min_primary_sort_key");
        }
        BaseBundle initialTextArgs = this.getArguments();
        if (initialTextArgs != null) {
            initialTextArgs.remove("composer_initial_text_metadata");
        }
        BaseBundle contextualThreadArgs = this.getArguments();
        if (contextualThreadArgs != null) {
            contextualThreadArgs.remove("extra_contextual_thread_id_params");
        }
        // Reload runs without logging, so a thread switch emits no sync event.
        loadThreadView(this, false);
    }

    @Override
    public boolean isDraggable() {
        return true;
    }

    @Override
    public String getAnalyticsTag() {
        // Tag is derived from the same null-state and input-mode rules that loadThreadView uses.
        Bundle sendMessageArgs = this.getArguments();
        OnThreadOpenSendMessageParamsMetadata metadata = sendMessageArgs != null
                ? (OnThreadOpenSendMessageParamsMetadata) sendMessageArgs.getParcelable("message_to_send_on_thread_open_metadata")
                : null;
        BaseBundle navArgs = this.getArguments();
        boolean showNullState = shouldShowNullState(metadata, navArgs != null ? navArgs.getBoolean("should_nav_to_tv_directly") : false);
        Bundle launchModeArgs = this.getArguments();
        Serializable serializable = null;
        if (launchModeArgs != null) {
            serializable = launchModeArgs.getSerializable("ai_bot_bottom_sheet_launch_mode");
        }
        ComposerInputMode launchMode;
        InputMode inputMode;
        if (serializable instanceof ComposerInputMode && (launchMode = (ComposerInputMode) serializable) != null) {
            inputMode = InputModeMapper.map(launchMode);
        } else {
            inputMode = InputMode.TEXT;
        }
        InputMode textMode = InputMode.TEXT;
        String tag;
        // TEXT input with the null state gives the null-state tag. VOICE or VOICE_NULL give the
        // voice sheet tag, and every other case keeps the string-table tag.
        if (inputMode == textMode && showNullState) {
            tag = "meta_ai_thread_null_state";
        } else {
            tag = StringRepresentable.get(421);
            if (inputMode != textMode && (inputMode == InputMode.VOICE_NULL || inputMode == InputMode.VOICE)) {
                return "meta_ai_voice_sheet";
            }
        }
        return tag;
    }

    @Override
    public ThreadKey getThreadKey() {
        // Read from the arguments on every call, so switchThread and createContentView take effect
        // right away.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            return (ThreadKey) (Parcelable) ParcelableUtils.readParcelable(ThreadKey.CREATOR, arguments.getParcelable("thread_key"),
                    ThreadKey.class);
        }
        return null;
    }

    @Override
    public boolean hasAnchoredMessageFragment() {
        // Finds the first MsysThreadViewFragment child and reports whether it is anchored to a
        // message; false when there is no such child.
        Iterator iterator = RuntimeHelpers.fragmentList(getChildFragmentManager()).iterator();
        Object child;
        do {
            boolean hasNext = iterator.hasNext();
            child = null;
            if (!hasNext) {
                break;
            }
            child = iterator.next();
        } while (!(child instanceof MsysThreadViewFragment));
        Fragment fragment = (Fragment) child;
        return fragment != null && fragment instanceof MsysThreadViewFragment && ((MsysThreadViewFragment) fragment).isAnchoredToMessage;
    }

    @Override
    public Boolean getSheetStateOverride() {
        // Null leaves the sheet state to the base class.
        return null;
    }

    @Override
    public boolean canCloseOnSwipe() {
        // Swiping never closes this sheet.
        return false;
    }

    @Override
    public boolean shouldShowDragHandle() {
        return false;
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        // Every attached thread view gets the host delegate and the listener. AI bot threads also
        // get an optimistic sync responder.
        if (fragment instanceof MsysThreadViewFragment) {
            MsysThreadViewFragment threadViewFragment = (MsysThreadViewFragment) fragment;
            threadViewFragment.bottomSheetHostDelegate = new BottomSheetHostDelegate(this);
            ThreadKey threadKey = getThreadKey();
            if (threadKey != null && threadKey.isAiBot()) {
                ThreadKey aiKey = getThreadKey();
                Object responder;
                // Pending-family AI threads use the session-based responder. Other AI threads use
                // the deferred responder, with the listener set directly on it.
                if (aiKey != null && aiKey.isPendingFamily()) {
                    ServiceLocator7.ensureOpen(sessionSyncResponderService);
                    FbUserSession fbUserSession = this.fbUserSession;
                    LambdaDispatcher callback = LambdaDispatcher.create(this, 15);
                    responder = new SessionSyncResponder(fbUserSession, callback);
                } else {
                    ServiceLocator7.ensureOpen(deferredSyncResponderService);
                    LambdaDispatcher callback = LambdaDispatcher.create(this, 16);
                    DeferredSyncResponder deferredSyncResponder = new DeferredSyncResponder();
                    responder = deferredSyncResponder;
                    deferredSyncResponder.listener = callback;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                threadViewFragment.optimisticSyncResponder = (OptimisticSyncResponder) responder;
            }
            threadViewFragment.threadViewFragmentListener = new ThreadViewListener(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        SlideOffsetController controller = slideOffsetController;
        // Saves 0 when the controller has not been looked up yet; onViewCreated restores this
        // value.
        bundle.putFloat("bottom_sheet_slide_offset", controller != null ? CoroutineUtils.toFloat(controller.slideOffset.getValue()) : 0.0F);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        LiveDataObserver liveDataObserver = new LiveDataObserver(view, this);
        LiveData data = threadData;
        // No observer is attached when createContentView found no thread key.
        if (data != null) {
            data.observe(this, liveDataObserver);
        }
        int lockSheet;
        // Sheet lock applies only to the SEND_TO_META_AI source, and then only when the session
        // config enables it.
        if (getThreadViewSource(this) == ThreadViewMode.SEND_TO_META_AI) {
            ServiceLocator7.ensureOpen(sendToMetaAiConfig);
            boolean lockEnabled = CoroutineUtils.getBoolean(MessagingHelpers2.getSessionConfig(fbUserSession, 0), 72341237974245315L);
            lockSheet = 1;
            if (!lockEnabled) {
                lockSheet = 0;
            }
        } else {
            lockSheet = 0;
        }
        Dialog dialog = getSheetDialog();
        if (dialog instanceof LegalSheetDialog) {
            LegalSheetDialog legalSheetDialog = (LegalSheetDialog) dialog;
            // Dragging and scrolling are always on, and the state override is cleared, whatever
            // the source.
            legalSheetDialog.getBehavior().setDraggable(true);
            legalSheetDialog.getBehavior().scrollable = true;
            legalSheetDialog.getBehavior().stateOverride = null;
            if (lockSheet != 0) {
                // Not cancelable until the configured delay has passed.
                legalSheetDialog.setCancelable(false);
                DismissRunnable dismissRunnable = new DismissRunnable(legalSheetDialog);
                ServiceLocator7.ensureOpen(sendToMetaAiConfig);
                // The delay comes from session config and is posted on the view, so it runs on the
                // UI thread.
                view.postDelayed(dismissRunnable, CoroutineUtils.getLong(MessagingHelpers2.getSessionConfig(fbUserSession, 0), 72622712951014742L));
            } else {
                legalSheetDialog.setCancelable(true);
            }
            // Dismiss listener is added in both the locked and unlocked cases.
            legalSheetDialog.getBehavior().addDismissListener(new BottomSheetStateListener(this));
        }
        slideOffsetController = (SlideOffsetController) ComponentLocator2.get(requireContext(), 180784);
        // Offset saved by onSaveInstanceState, or 0 on a fresh start.
        float slideOffset = bundle != null ? bundle.getFloat("bottom_sheet_slide_offset") : 0.0F;
        SlideOffsetController controller = slideOffsetController;
        if (controller != null) {
            controller.setSlideOffset(slideOffset);
        }
        // Thread view is loaded only when there is no saved state, so restoring the sheet does not
        // run the load and its one-shot reads again.
        if (bundle == null) {
            loadThreadView(this, false);
        }
        // Marks the sheet as shown after the thread view load, or after restoring the sheet.
        SheetPerfMarkers.getInstance().markSheetShown();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable passes through unchanged. The
        // declared return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
