/*
 * Hosts the schedule message screen around a lazily created ScheduleMessageViewModel. onCreateView
 * starts the sheet logger and the view model's perf marker, flags the current section through a
 * compareAndSet loop, launches the load task plus other coroutine blocks, and builds a LithoView.
 * onDestroyView ends the marker and sheet logging and dismisses both dialogs. onBackPressed
 * consults the view model's UI state only when the feature config is enabled, and onScheduleEvent
 * forwards events before submitting to the host.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.litho.LithoView;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.meta.metaai.schedulemessage.core.viewmodel.ScheduleMessageViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FutureMomentsFragment extends BaseMetaFragment {
    public AlertDialog alertDialog;
    public Dialog dialog;
    /**
     * Read in onDestroyView to end the marker; its value may be null, which that method checks.
     */
    public final LazyValue4 perfMarker = LazyFactory.create(SwitchThunk2.of(this, 152));
    /**
     * Assembled in the constructor from store and factory thunks plus the ScheduleMessageViewModel
     * class key; ViewModelAccess turns it into the view model.
     */
    public final LazyValue4 viewModel;

    public FutureMomentsFragment() {
        SwitchThunk2 factoryThunk = SwitchThunk2.of(this, 157);
        SwitchThunk2 storeThunk = SwitchThunk2.of(this, 154);
        LazyValue4 storeLazy = SwitchThunk2.createWith(LazyMode.DEFAULT, storeThunk, 155);
        ClassKey classKey = MessagingHelpers2.newClassKey(ScheduleMessageViewModel.class);
        this.viewModel = BundleReader.createViewModel(storeLazy, SwitchThunk2.of(storeLazy, 156), factoryThunk, classKey, 59);
    }

    /**
     * Passes the event on with the session context, then resolves the host like the other screens,
     * throwing when there is none, and submits null to it.
     */
    public static final void onScheduleEvent(FutureMomentsFragment futureMomentsFragment, ScheduleEvent event) {
        ThreadSettingsHelpers.invokeWithWrapper(((FutureMomentsArgs) futureMomentsFragment.getFragmentArgs()).sessionContext, event);
        HostWrapper hostWrapper;
        if (futureMomentsFragment.getScreenHost() instanceof HostWrapper) {
            hostWrapper = BaseMetaFragment.resolveHost(futureMomentsFragment);
        } else {
            ScreenHost screenHost = futureMomentsFragment.getScreenHost();
            if (screenHost == null) {
                throw CollectionFactory.missingValueException();
            }
            hostWrapper = new HostWrapper(screenHost);
        }
        hostWrapper.submit(null);
    }

    @Override
    public boolean onBackPressed() {
        // With the feature off, or with nothing being edited or selected, back is not consumed and
        // false lets default handling run.
        if (FutureMomentsArgs.getArgs(this).featureConfig.enabled) {
            LazyValue4 lazyViewModel = this.viewModel;
            ScheduleMessageUiState scheduleMessageUiState = (ScheduleMessageUiState) ViewModelAccess.getScheduleMessageViewModel(lazyViewModel).state.getValue();
            // Editing is checked first, so an edit in progress is cancelled even when an item is
            // also selected; only otherwise is a selection committed.
            if (scheduleMessageUiState.isEditing) {
                ViewModelAccess.getScheduleMessageViewModel(lazyViewModel).cancel();
                return true;
            }
            if (scheduleMessageUiState.selectedItem != null) {
                ViewModelAccess.getScheduleMessageViewModel(lazyViewModel).commit();
                return true;
            }
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int traceId = TraceLogger2.startTrace(1345151457);
        // Starts the "sheet" span that onDestroyView stops with the same name.
        FutureMomentsArgs.getArgs(this).sheetLogger.start("sheet", MapFactory2.emptyMap());
        ScheduleMessageViewModel scheduleViewModel = ViewModelAccess.getScheduleMessageViewModel(this.viewModel);
        String title = FutureMomentsArgs.getArgs(this).sessionContext.getTitle();
        getFragmentArgs();
        PerfMarker perfMarker = scheduleViewModel.perfMarker;
        // The started flag makes this block run once per marker, so a recreated view does not
        // restart or re-annotate it.
        if (perfMarker != null && !perfMarker.started) {
            perfMarker.started = true;
            QuickPerformanceLogger quickPerformanceLogger = perfMarker.logger;
            quickPerformanceLogger.markerStart(814298918);
            quickPerformanceLogger.markerAnnotate(814298918, "entry_point", perfMarker.entryPoint);
            quickPerformanceLogger.markerAnnotate(814298918, "thread_id", perfMarker.threadId);
            quickPerformanceLogger.markerAnnotate(814298918, "session_id", perfMarker.sessionId);
        }
        MutableStateFlow stateFlowHolder = scheduleViewModel.mutableState;
        // Reads the state, builds a copy whose section keeps its id, items and hasMore with the
        // third flag set true, and retries until compareAndSet succeeds, so a concurrent update
        // between read and write is never overwritten.
        while (true) {
            Object value = stateFlowHolder.getValue();
            ScheduleMessageUiState scheduleMessageUiState = (ScheduleMessageUiState) value;
            ScheduleMessageSection scheduleMessageSection = scheduleMessageUiState.section;
            List items = scheduleMessageSection.items;
            boolean hasMore = scheduleMessageSection.hasMore;
            ScheduleMessageUiState copy = ScheduleMessageUiState.copy(null, ScheduleMessageSection.copyWith(scheduleMessageSection.id, items, true, hasMore), scheduleMessageUiState, null, null, null, null, null, 0, 0, 0, 523839, false, true, true, false, false, false, false);
            if (stateFlowHolder.compareAndSet(value, copy)) {
                break;
            }
        }
        LifecycleCoroutineScope scope = scheduleViewModel.scope;
        // The load task receives the session title and runs in the view model's own scope; the
        // next block instead uses this fragment's lifecycle scope.
        MultiFeatureSuspendTask loadTask = new MultiFeatureSuspendTask(null, scheduleViewModel, title, null, 10);
        CoroutineDispatcher dispatchers = Dispatchers.getDefault();
        CoroutineLauncher2.launch(dispatchers, loadTask, scope);
        SuspendTaskBlock.launchIn(this, dispatchers, LifecycleOwnerKt.getLifecycleScope(this), 50);
        boolean enabled = FutureMomentsArgs.getArgs(this).featureConfig.enabled;
        if (enabled) {
            // The optional load callback runs only when the feature is enabled and a callback was
            // supplied.
            Function1 loadCallback = FutureMomentsArgs.getArgs(this).loadCallback;
            if (loadCallback != null) {
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
                CoroutineLauncher2.launch(dispatchers, CoroutineBlockFactory.create(loadCallback, this, null, 87), lifecycleScope);
            }
        }
        Context context = requireContext();
        LaunchMode launchMode = LaunchMode.Default;
        Context configContext = requireContext();
        SessionContext sessionContext = FutureMomentsArgs.getArgs(this).sessionContext;
        HostWrapper hostWrapper;
        if (getScreenHost() instanceof HostWrapper) {
            hostWrapper = BaseMetaFragment.resolveHost(this);
        } else {
            ScreenHost screenHost = getScreenHost();
            if (screenHost == null) {
                throw CollectionFactory.missingValueException();
            }
            hostWrapper = new HostWrapper(screenHost);
        }
        // The enabled flag is handed to ScheduleMessageAction along with this fragment.
        LithoView buildView = ScreenBuilder.buildView(context, this, ScreenBuilder.configure(configContext, launchMode, hostWrapper, sessionContext, new ScheduleMessageAction(10, this, enabled)), launchMode);
        TraceLogger2.endTrace(1838960399, traceId);
        return buildView;
    }

    @Override
    public void onDestroyView() {
        int traceId = TraceLogger2.startTrace(-1387949442);
        PerfMarker perfMarker = (PerfMarker) this.perfMarker.getValue();
        // Ends the marker only if it started and has not ended, so repeated view teardown cannot
        // end it twice.
        if (perfMarker != null && perfMarker.started && !perfMarker.ended) {
            perfMarker.ended = true;
            perfMarker.logger.markerEnd(814298918, (short) 4);
        }
        SheetLogger.stop(FutureMomentsArgs.getArgs(this).sheetLogger, "sheet", MapFactory2.emptyMap());
        // Both dialogs are dismissed and cleared before super.onDestroyView.
        Dialog dialog = this.alertDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.alertDialog = null;
        Dialog dialog2 = this.dialog;
        if (dialog2 != null) {
            dialog2.dismiss();
        }
        this.dialog = null;
        super.onDestroyView();
        TraceLogger2.endTrace(198085476, traceId);
    }
}
