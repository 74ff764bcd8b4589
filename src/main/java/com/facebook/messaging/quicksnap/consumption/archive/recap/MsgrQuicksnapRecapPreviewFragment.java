/*
 * Full-screen sliding-sheet dialog that previews a recap and offers optional download and share
 * actions. onCreate fixes recapDownloadEnabled from saved state or a config flag. onCreateView
 * stacks the preview view and a title bar, and adds an action bar built by buildPreviewParams when
 * at least one action exists. onViewCreated dismisses when there is no recap media; otherwise it
 * starts tracking, launches background work, and follows an active prefetch with a share job.
 * onDestroy reports an outcome to a parent archive grid fragment, and onDestroyView drops view and
 * job references.
 */
package com.facebook.messaging.quicksnap.consumption.archive.recap;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ArchiveGridHostState;
import X.ArchiveRecapState;
import X.CoroutineFrame;
import app.messaging.CoroutineLauncher2;
import app.messaging.CoroutineUtils;
import X.ErrorLogger;
import X.ErrorToasts;
import X.FragmentClickHandler;
import X.FragmentCompletionHandler;
import X.FragmentContinuation;
import X.FragmentHelpers;
import X.FragmentLambda;
import X.FragmentListener;
import X.FrameTimeState;
import X.InsetsHelper;
import app.messaging.IntConstants;
import app.messaging.KClassRef;
import app.messaging.ServiceLocator7;
import app.messaging.LazyProviders;
import app.messaging.LazyValue;
import X.LifecycleHelpers;
import X.LifecycleTracer;
import X.LithoViews;
import X.MemoryGuard;
import app.messaging.MobileConfigProvider;
import X.NavIcon;
import X.PreviewFrameCallback;
import X.QuicksnapHelpers;
import X.QuicksnapSurface;
import X.RecapActionBarComponent;
import X.RecapCoroutineBlock;
import X.RecapOutcome;
import X.RecapPreviewView;
import X.RecapSharer;
import X.ReflectionHelper;
import app.messaging.ResultUnwrapper2;
import X.ScopedInjector;
import X.ServiceLookup;
import X.StoreLambda;
import X.SuspendAction;
import X.TitleBarComponent;
import X.TitleStyle;
import X.Toasts;
import X.ViewModelLazies;
import X.WindowHelpers;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.quicksnap.consumption.archive.grid.MsgrQuicksnapArchiveGridFragment;
import com.facebook.messaging.quicksnap.consumption.archive.grid.MsgrQuicksnapArchiveGridViewModel;
import com.facebook.messaging.widget.dialog.SlidingSheetFullScreenDialogFragment;
import com.facebook.mig.scheme.schemes.BaseMigColorScheme;

import java.util.List;

import kotlin.Unit;

public final class MsgrQuicksnapRecapPreviewFragment extends SlidingSheetFullScreenDialogFragment {
    public LithoView recapLithoView;
    public RecapPreviewView previewView;
    /**
     * Handles of the share and download jobs; while either is active, buildPreviewParams marks an
     * action as in progress. Both are cleared in onDestroyView.
     */
    public Job shareRecapHandle;
    public Job downloadRecapHandle;
    /**
     * Whether the download action is offered; it is saved in onSaveInstanceState and restored in
     * onCreate, so it stays the same across recreation.
     */
    public boolean recapDownloadEnabled;
    public final FbUserSession fbUserSession = FragmentHelpers.userSession(this);
    public final ServiceLocator7 windowColorSchemeProvider = LazyProviders.forId(147519);
    public final ServiceLocator7 colorSchemeProvider = LazyProviders.forId(147520);
    public final ServiceLocator7 cacheLazy = QuicksnapHelpers.cacheProvider();
    public final ServiceLocator7 lazyProvider = LazyProviders.forId(132463);
    /**
     * Null when ServiceLookup returns no sharer; then no share click handler is built, and with
     * download disabled no action bar is added at all.
     */
    public final RecapSharer sharingHandler;
    public final LazyValue recapMediaLazy;
    public final LazyValue recapViewModel;
    public final ServiceLocator7 recapPreviewTracker = LazyProviders.forId(132007);

    public MsgrQuicksnapRecapPreviewFragment() {
        Object obj = null;
        RecapSharer sharer = (RecapSharer) ServiceLookup.get(498);
        if (sharer != null) {
            obj = sharer;
        }
        this.sharingHandler = (RecapSharer) obj;
        this.recapMediaLazy = FragmentLambda.lazyOf(this, 44);
        FragmentLambda ownerProducer = FragmentLambda.of(this, 45);
        FragmentLambda storeOwnerProducer = FragmentLambda.of(this, 46);
        LazyValue storeOwnerLazy = FragmentLambda.lazyWithMode(IntConstants.TWO, storeOwnerProducer, 47);
        KClassRef viewModelClass = ReflectionHelper.getKotlinClass(MsgrQuicksnapRecapPreviewViewModel.class);
        this.recapViewModel = ViewModelLazies.create(storeOwnerLazy, new StoreLambda(storeOwnerLazy, 78), ownerProducer, viewModelClass, 76);
    }

    /**
     * Builds fresh action bar params from the fragment's current state. It runs once in
     * onCreateView and again in onViewCreated after a share job starts, so the progress flag
     * reflects the jobs at each call.
     */
    public static final RecapActionBarComponent buildPreviewParams(MsgrQuicksnapRecapPreviewFragment fragment) {
        BaseMigColorScheme baseMigColorScheme = (BaseMigColorScheme) ServiceLocator7.getValue(fragment.colorSchemeProvider);
        BaseMigColorScheme baseMigColorScheme2 = (BaseMigColorScheme) ServiceLocator7.getValue(fragment.windowColorSchemeProvider);
        Job handle = fragment.downloadRecapHandle;
        boolean z = false;
        // The flag is set when either job is active; for example, no download job plus an active
        // share job gives true, and both null or finished gives false.
        if ((handle != null && handle.isActive()) || ((handle = fragment.shareRecapHandle) != null && handle.isActive())) {
            z = true;
        }
        // A null handler is passed for any action that is unavailable: download when the flag is
        // off, share when there is no sharer.
        FragmentClickHandler downloadClick = fragment.recapDownloadEnabled ? QuicksnapHelpers.clickHandler(fragment, 79) : null;
        FragmentClickHandler shareClick = fragment.sharingHandler != null ? QuicksnapHelpers.clickHandler(fragment, 80) : null;
        RecapActionBarComponent params = new RecapActionBarComponent();
        params.colorScheme = baseMigColorScheme;
        params.windowColorScheme = baseMigColorScheme2;
        params.actionInProgress = z;
        params.onDownloadClick = downloadClick;
        params.onShareClick = shareClick;
        return params;
    }

    // Runs the action and reports its result with a toast; a null result shows an error instead.
    public static final Object awaitResultAndNotify(Context context, MsgrQuicksnapRecapPreviewFragment fragment, CoroutineFrame continuation, SuspendAction action) {
        FragmentContinuation frame;
        int label;
        // The caller's frame is reused only if it is a FragmentContinuation of type 12 with the
        // high bit of label set, and that bit is cleared. For example, 0x80000001 minus
        // Integer.MIN_VALUE gives 1. Any other continuation gets a new frame.
        if (continuation instanceof FragmentContinuation && (frame = (FragmentContinuation) continuation).typeId == 12 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = FragmentContinuation.create(fragment, continuation, 12);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = frame.label;
        // label 0 is the first entry, and label 1 is a resume after the action suspended; on
        // resume, context comes back from the frame.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineUtils.illegalResume();
            }
            context = (Context) frame.savedContext;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            // Context is stored in the frame before the action runs, so it is still available if
            // the action suspends and resumes later.
            frame.savedContext = context;
            frame.savedAction = null;
            frame.label = 1;
            result = action.invoke(frame);
            if (result == suspended) {
                return suspended;
            }
        }
        // A null result shows the generic error; true and false each pick a different message
        // resource, and any other value throws.
        if (result == null) {
            ErrorToasts.showGenericError(context);
        } else {
            int messageRes;
            if (result.equals(true)) {
                messageRes = 2132030686;
            } else {
                if (!result.equals(false)) {
                    throw CoroutineUtils.noWhenBranchMatched();
                }
                messageRes = 2132030685;
            }
            Toasts.show(context, messageRes, 0);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onCreate(Bundle bundle) {
        int traceToken = LifecycleTracer.begin(-1917416716);
        super.onCreate(bundle);
        // A saved bundle wins, so the flag isn't re-read from config after recreation; only a
        // fresh creation consults the config value.
        if (bundle != null) {
            this.recapDownloadEnabled = bundle.getBoolean("recap_download_enabled");
        } else {
            ServiceLocator7.load(this.cacheLazy);
            ScopedInjector.get(131269);
            this.recapDownloadEnabled = CoroutineUtils.getBoolean(MobileConfigProvider.get(), 72341435562598866L);
        }
        LifecycleTracer.end(-115688967, traceToken);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int traceToken = LifecycleTracer.begin(48634274);
        Context requireContext = requireContext();
        RecapPreviewView preview = new RecapPreviewView(requireContext);
        preview.choreographer = Choreographer.getInstance();
        FrameTimeState frameTimeState = new FrameTimeState();
        frameTimeState.interval = 29999999L;
        frameTimeState.lastTimestamp = Long.MIN_VALUE;
        preview.frameTimeState = frameTimeState;
        Paint paint = QuicksnapHelpers.newPaint();
        paint.setColor(-16777216);
        preview.backgroundPaint = paint;
        preview.frameCallback = new PreviewFrameCallback(preview, 2);
        preview.setContentDescription(getString(2132030681));
        this.previewView = preview;
        LithoView titleBarView = LithoViews.create(requireContext, new TitleBarComponent(null, (BaseMigColorScheme) this.windowColorSchemeProvider.source.get(), TitleStyle.NORMAL, NavIcon.BACK, new FragmentListener(this, 15), getString(2132030684), null, null, 0, 0, false, false, true, true));
        FrameLayout rootLayout = FragmentHelpers.newFrameLayout(requireContext);
        rootLayout.setBackgroundColor(((BaseMigColorScheme) this.windowColorSchemeProvider.source.get()).getBackgroundColor());
        // The preview fills the whole root. The title bar is added after it with wrap-content
        // height, so it draws on top.
        rootLayout.addView(preview, -1, -1);
        InsetsHelper.apply(rootLayout, IntConstants.ZERO);
        rootLayout.addView(titleBarView, -1, -2);
        // The action bar is built only when at least one action exists. Gravity 80
        // (Gravity.BOTTOM) pins it to the bottom edge at wrap-content height.
        if (this.recapDownloadEnabled || this.sharingHandler != null) {
            InsetsHelper.apply(rootLayout, IntConstants.ONE);
            this.recapLithoView = LithoViews.create(requireContext, buildPreviewParams(this));
            rootLayout.addView(this.recapLithoView, new FrameLayout.LayoutParams(-1, -2, 80));
        }
        LifecycleTracer.end(-1607512046, traceToken);
        return rootLayout;
    }

    @Override
    public void onDestroy() {
        int traceToken = LifecycleTracer.begin(-1215690142);
        // An outcome is reported only when the fragment is really going away, either removed or
        // because its activity is finishing.
        if (isRemoving() || (getActivity() != null && getActivity().isFinishing())) {
            Fragment fragment = getParentFragment();
            if (fragment instanceof MsgrQuicksnapArchiveGridFragment) {
                MsgrQuicksnapArchiveGridFragment msgrQuicksnapArchiveGridFragment = (MsgrQuicksnapArchiveGridFragment) fragment;
                if (msgrQuicksnapArchiveGridFragment != null) {
                    // No recap media gives NO_ELIGIBLE_MEDIA, and an initialized view model
                    // supplies its own state. Otherwise the outcome is PREVIEW_DISMISSED. Checking
                    // isInitialized avoids creating the view model just to read it during destroy.
                    RecapOutcome outcome = this.recapMediaLazy.getValue() == null ? RecapOutcome.NO_ELIGIBLE_MEDIA : this.recapViewModel.isInitialized() ? ((MsgrQuicksnapRecapPreviewViewModel) this.recapViewModel.getValue()).state : RecapOutcome.PREVIEW_DISMISSED;
                    MsgrQuicksnapArchiveGridViewModel msgrQuicksnapArchiveGridViewModel = ((ArchiveGridHostState) msgrQuicksnapArchiveGridFragment.hostStateLazy.getValue()).viewModel;
                    ArchiveRecapState launchState = msgrQuicksnapArchiveGridViewModel.archiveState;
                    // The grid's pending archive state is consumed whatever the outcome. Only a
                    // LAUNCHED outcome passes its items to resetIfSelected.
                    if (launchState != null) {
                        msgrQuicksnapArchiveGridViewModel.archiveState = null;
                        if (outcome == RecapOutcome.LAUNCHED) {
                            List list = launchState.items;
                            if (list != null) {
                                msgrQuicksnapArchiveGridViewModel.resetIfSelected(list);
                            }
                        }
                    }
                }
            } else {
                ErrorLogger.report("MsgrQuicksnapRecapPreviewFragment", "The recap preview closed without a Host to report its outcome to");
            }
        }
        super.onDestroy();
        LifecycleTracer.end(840236677, traceToken);
    }

    @Override
    public void onDestroyView() {
        int traceToken = LifecycleTracer.begin(1921746325);
        // Job handles and views are dropped with the view, so buildPreviewParams after view
        // recreation sees no action in progress until new jobs are stored.
        this.downloadRecapHandle = null;
        this.shareRecapHandle = null;
        this.previewView = null;
        this.recapLithoView = null;
        ((MemoryGuard) ServiceLocator7.getValue(this.recapPreviewTracker)).stop(QuicksnapSurface.RECAP_PREVIEW);
        super.onDestroyView();
        LifecycleTracer.end(161760141, traceToken);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Pairs with the bundle read in onCreate, which keeps the download choice across
        // recreation.
        bundle.putBoolean("recap_download_enabled", this.recapDownloadEnabled);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowHelpers.applyColorScheme(window, this.windowColorSchemeProvider);
            }
        }
        // With no recap media the preview dismisses itself and returns before tracking starts or
        // any coroutine launches.
        if (this.recapMediaLazy.getValue() == null) {
            dismissPreview();
            return;
        }
        ((MemoryGuard) ServiceLocator7.getValue(this.recapPreviewTracker)).start(QuicksnapSurface.RECAP_PREVIEW);
        Context applicationContext = requireContext().getApplicationContext();
        LifecycleCoroutineScope scope = LifecycleHelpers.scopeOf(this);
        RecapCoroutineBlock block = RecapCoroutineBlock.create(applicationContext, view, this, null, 22);
        CoroutineDispatcher dispatchers2 = Dispatchers.getDefault();
        CoroutineLauncher2.start(dispatchers2, block, scope);
        Job prefetchJob = ((MsgrQuicksnapRecapPreviewViewModel) this.recapViewModel.getValue()).prefetchJob;
        // A follow-up job is launched only while the view model's prefetch job is still active; a
        // missing or finished prefetch ends setup here.
        if (prefetchJob == null || !prefetchJob.isActive()) {
            return;
        }
        LifecycleCoroutineScope scope2 = LifecycleHelpers.scopeOf(this);
        Job job = CoroutineLauncher2.launch(dispatchers2, RecapCoroutineBlock.create(applicationContext, prefetchJob, this, null, 23), scope2);
        // Storing the job as shareRecapHandle makes buildPreviewParams report an action in
        // progress while it runs.
        this.shareRecapHandle = job;
        job.invokeOnCompletion(FragmentCompletionHandler.create(this, 36));
        LithoView lithoView = this.recapLithoView;
        if (lithoView != null) {
            // recapLithoView is null when no action bar was added. Otherwise it is updated with
            // params rebuilt now that the share job is active.
            lithoView.A13(buildPreviewParams(this));
        }
    }
}
