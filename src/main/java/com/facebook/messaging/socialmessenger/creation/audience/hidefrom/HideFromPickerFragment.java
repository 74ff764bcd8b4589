/*
 * Shows a full-screen sliding sheet for choosing users to hide from, backed by
 * HideFromPickerViewModel, and reports the outcome to the parent fragment manager. onCreate reads
 * the result_key, mode and format arguments, builds the view model through
 * HideFromViewModelFactory and starts its loader once per view model. onCreateView and
 * onViewCreated then render a ShareStatusComponent fed by the view model's row, stories and
 * loading flows. applyAudience, resetPicker and deliverResult share the view model's saving,
 * needsReload and movedToFriends flags: applyAudience marks a save as under way, resetPicker
 * clears it or reapplies once, and deliverResult posts a bundle and closes the sheet.
 */
package com.facebook.messaging.socialmessenger.creation.audience.hidefrom;

import kotlinx.coroutines.flow.StateFlow;

import app.messaging.AnalyticsLogger;
import app.messaging.ArgChecker;
import app.messaging.AudienceResultCallback;
import app.messaging.AudienceSurface;
import app.messaging.BooleanUtils2;
import app.messaging.Callback4;
import app.messaging.ChangeOutcome;
import app.messaging.CollectionUtils2;
import app.messaging.CoroutineErrors;
import app.messaging.CoroutineFactory;
import app.messaging.CoroutineLauncher2;
import app.messaging.DeltaCalculator;
import app.messaging.DispatchFunction32;
import app.messaging.DispatcherHolder2;
import app.messaging.DrawableFactory;
import app.messaging.ExceptionFactory;
import app.messaging.FieldListener;
import androidx.fragment.app.FragmentManager;
import app.messaging.Functions;
import app.messaging.StateHelpers;
import app.messaging.HideFromLoader;
import app.messaging.HideFromViewModelFactory;
import app.messaging.InsetsListeners;
import app.messaging.IteratorUtil;
import app.messaging.LambdaFactory;
import app.messaging.LayoutHelpers;
import app.messaging.LazyProvider4;
import app.messaging.MessagingUiHelpers;
import app.messaging.MessagingUtils;
import app.messaging.MethodRefAdapter2;
import app.messaging.MethodRefAdapter3;
import app.messaging.NoOpTraceLogger;
import app.messaging.PickerMode;
import app.messaging.Preconditions2;
import app.messaging.RectFactory;
import app.messaging.SaveMode;
import app.messaging.ServiceLocator4;
import app.messaging.ShareStatusComponent;
import app.messaging.SheetMode;
import app.messaging.StringResolver;
import app.messaging.StringTable6;
import app.messaging.ToastProvider;
import app.messaging.TraceLogger2;
import app.messaging.ViewCompatHelper;
import app.messaging.ViewHelpers3;
import app.messaging.ViewUtils2;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.widget.dialog.SlidingSheetFullScreenDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class HideFromPickerFragment extends SlidingSheetFullScreenDialogFragment {
    /**
     * Public constant for callers; nothing in this class reads it.
     */
    public static final SheetMode DEFAULT_AUDIENCE = SheetMode.FRIENDS;
    /**
     * A flow that stays false, passed as the last flow argument of the ShareStatusComponent built
     * in onViewCreated.
     */
    public static final StateFlow defaultStateFlag = StateHelpers.stateFlowOf(false);
    /**
     * Resolved lazily through the service locator; this class never resolves it.
     */
    public final LazyProvider4 dialogProvider = ServiceLocator4.lazyOf(116050);
    /**
     * Resolved only in applyAudience, where it is cast to HideFromLoader to load the chosen
     * audience.
     */
    public final LazyProvider4 hideFromProvider = ServiceLocator4.lazyOf(115090);
    public MigColorScheme colorScheme;
    public FbUserSession userSession;
    public InputMethodManager inputMethodManager;
    public LithoView lithoView;
    public HideFromPickerViewModel viewModel;
    /**
     * Fragment-result key read from the required "result_key" argument in onCreate; deliverResult
     * posts under this key.
     */
    public String resultKey;

    /**
     * Hides the keyboard, then posts a result bundle (applied, hidden_count, moved_to_friends) and
     * dismisses the sheet; onBackPressed calls it with 0 and false. When the fragment is no longer
     * added, nothing is posted and the sheet is only dismissed.
     */
    public static final void deliverResult(HideFromPickerFragment hideFromPickerFragment, int i, boolean z) {
        InputMethodManager inputMethodManager = hideFromPickerFragment.inputMethodManager;
        // A missing InputMethodManager throws before anything is posted or dismissed.
        if (inputMethodManager != null) {
            View view = hideFromPickerFragment.lithoView;
            // After onDestroyView has cleared lithoView the window token is null.
            inputMethodManager.hideSoftInputFromWindow(view != null ? view.getWindowToken() : null, 0);
            // getParentFragmentManager throws once the fragment is detached, so the result is only
            // posted while it is added.
            if (hideFromPickerFragment.isAdded()) {
                FragmentManager parentFragmentManager = hideFromPickerFragment.getParentFragmentManager();
                String str = hideFromPickerFragment.resultKey;
                if (str != null) {
                    Bundle createBundle = CollectionUtils2.createBundle();
                    createBundle.putBoolean("applied", z);
                    createBundle.putInt("hidden_count", i);
                    HideFromPickerViewModel hideFromPickerViewModel = hideFromPickerFragment.viewModel;
                    if (hideFromPickerViewModel != null) {
                        // The move-to-friends flag comes from the view model, so a picker that
                        // switched the audience tells the caller even when applied is false.
                        createBundle.putBoolean("moved_to_friends", hideFromPickerViewModel.movedToFriends);
                        parentFragmentManager.setFragmentResult(str, createBundle);
                        // Dismissing after setFragmentResult lets the parent see the result before
                        // this sheet goes away.
                        hideFromPickerFragment.dismissSheet();
                        return;
                    }
                    MessagingUtils.throwMissingViewModel();
                    throw ExceptionFactory.createAndThrow();
                }
                Preconditions2.throwUninitialized("resultKey");
                throw ExceptionFactory.createAndThrow();
            }
            hideFromPickerFragment.dismissSheet();
            return;
        }
        ViewUtils2.throwInputMethodManagerMissing();
        throw ExceptionFactory.createAndThrow();
    }

    /**
     * Marks the view model as saving, then asks HideFromLoader to load the given audience. The
     * AudienceResultCallback receives this fragment and the mode. While saving is true,
     * hasPendingChanges reports true, so the back button shows a message instead of closing.
     */
    public static final void applyAudience(HideFromPickerFragment hideFromPickerFragment, SheetMode sheetMode) {
        HideFromPickerViewModel hideFromPickerViewModel = hideFromPickerFragment.viewModel;
        if (hideFromPickerViewModel == null) {
            MessagingUtils.throwMissingViewModel();
            throw ExceptionFactory.createAndThrow();
        }
        hideFromPickerViewModel.saving = true;
        // A detached fragment has no context for the loader, so it falls back to resetPicker with
        // false. That may reapply once if needsReload is set, and otherwise clears saving.
        if (!hideFromPickerFragment.isAdded()) {
            resetPicker(hideFromPickerFragment, sheetMode, false);
            return;
        }
        HideFromLoader hideFromLoader = (HideFromLoader) LazyProvider4.resolve(hideFromPickerFragment.hideFromProvider);
        FbUserSession fbUserSession = hideFromPickerFragment.userSession;
        if (fbUserSession != null) {
            // requireContext is safe to call here only because isAdded was checked above.
            hideFromLoader.loadAudience(hideFromPickerFragment.requireContext(), fbUserSession, new AudienceResultCallback(hideFromPickerFragment, sheetMode, 1), sheetMode);
        } else {
            CoroutineErrors.throwIllegalState();
            throw ExceptionFactory.createAndThrow();
        }
    }

    /**
     * Ends an apply attempt. When z is false and needsReload is set, it clears the flag and calls
     * applyAudience again, so each needsReload request causes at most one extra attempt. Otherwise
     * it clears saving and initialAudience and posts an outcome to resultEvent.
     */
    public static final void resetPicker(HideFromPickerFragment hideFromPickerFragment, SheetMode sheetMode, boolean z) {
        HideFromPickerViewModel hideFromPickerViewModel = hideFromPickerFragment.viewModel;
        if (hideFromPickerViewModel == null) {
            MessagingUtils.throwMissingViewModel();
            throw ExceptionFactory.createAndThrow();
        }
        // Clearing needsReload before calling applyAudience stops the pair from looping, because a
        // detached applyAudience comes straight back here with z false.
        if (!z && hideFromPickerViewModel.needsReload) {
            hideFromPickerViewModel.needsReload = false;
            applyAudience(hideFromPickerFragment, sheetMode);
            return;
        }
        hideFromPickerViewModel.saving = false;
        hideFromPickerViewModel.initialAudience = null;
        // When z is true the move to friends is cancelled. For example, z = true with
        // movedToFriends = true posts NOTHING_CHANGED instead of LEFT_ON_FRIENDS.
        if (z) {
            hideFromPickerViewModel.movedToFriends = false;
        }
        ChangeOutcome changeOutcome = hideFromPickerViewModel.movedToFriends ? ChangeOutcome.LEFT_ON_FRIENDS : ChangeOutcome.NOTHING_CHANGED;
        LayoutHelpers.updateState(hideFromPickerViewModel.resultEvent, null, changeOutcome);
    }

    /**
     * Consumes every back press by returning true. While a save is pending, it shows a toast with
     * a string resource and keeps the sheet open. Otherwise it closes through deliverResult with a
     * hidden count of 0 and applied false.
     */
    @Override
    public final boolean onBackPressed() {
        HideFromPickerViewModel hideFromPickerViewModel = this.viewModel;
        if (hideFromPickerViewModel == null) {
            MessagingUtils.throwMissingViewModel();
            throw ExceptionFactory.createAndThrow();
        }
        if (hideFromPickerViewModel.hasPendingChanges()) {
            ViewHelpers3.setTextContent((ToastProvider) DeltaCalculator.getServiceById(this, 49262), getString(2132037260));
        } else {
            deliverResult(this, 0, false);
        }
        return true;
    }

    /**
     * Loads the session, colour scheme and keyboard manager, then reads three required string
     * arguments. On each early exit the trace is ended before the exception is thrown, so
     * begin/end stay paired.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        int beginTrace = TraceLogger2.beginTrace(-559378418);
        super.onCreate(bundle);
        this.userSession = AnalyticsLogger.getUserSession(this);
        this.colorScheme = BooleanUtils2.getColorScheme();
        this.inputMethodManager = MessagingUiHelpers.getInputMethodManager(this);
        BaseBundle requireArguments = requireArguments();
        String string = requireArguments.getString("result_key");
        // A missing argument raises IllegalStateException; the same applies to "mode" and "format"
        // below.
        if (string == null) {
            IllegalStateException createRequiredValueException = CollectionUtils2.createRequiredValueException("Required value was null.");
            TraceLogger2.endTrace(34914391, beginTrace);
            throw createRequiredValueException;
        }
        this.resultKey = string;
        String string2 = requireArguments.getString("mode");
        if (string2 == null) {
            IllegalStateException createRequiredValueException2 = CollectionUtils2.createRequiredValueException("Required value was null.");
            TraceLogger2.endTrace(518923432, beginTrace);
            throw createRequiredValueException2;
        }
        // Enum valueOf throws IllegalArgumentException when the stored name matches no PickerMode
        // constant; the same applies to AudienceSurface.
        PickerMode valueOf = PickerMode.valueOf(string2);
        String string3 = requireArguments.getString("format");
        if (string3 == null) {
            IllegalStateException createRequiredValueException3 = CollectionUtils2.createRequiredValueException("Required value was null.");
            TraceLogger2.endTrace(-1417388671, beginTrace);
            throw createRequiredValueException3;
        }
        AudienceSurface valueOf2 = AudienceSurface.valueOf(string3);
        FbUserSession fbUserSession = this.userSession;
        if (fbUserSession == null) {
            CoroutineErrors.throwIllegalState();
            throw ExceptionFactory.createAndThrow();
        }
        Preconditions2.checkNotNull(valueOf);
        Preconditions2.checkNotNullValue(valueOf2);
        // The factory gets the session, mode and format that HideFromPickerViewModel is
        // constructed with.
        HideFromViewModelFactory hideFromViewModelFactory = new HideFromViewModelFactory();
        hideFromViewModelFactory.session = fbUserSession;
        hideFromViewModelFactory.mode = valueOf;
        hideFromViewModelFactory.format = valueOf2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // ViewModelProvider keyed on this fragment returns the same instance across configuration
        // changes, so a recreated fragment reuses the existing state.
        HideFromPickerViewModel hideFromPickerViewModel = (HideFromPickerViewModel) new ViewModelProvider(this, hideFromViewModelFactory).get(IteratorUtil.newClassKey(HideFromPickerViewModel.class));
        this.viewModel = hideFromPickerViewModel;
        if (hideFromPickerViewModel != null) {
            // The initialized flag lives on the view model. The session listener is attached and
            // the loader started only on the first onCreate for that instance, not again after
            // recreation; onCleared detaches the listener.
            if (!hideFromPickerViewModel.initialized) {
                hideFromPickerViewModel.initialized = true;
                hideFromPickerViewModel.sessionStore.setListener(hideFromPickerViewModel.eventSink);
                CoroutineFactory.launchLoader(hideFromPickerViewModel, null, ViewModelKt.getViewModelScope(hideFromPickerViewModel), 63);
            }
            TraceLogger2.endTrace(-951664673, beginTrace);
            return;
        }
        MessagingUtils.throwMissingViewModel();
        throw ExceptionFactory.createAndThrow();
    }

    /**
     * Wraps a new LithoView in a root view whose background comes from the colour scheme, and
     * applies the default insets listener. colorScheme must already be set by onCreate, or
     * throwSchemeMissing is raised.
     */
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int beginTrace = TraceLogger2.beginTrace(-583944245);
        LithoView createLithoViewForFragment = MessagingUiHelpers.createLithoViewForFragment(this);
        // Kept so onViewCreated can set the component and deliverResult can get a window token;
        // onDestroyView nulls it.
        this.lithoView = createLithoViewForFragment;
        ViewGroup createRootView = ArgChecker.createRootView(this);
        MigColorScheme migColorScheme = this.colorScheme;
        if (migColorScheme != null) {
            RectFactory.setBackgroundScheme(createRootView, migColorScheme);
            createRootView.addView(createLithoViewForFragment);
            ViewCompatHelper.applyInsetsListener(createRootView, InsetsListeners.DEFAULT);
            TraceLogger2.endTrace(-1102709861, beginTrace);
            return createRootView;
        }
        DrawableFactory.throwSchemeMissing();
        throw ExceptionFactory.createAndThrow();
    }

    /**
     * Drops the LithoView reference so the destroyed view is not held past the view lifecycle.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        int beginTrace = TraceLogger2.beginTrace(-154573102);
        super.onDestroyView();
        this.lithoView = null;
        TraceLogger2.endTrace(1654876153, beginTrace);
    }

    /**
     * Sets adjust-resize input mode, starts two coroutines in the view lifecycle scope, then sets
     * a ShareStatusComponent on the LithoView.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Preconditions2.checkNotNullParameter(view);
        super.onViewCreated(view, bundle);
        MessagingUiHelpers.setSoftInputAdjustResize(this);
        LifecycleCoroutineScope lifecycleScopeOf = StringResolver.getLifecycleScopeOf(this);
        CoroutineFactory stateCollector = CoroutineFactory.createStateCollector(this, null, 61);
        DispatcherHolder2 dispatcher = DispatcherHolder2.DEFAULT;
        // Both collectors use the lifecycle scope, so they stop when the fragment's lifecycle
        // ends.
        CoroutineLauncher2.launchWith(dispatcher, stateCollector, lifecycleScopeOf);
        CoroutineFactory.launchCollector(this, dispatcher, StringResolver.getLifecycleScopeOf(this), 62);
        LithoView lithoView = this.lithoView;
        // Without a LithoView there is nothing to render into, so it returns after starting the
        // collectors.
        if (lithoView == null) {
            return;
        }
        FbUserSession fbUserSession = this.userSession;
        if (fbUserSession == null) {
            CoroutineErrors.throwIllegalState();
            throw ExceptionFactory.createAndThrow();
        }
        MigColorScheme colorScheme = this.colorScheme;
        if (colorScheme != null) {
            HideFromPickerViewModel hideFromPickerViewModel = this.viewModel;
            if (hideFromPickerViewModel != null) {
                // These three view model flows, together with defaultStateFlag, are the state the
                // component renders from. The callbacks built below bind this fragment and the
                // view model into it.
                StateFlow callback4 = hideFromPickerViewModel.rowsFlag;
                StateFlow callback42 = hideFromPickerViewModel.storiesFlag;
                StateFlow callback43 = hideFromPickerViewModel.loadingFlag;
                NoOpTraceLogger noOpTraceLogger = NoOpTraceLogger.INSTANCE;
                FieldListener createFieldListener = RectFactory.createFieldListener();
                LambdaFactory createLambda = LambdaFactory.createLambda(this, 82);
                LambdaFactory createLambda2 = LambdaFactory.createLambda(this, 83);
                MethodRefAdapter2 callbackAdapter = ViewUtils2.newCallbackAdapter(hideFromPickerViewModel, 125);
                Functions createFunction = Functions.createFunction(146);
                Functions createFunction2 = Functions.createFunction(147);
                Functions createFunction3 = Functions.createFunction(148);
                Functions createFunction4 = Functions.createFunction(149);
                DispatchFunction32 dispatchFunction32 = new DispatchFunction32(this, 21);
                StringTable6 create = StringTable6.create(8);
                MethodRefAdapter3 functionAdapter = ViewUtils2.newFunctionAdapter(hideFromPickerViewModel, 125);
                StringTable6 create2 = StringTable6.create(9);
                StringTable6 create3 = StringTable6.create(10);
                // Built in SaveMode.SAVE with a no-op trace logger; the two null arguments are
                // passed through unchanged.
                ShareStatusComponent shareStatusComponent = new ShareStatusComponent(fbUserSession, createFieldListener, SaveMode.SAVE, noOpTraceLogger, colorScheme, createLambda, createLambda2, callbackAdapter, createFunction, createFunction2, createFunction3, createFunction4, null, null, create, functionAdapter, create2, create3, dispatchFunction32, callback4, callback42, callback43, defaultStateFlag);
                // The component is handed to lithoView through A14.
                lithoView.A14(shareStatusComponent);
                return;
            }
            Preconditions2.throwUninitialized("viewModel");
            throw ExceptionFactory.createAndThrow();
        }
        DrawableFactory.throwSchemeMissing();
        throw ExceptionFactory.createAndThrow();
    }
}
