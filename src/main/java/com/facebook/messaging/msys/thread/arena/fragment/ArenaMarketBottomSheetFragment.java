/*
 * Hosts a full-screen sliding sheet that shows one market, either as a detail view or as an
 * onboarding step, rendered through a Litho view host kept in the fragment's ViewModelStore.
 * Callers open it through showSheet, which passes the market id, thread key, share message id and
 * logging context as arguments. An ArenaMarketViewModel holds the sheet's state; lifecycle
 * callbacks start, log and tear down its session, and renderSheet rebuilds the component tree from
 * a given state. openArena tries to open the market in an installed Arena package and otherwise
 * tries each install page in turn; the fields resolvedPackage, packageResolved and installLaunched
 * carry that outcome into onResume.
 */
package com.facebook.messaging.msys.thread.arena.fragment;

import app.messaging.Logger4;
import app.messaging.StateUtils;
import X.ArenaCallback;
import X.ArenaError;
import X.ArenaEvent;
import X.ArenaFragments;
import X.ArenaFunction;
import X.ArenaLambdas;
import X.ArenaLogEvent;
import X.ArenaMarketDetailComponent;
import X.ArenaMarketState;
import app.messaging.ArenaMarketViewModel;
import X.ArenaOnboardingComponent;
import X.ArenaRequest;
import X.ArenaSheetContainer;
import X.ArenaSheetRoot;
import X.ArenaStage;
import X.ArenaThunk;
import X.ArgPair;
import X.Background;
import app.messaging.BaseComponent;
import X.BundleExtras;
import app.messaging.ClassKey;
import X.ClassKeys;
import app.messaging.ColorRole;
import X.CommonAccessors;
import app.messaging.CommonUtils;
import X.CoreErrors;
import X.CoreUtils;
import app.messaging.CoroutineLauncher2;
import X.DrawableHelpers;
import X.FragmentHelpers;
import androidx.fragment.app.FragmentManager;
import X.FragmentSupplier;
import X.FragmentTransactionUtils;
import X.InsetsCompat;
import X.InsetsListener;
import app.messaging.IntentLauncher;
import X.LauncherLookups;
import app.messaging.LayoutHelpers;
import X.LazyRef;
import app.messaging.LazyValue;
import X.LazyValues;
import app.messaging.LifecycleActionObserver;
import X.LinkageEvent;
import X.LitUiDeclarativeBinderFbNode;
import X.LithoViewHost;
import X.LithoViewHosts;
import X.LogExtras;
import X.LoggedInUserProvider;
import app.messaging.MapFactory2;
import X.Modes;
import X.MsgrArenaImpressionTracker;
import X.ScopedInjector;
import app.messaging.ServiceLocator4;
import X.SessionHelpers;
import kotlinx.coroutines.flow.MutableStateFlow;
import X.StaticInjector;
import app.messaging.StringUtils;
import X.ThreadFetchListener;
import app.messaging.ThreadViewHelper;
import app.messaging.ThreadViewModelFactory2;
import app.messaging.UriParser;
import app.messaging.TraceLogger2;
import X.ViewModelLambda;
import X.ViewModelLazies;
import X.ViewModelStoreProducer;
import X.WindowColorHelper;
import X.WindowStyler;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.LithoView;
import com.facebook.messaging.arenamarket.logging.MsgrArenaLoggingContext;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.widget.dialog.SlidingSheetFullScreenDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

/**
 * Bottom sheet for an Arena market. Opens the market in the Arena app when one of its packages
 * can handle the link, otherwise falls back to the install pages in {@link #INSTALL_PAGE_URIS}.
 */
public final class ArenaMarketBottomSheetFragment extends SlidingSheetFullScreenDialogFragment {
    /**
     * Tried in list order by openArena; the first package whose activity resolves the market link
     * is cached in resolvedPackage.
     */
    public static final List ARENA_PACKAGE_NAMES = CoreUtils.listOf("com.meta.arena", "com.meta.arena.debug");
    /**
     * Tried in list order after the Arena app cannot be started; the first page that some activity
     * opens ends the search.
     */
    public static final List INSTALL_PAGE_URIS = CoreUtils.listOf("mobilehome://app-detail/native-detail?shortName=arena_for_android",
            "fbmobilehome://apps/builds?app=arena_for_android",
            "https://builds.example/intern/mobile_builds/arena_for_android/?popular=0");
    /**
     * Passed unchanged to ArenaSheetRoot.index on every render.
     */
    public int index;
    /**
     * Read by onConfigurationChanged and onResume to re-render the sheet; onDestroyView sets it to
     * null so no state from a destroyed view is drawn again.
     */
    public ArenaMarketState latestState;
    /**
     * Null after resolution means no listed Arena package handles the market link; only meaningful
     * while packageResolved is true.
     */
    public String resolvedPackage;
    public String marketId;
    /**
     * Caches the package lookup so openArena scans the package list once; onResume clears it after
     * a launch so an app installed meanwhile is found.
     */
    public boolean packageResolved;
    /**
     * Set when openArena starts an Arena or install page activity; onResume reads it once on
     * return and then clears it.
     */
    public boolean installLaunched;
    public final FbUserSession mFbUserSession = SessionHelpers.getUserSession(this);
    public final LazyValue mLogPropertyBundlerFactory = LazyValues.of(83541);
    public final LazyValue mWindowColorLoader = LazyValues.of(131770);
    public final LazyValue mLookupToFetchThreadUtil = LazyValues.of(82479);
    public final LazyRef mViewModel$delegate;
    public final LazyValue mLauncher;

    /**
     * Builds the view model lazily, so ArenaMarketViewModel is created on first getValue rather
     * than during construction.
     */
    public ArenaMarketBottomSheetFragment() {
        ArenaThunk factoryProducer = ArenaThunk.of(this, 65);
        ArenaThunk ownerProducer = ArenaThunk.of(this, 63);
        LazyRef ownerLazy = ArenaThunk.lazyOf(Modes.NONE, ownerProducer, 64);
        ClassKey viewModelClass = ClassKeys.get(ArenaMarketViewModel.class);
        mViewModel$delegate = ViewModelLazies.create(ownerLazy, new ViewModelStoreProducer(ownerLazy, 61), factoryProducer, viewModelClass, 36);
        mLauncher = CommonAccessors.newLauncher();
    }

    /**
     * Looks the host up by a key made from the fragment's class name wrapped in "<cls>" tags, so
     * every call for the same fragment class and ViewModelStore uses the same key. The context,
     * lifecycle owner and store suppliers are reassigned on each call, so they refer to the
     * fragment passed most recently.
     */
    public static final LithoViewHost getLithoViewHost(Fragment fragment) {
        String key = StringUtils.concat("<cls>", CommonUtils.className(fragment), "</cls>");
        LithoViewHost host = LithoViewHosts.obtain(fragment.getViewModelStore(), null, key, null, false);
        FragmentSupplier contextSupplier = FragmentSupplier.of(fragment, 87);
        FragmentSupplier lifecycleOwnerSupplier = FragmentSupplier.of(fragment, 88);
        FragmentSupplier viewModelStoreSupplier = FragmentSupplier.of(fragment, 89);
        host.contextSupplier = contextSupplier;
        host.lifecycleOwnerSupplier = lifecycleOwnerSupplier;
        host.viewModelStoreSupplier = viewModelStoreSupplier;
        return host;
    }

    /**
     * Recolors the dialog window when both dialog and window exist, then chooses the content: a
     * detail component when the status is Modes.DEFAULT, otherwise an onboarding component. The
     * chosen content is wrapped in a container and a root, then handed to the shared Litho host to
     * render.
     */
    public static final void renderSheet(ArenaMarketBottomSheetFragment fragment, ArenaMarketState state) {
        MigColorScheme scheme = (MigColorScheme) StaticInjector.get(82400);
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                LazyValue.get(fragment.mWindowColorLoader);
                WindowColorHelper.setBarColors(window, 0, scheme.getColor(ColorRole.SURFACE));
                WindowStyler.setLightStatusBar(window, false);
            }
        }
        int index = fragment.index;
        MigColorScheme contentScheme = (MigColorScheme) StaticInjector.get(82400);
        FbUserSession session = fragment.mFbUserSession;
        Integer status = state.status;
        Integer defaultStatus = Modes.DEFAULT;
        LazyRef viewModelLazy = fragment.mViewModel$delegate;
        Object value = viewModelLazy.getValue();
        BaseComponent content;
        // The detail view gets its option, retry, back, confirm, quantity, share and trade
        // handlers from the view model, and its dismiss and open handlers from the fragment.
        if (status == defaultStatus) {
            ArenaFunction onOptionSelected = ArenaLambdas.function(value, 67);
            ArenaCallback onRetryClick = ArenaLambdas.callback(viewModelLazy.getValue(), 56);
            ArenaCallback onBackClick = ArenaLambdas.callback(viewModelLazy.getValue(), 57);
            ArenaThunk onDismissClick = ArenaThunk.of(fragment, 61);
            ArenaCallback onOpenArenaClick = ArenaLambdas.callback(fragment, 58);
            String marketId = fragment.marketId;
            ArenaFunction onConfirmClick = ArenaLambdas.function(viewModelLazy.getValue(), 68);
            ArenaFunction onQuantityChanged = ArenaLambdas.function(viewModelLazy.getValue(), 69);
            ArenaFunction onShareClick = ArenaLambdas.function(viewModelLazy.getValue(), 70);
            ArenaFunction onTradeClick = ArenaLambdas.function(viewModelLazy.getValue(), 71);
            ArenaMarketDetailComponent detail = new ArenaMarketDetailComponent();
            content = detail;
            detail.fbUserSession = session;
            detail.colorScheme = contentScheme;
            detail.state = state;
            detail.onOptionSelected = onOptionSelected;
            detail.onRetryClick = onRetryClick;
            detail.onBackClick = onBackClick;
            detail.onDismissClick = onDismissClick;
            detail.onOpenArenaClick = onOpenArenaClick;
            detail.marketId = marketId;
            detail.onConfirmClick = onConfirmClick;
            detail.onQuantityChanged = onQuantityChanged;
            detail.onShareClick = onShareClick;
            detail.onTradeClick = onTradeClick;
        } else {
            ArenaMarketViewModel viewModel = (ArenaMarketViewModel) value;
            String userId = ((FbUserSessionImpl) session).userId;
            // The display name is passed only when the logged-in user's id equals the session's
            // userId; otherwise onboarding receives a null name.
            User user = ((LoggedInUserProvider) ScopedInjector.get(114945)).getLoggedInUser();
            String userName = user != null && Objects.equals(user.id, userId) ? CommonAccessors.getDisplayName(user) : null;
            ArenaFunction onContinue = ArenaLambdas.function(fragment, 66);
            ArenaOnboardingComponent onboarding = new ArenaOnboardingComponent();
            content = onboarding;
            onboarding.viewModel = viewModel;
            onboarding.userId = userId;
            onboarding.userName = userName;
            onboarding.onContinue = onContinue;
        }
        ArenaSheetContainer container = new ArenaSheetContainer();
        container.fbUserSession = session;
        container.colorScheme = contentScheme;
        container.content = content;
        ArenaSheetRoot root = new ArenaSheetRoot();
        root.colorScheme = scheme;
        root.index = index;
        root.content = container;
        ArenaThunk renderThunk = ArenaThunk.of(root, 62);
        getLithoViewHost(fragment).render(renderThunk);
    }

    /**
     * Returns false without building a fragment when marketId is empty or the manager cannot take
     * a new fragment now.
     */
    public static final boolean showSheet(FragmentManager manager, MsgrArenaLoggingContext loggingContext, ThreadKey threadKey, String marketId, String shareMessageId) {
        if (marketId.length() != 0 && FragmentTransactionUtils.canAddFragment(manager)) {
            ArenaMarketBottomSheetFragment fragment = new ArenaMarketBottomSheetFragment();
            FragmentHelpers.setFragmentArguments(fragment,
                    new ArgPair[]{ArgPair.of("ArenaMarketBottomSheetFragment.arg_market_id", marketId),
                    ArgPair.of("ArenaMarketBottomSheetFragment.arg_thread_key", threadKey),
                    ArgPair.of("ArenaMarketBottomSheetFragment.arg_share_message_id", shareMessageId),
                    ArgPair.of("ArenaMarketBottomSheetFragment.arg_logging_context", loggingContext)});
            // An IllegalStateException from show means the sheet was not opened, and false is
            // returned; if the fragment was added anyway, the exception is rethrown.
            try {
                fragment.show(manager, "ArenaMarketBottomSheetFragment");
                return true;
            } catch (IllegalStateException e) {
                if (fragment.isAdded()) {
                    throw e;
                }
            }
        }
        return false;
    }

    /**
     * Returns true when the press was used to move within the sheet, and false when the sheet
     * should close. For status 4 the view model navigates back; for 1, 2 and 3 it goes to step
     * Modes.NONE; for 0 the close is logged and false returned. Any other status throws.
     */
    @Override
    public boolean handleBackPressed() {
        ArenaMarketViewModel viewModel = ArenaFragments.getViewModel(this);
        MutableStateFlow mutableState = viewModel.stateFlow;
        // Any status other than Modes.DEFAULT first logs the back press and ends the current phase
        // as BACK, before the step change below.
        if (StateUtils.current(mutableState).status != Modes.DEFAULT) {
            ArenaLogEvent logEvent = ArenaLogEvent.BACK_PRESSED;
            LogExtras extras = MapFactory2.newEmptyMap();
            ArenaMarketViewModel.logStateEvent(logEvent, viewModel, StateUtils.current(mutableState), Modes.USER_ACTION, extras);
            viewModel.finishPhase(Background.BACK);
        }
        int status = StateUtils.current(mutableState).status.intValue();
        if (status != 0) {
            if (status != 4) {
                if (status != 1 && status != 2 && status != 3) {
                    throw CoreErrors.noWhenBranchMatched();
                }
                viewModel.goToStep(Modes.NONE);
            } else {
                viewModel.navigateBack();
            }
            return true;
        }
        // Setting isStarted here makes onDismiss skip its own dismissal logging, so a back-press
        // close is logged once, not twice.
        viewModel.isStarted = true;
        ArenaLogEvent logEvent = ArenaLogEvent.BACK_PRESSED;
        Integer trigger = Modes.USER_ACTION;
        LogExtras extras = MapFactory2.newEmptyMap();
        // The close is logged against the stage resolved from the current state, with the view
        // model's marketId as the request id.
        ArenaMarketState state = ArenaMarketViewModel.getState(viewModel);
        ArenaMarketViewModel.logDetailEvent(ArenaMarketViewModel.resolveStage(state), logEvent, viewModel, state, trigger, viewModel.marketId, state.loggingData, extras);
        return false;
    }

    /**
     * Logs the landing, then opens the market in the first Arena package that resolves the link,
     * and otherwise the first install page that some activity opens. installLaunched is set as
     * soon as either launch succeeds.
     */
    public final void openArena() {
        ArenaMarketViewModel viewModel = ArenaFragments.getViewModel(this);
        ArenaMarketState state = (ArenaMarketState) viewModel.stateFlow.getValue();
        ArenaStage stage = ArenaMarketViewModel.resolveStage(state);
        Integer status = state.status;
        Integer defaultStatus = Modes.DEFAULT;
        logLanding: {
            String requestId;
            // In the default status the log uses the view model's marketId; in any other status it
            // uses currentRequestId, and logging is skipped when that id is null.
            if (status == defaultStatus) {
                requestId = viewModel.marketId;
            } else {
                requestId = viewModel.currentRequestId;
                if (requestId == null) {
                    break logLanding;
                }
            }
            ArenaLogEvent logEvent = ArenaLogEvent.OPEN_ARENA;
            LogExtras extras = MapFactory2.newEmptyMap();
            ArenaMarketViewModel.logDetailEvent(stage, logEvent, viewModel, state, defaultStatus, requestId, state.loggingData, extras);
            ArenaMarketViewModel.logEventSimple(ArenaEvent.ARENA_LANDING_STARTED, stage, viewModel, state, requestId);
        }
        // For example, with only the debug package installed, the first package fails to resolve,
        // the second resolves, and resolvedPackage becomes the debug package name. With neither
        // installed the loop ends with next null.
        if (!packageResolved) {
            Iterator iterator = ARENA_PACKAGE_NAMES.iterator();
            Object next;
            String packageName;
            PackageManager packageManager;
            Uri uri;
            // Stops at the first Arena package that can handle the market link.
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
                packageName = (String) next;
                packageManager = requireContext().getPackageManager();
                String argMarketId = requireArguments().getString("ArenaMarketBottomSheetFragment.arg_market_id");
                if (argMarketId == null) {
                    throw CommonUtils.missingValueException();
                }
                String link = StringUtils.concat("arena://market/", Uri.encode(argMarketId));
                uri = null;
                // A parse failure of these two kinds leaves uri null, and the intent is then built
                // from that null.
                try {
                    uri = UriParser.parse(link);
                } catch (SecurityException | UnsupportedOperationException e) {
                    // uri stays null
                }
            } while (packageManager.resolveActivity(ThreadViewHelper.newViewIntentForUri(uri).setPackage(packageName), 0) == null);
            resolvedPackage = (String) next;
            packageResolved = true;
        }
        String arenaPackage = resolvedPackage;
        // The link is built again here because the resolution loop above may have been skipped
        // when a cached package exists.
        if (arenaPackage != null) {
            String argMarketId = requireArguments().getString("ArenaMarketBottomSheetFragment.arg_market_id");
            if (argMarketId == null) {
                throw CommonUtils.missingValueException();
            }
            String link = StringUtils.concat("arena://market/", Uri.encode(argMarketId));
            Uri uri = null;
            try {
                uri = UriParser.parse(link);
            } catch (SecurityException | UnsupportedOperationException e) {
                // uri stays null
            }
            Intent intent = ThreadViewHelper.newViewIntentForUri(uri).setPackage(arenaPackage);
            try {
                // Only a true return counts as a launch; false, or either caught exception, moves
                // on to the install pages.
                if (LauncherLookups.from(mLauncher).getLauncher().startActivityIfPossible(requireContext(), intent)) {
                    installLaunched = true;
                    return;
                }
            } catch (ActivityNotFoundException | SecurityException e) {
                // fall through to the install pages
            }
        }
        // Each install URI is wrapped in a plain VIEW intent. A false return from the launcher
        // tries the next URI without logging; a thrown ActivityNotFoundException logs "Nothing
        // handles" and a SecurityException logs "Launch blocked for", each with the URI, before
        // the next try.
        Iterator iterator = INSTALL_PAGE_URIS.iterator();
        while (iterator.hasNext()) {
            String installUri = CommonUtils.nextString(iterator);
            String message = "Launch blocked for ";
            launched: {
                RuntimeException error;
                try {
                    IntentLauncher launcher = LauncherLookups.from(mLauncher).getLauncher();
                    Uri uri = null;
                    try {
                        uri = UriParser.parse(installUri);
                    } catch (SecurityException | UnsupportedOperationException parseError) {
                        // uri stays null
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    if (launcher.startActivityIfPossible(requireContext(), intent)) {
                        break launched;
                    }
                    continue;
                } catch (ActivityNotFoundException e) {
                    error = e;
                    message = "Nothing handles ";
                } catch (SecurityException e) {
                    error = e;
                }
                Logger4.logError("ArenaMarketBottomSheetFragment", StringUtils.concat(message, installUri), error);
                continue;
            }
            installLaunched = true;
            return;
        }
        // Reached only when the Arena app did not start and every install page failed.
        Logger4.logWarning("ArenaMarketBottomSheetFragment", "No activity to open an install page for Arena");
    }

    /**
     * Asks for insets again, because the layout may need new padding after the change, and redraws
     * from the last state so colors and layout follow the new configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        View view = getView();
        if (view != null) {
            view.requestApplyInsets();
        }
        ArenaMarketState state = latestState;
        if (state != null) {
            renderSheet(this, state);
        }
    }

    /**
     * When the view model outlived an earlier destroyed view, a new session starts with a fresh
     * UUID as marketId. A request is created only when the current stage is ARENA_MARKET_DETAIL.
     * isStarted is reset so a later dismissal is logged again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The trace is closed before returning, so the work between the two calls is measured as
        // view creation.
        int startTrace = TraceLogger2.startTrace(-1355874091);
        LazyRef viewModelLazy = mViewModel$delegate;
        ArenaMarketViewModel viewModel = (ArenaMarketViewModel) viewModelLazy.getValue();
        // Cleared on every view creation, not only for a new session, so each shown view can log
        // its own dismissal.
        viewModel.isStarted = false;
        if (viewModel.isDismissed) {
            viewModel.marketId = CoreUtils.newUuidString();
            // isPending and skipNextRequest get the same value: true only when the resolved stage
            // equals ARENA_MARKET_DETAIL.
            viewModel.isPending = viewModel.skipNextRequest = CommonUtils.areSame(ArenaMarketViewModel.resolveStage(ArenaMarketViewModel.getState(viewModel)), ArenaStage.ARENA_MARKET_DETAIL);
            ArenaRequest request;
            if (viewModel.skipNextRequest) {
                ArenaStage stage = ArenaMarketViewModel.resolveStage(ArenaMarketViewModel.getState(viewModel));
                String id = viewModel.marketId;
                request = new ArenaRequest(stage, viewModel, id);
            } else {
                request = null;
            }
            viewModel.currentRequest = request;
            ViewModelLambda refreshCallback = ViewModelLambda.of(viewModel, 18);
            // A new impression tracker replaces the one from the earlier view; onDestroyView later
            // sets it to not pending.
            viewModel.pendingRefresh = new MsgrArenaImpressionTracker(refreshCallback);
            // Clearing the flag means the new-session setup runs once per recreated view, not on
            // every later onCreateView of the same view.
            viewModel.isDismissed = false;
        }
        // Binds the view model to its current state before the first render, so the sheet draws
        // the value held in hooks.
        ArenaMarketViewModel.bindState(viewModel, ArenaMarketViewModel.getState(viewModel));
        renderSheet(this, (ArenaMarketState) ((ArenaMarketViewModel) viewModelLazy.getValue()).hooks.getValue());
        FrameLayout rootLayout = LayoutHelpers.createRootLayout(this);
        CoreUtils.setLayoutSize(rootLayout, -1);
        // The Litho view from the shared host is added to the fresh root layout, which is what the
        // fragment shows.
        ArenaFragments.addView(rootLayout, getLithoViewHost(this).getLithoView(), -1);
        TraceLogger2.endTrace(-1834146029, startTrace);
        return rootLayout;
    }

    /**
     * Stops the view model's work before the view goes away: pending work is cancelled, the phase
     * ends as DISMISSED and any open request is cancelled with a CancellationException. Setting
     * isDismissed makes the next onCreateView start a new session with a new marketId.
     */
    @Override
    public void onDestroyView() {
        int startTrace = TraceLogger2.startTrace(-1592502844);
        ArenaMarketViewModel viewModel = ArenaFragments.getViewModel(this);
        ArenaMarketViewModel.cancelPendingWork(viewModel);
        viewModel.finishPhase(Background.DISMISSED);
        viewModel.pendingRefresh.setPending(false);
        ArenaRequest request = viewModel.currentRequest;
        if (request != null) {
            request.cancel(ArenaMarketViewModel.getState(viewModel), new CancellationException());
        }
        viewModel.isVisible = false;
        viewModel.isDismissed = true;
        // Cleared before super so no later configuration change or resume redraws a state from
        // this view.
        latestState = null;
        super.onDestroyView();
        TraceLogger2.endTrace(1530987980, startTrace);
    }

    /**
     * Logs and closes the session only while the view lifecycle is at least CREATED and isStarted
     * is false, so a close that handleBackPressed has already logged is not logged again.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) getViewLifecycleOwnerLiveData().getValue();
        if (lifecycleOwner != null) {
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            if (lifecycle != null) {
                Lifecycle.State currentState = lifecycle.getCurrentState();
                if (currentState != null && currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    ArenaMarketViewModel viewModel = ArenaFragments.getViewModel(this);
                    if (!viewModel.isStarted) {
                        MutableStateFlow mutableState = viewModel.stateFlow;
                        Integer status = StateUtils.current(mutableState).status;
                        Integer defaultStatus = Modes.DEFAULT;
                        // Status Modes.DEFAULT logs DISMISS_PENDING with the marketId; any other
                        // status logs DISMISS_RECEIPT on the receipt stage and DISMISS_OTHER
                        // elsewhere, and only when currentRequestId is not null.
                        if (status == defaultStatus) {
                            ArenaLogEvent logEvent = ArenaLogEvent.DISMISS_PENDING;
                            Integer trigger = Modes.USER_ACTION;
                            LogExtras extras = MapFactory2.newEmptyMap();
                            ArenaMarketState state = ArenaMarketViewModel.getState(viewModel);
                            ArenaStage stage = ArenaMarketViewModel.resolveStage(state);
                            String requestId = viewModel.marketId;
                            ArenaMarketViewModel.logDetailEvent(stage, logEvent, viewModel, state, trigger, requestId, state.loggingData, extras);
                        } else {
                            ArenaMarketState state = StateUtils.current(mutableState);
                            if (state.status != defaultStatus) {
                                ArenaStage stage = ArenaMarketViewModel.resolveStage(state);
                                ArenaLogEvent logEvent = stage == ArenaStage.ARENA_RECEIPT ? ArenaLogEvent.DISMISS_RECEIPT : ArenaLogEvent.DISMISS_OTHER;
                                Integer trigger = Modes.USER_ACTION;
                                String requestId = viewModel.currentRequestId;
                                if (requestId != null) {
                                    LogExtras extras = MapFactory2.newEmptyMap();
                                    ArenaMarketViewModel.logDetailEvent(stage, logEvent, viewModel, state, trigger, requestId, state.loggingData, extras);
                                }
                            }
                        }
                        // Ending the phase and marking the dismissal runs after either logging
                        // branch, including when the request id was null and nothing was logged.
                        viewModel.finishPhase(Background.DISMISSED);
                        ArenaMarketViewModel.markDismissed(viewModel, Modes.NONE);
                    }
                }
            }
        }
        super.onDismiss(dialogInterface);
    }

    /**
     * When returning from a launched activity, clears the package cache so openArena looks up the
     * packages again. If that return finds an ArenaError result with no pending action, the view
     * model refreshes. installLaunched is cleared at the end, so this happens once per launch.
     */
    @Override
    public void onResume() {
        int startTrace = TraceLogger2.startTrace(-1238460503);
        super.onResume();
        if (installLaunched) {
            packageResolved = false;
        }
        ArenaMarketState state = latestState;
        if (state != null) {
            renderSheet(this, state);
            if (installLaunched && state.pendingAction == null && state.result instanceof ArenaError) {
                ArenaFragments.getViewModel(this).refresh();
            }
        }
        installLaunched = false;
        TraceLogger2.endTrace(1545037073, startTrace);
    }

    @Override
    public void onStart() {
        int startTrace = TraceLogger2.startTrace(2131894198);
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Color 0 for the window background, so the window behind the sheet content is not
                // painted with a fill.
                window.setBackgroundDrawable(DrawableHelpers.createColorDrawable(0));
                // The window's soft input mode and status bar style are set again on each start,
                // not only once.
                window.setSoftInputMode(16);
                WindowStyler.setLightStatusBar(window, false);
            }
        }
        TraceLogger2.endTrace(-73525689, startTrace);
    }

    /**
     * Wires the view's insets listener, binds the Litho view to the view lifecycle through an
     * observer, starts loading the thread model when a thread key argument exists, and launches a
     * coroutine in the fragment's lifecycle scope.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        InsetsCompat.setOnApplyInsets(view, new InsetsListener(view, this, 0));
        view.requestApplyInsets();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        LithoView lithoView = getLithoViewHost(this).getLithoView();
        LitUiDeclarativeBinderFbNode binder = new LitUiDeclarativeBinderFbNode(viewLifecycleOwner, lithoView, this);
        FbUserSession session = mFbUserSession;
        LazyValue service = ServiceLocator4.getService(session, 114806);
        // The binder is attached through an observer on the view lifecycle, not the fragment
        // lifecycle, so it follows this view and not the fragment.
        viewLifecycleOwner.getLifecycle().addObserver(new LifecycleActionObserver(service, binder, 3));
        ThreadKey threadKey = (ThreadKey) BundleExtras.getParcelable(requireArguments(), ThreadKey.class,
                "ArenaMarketBottomSheetFragment.arg_thread_key");
        // Without a thread key argument no thread model is created and the listener is never
        // attached.
        if (threadKey != null) {
            ((ThreadViewModelFactory2) LazyValue.get(mLookupToFetchThreadUtil)).createDefaultModel(session, CallerContext.fromName("ArenaMarketBottomSheetFragment"), threadKey)
                    .addListener(new ThreadFetchListener(view, this, 6));
        }
        LifecycleCoroutineScope scope = FragmentHelpers.getLifecycleScopeOf(this);
        CoroutineLauncher2.launch(new LinkageEvent(view, this, null, 62), scope);
    }
}
