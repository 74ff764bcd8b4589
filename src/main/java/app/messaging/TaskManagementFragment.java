/*
 * Shows a task management screen backed by a lazily built TaskViewModel and can open a task in a
 * new bottom sheet container. onViewCreated removes the "TaskManagementLauncher" string from the
 * args listener, fills the UI state with loading placeholders and starts loading. onDestroy adds
 * the string back and, when clearSharedState is set, clears the view model's static shared state.
 * launchTaskSheet selects a task, rebuilds the launcher's TaskSource with a bottom sheet config
 * and launches a container with new TaskLauncherArgs.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.dsp.core.ColorData;
import com.meta.foa.cds.CdsBottomSheetDimmingBehaviour$Default;
import com.meta.foa.cds.CdsOpenScreenConfig$BottomSheetMargins;
import com.meta.metaai.shared.model.MetaAILoggingParams;
import com.meta.metaai.task.core.viewmodel.TaskViewModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class TaskManagementFragment extends BaseMetaFragment {
    /**
     * When true, onDestroy nulls TaskViewModel's static sharedStateA and sharedStateB; when false
     * they survive this fragment.
     */
    public boolean clearSharedState;
    /**
     * Created in the constructor from action thunks and the TaskViewModel class key, and read
     * through getValue wherever the view model is needed.
     */
    public final LazyValue4 viewModel;

    public TaskManagementFragment() {
        ActionInvoker2 factoryThunk = ActionInvoker2.create(this, 71);
        ActionInvoker2 storeThunk = ActionInvoker2.create(this, 67);
        LazyValue4 storeLazy = ActionInvoker2.createStateFlow(LazyMode.DEFAULT, storeThunk, 68);
        ClassKey classKey = MessagingHelpers2.newClassKey(TaskViewModel.class);
        this.viewModel = BundleReader.createViewModel(storeLazy, ActionInvoker2.create(storeLazy, 69), factoryThunk, classKey, 67);
    }

    /**
     * num is passed to selectTask as is, and z picks between two title strings and sets
     * highlighted on the sheet.
     */
    public static final void launchTaskSheet(TaskManagementFragment taskManagementFragment, Integer num, boolean z) {
        TaskLaunchParams launchParams = TaskLauncherArgs.getArgs(taskManagementFragment);
        LazyValue4 lazyValue4 = taskManagementFragment.viewModel;
        TaskViewModel.selectTask((TaskViewModel) lazyValue4.getValue(), num);
        TaskSource taskSource = launchParams.source;
        DismissedState dismissState = DismissedState.INSTANCE;
        IconType2 iconType = IconType2.DEFAULT_ICON;
        Integer mode = LazyMode.NO_VALUE;
        String string = taskManagementFragment.requireContext().getString(z ? 2132029026 : 2132028968);
        // The sheet content comes from the view model's config and must be non-null, or the check
        // below throws before anything is launched.
        BottomSheetContent bottomSheetContent = ((TaskViewModel) lazyValue4.getValue()).config.sheet.content;
        Preconditions2.checkNotNull(bottomSheetContent);
        TaskBottomSheetConfig taskBottomSheetConfig = new TaskBottomSheetConfig(0);
        // Takes the full height, can be dragged and dismissed, shows no divider and is not full
        // screen.
        taskBottomSheetConfig.heightPercent = 100.0F;
        taskBottomSheetConfig.dismissState = dismissState;
        taskBottomSheetConfig.showDivider = false;
        taskBottomSheetConfig.mode = mode;
        taskBottomSheetConfig.iconType = iconType;
        taskBottomSheetConfig.title = string;
        taskBottomSheetConfig.highlighted = z;
        taskBottomSheetConfig.dismissible = true;
        taskBottomSheetConfig.draggable = true;
        taskBottomSheetConfig.fullScreen = false;
        taskBottomSheetConfig.content = bottomSheetContent;
        // Store fence so the fully built object is safely published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // These fields are copied into a fresh TaskSource below, which adds bottomSheetConfig; the
        // launcher's own TaskSource is not modified.
        String str = taskSource.taskId;
        String str2 = taskSource.taskTitle;
        String str3 = taskSource.subtitleText;
        String str4 = taskSource.taskSubtitle;
        boolean z2 = taskSource.isPinned;
        String str5 = taskSource.iconName;
        String str6 = taskSource.iconUrl;
        String str7 = taskSource.surfaceName;
        ImagineFlavor threadType6 = taskSource.threadType;
        String str8 = taskSource.footerText;
        boolean z3 = taskSource.isEnabled;
        boolean z4 = taskSource.isDismissible;
        TaskListener taskListener = taskSource.listener;
        MetaAILoggingParams metaAILoggingParams = taskSource.loggingParams;
        Function1 function1 = taskSource.onAction;
        Function0 function0 = taskSource.onDismiss;
        boolean z5 = taskSource.isLoading;
        String str9 = taskSource.actionLabel;
        boolean z6 = taskSource.isVisible;
        // taskId, taskTitle and surfaceName are checked before the event is logged and the
        // container launched, so a failed check stops both.
        Preconditions2.checkNotNullAt(str, 0);
        Preconditions2.checkNotNullString(str2);
        Preconditions2.checkNotEmpty(str7);
        SpacingFactory.logEvent(taskListener, 13, metaAILoggingParams);
        TaskSource taskSource2 = new TaskSource();
        taskSource2.taskId = str;
        taskSource2.taskTitle = str2;
        taskSource2.subtitleText = str3;
        taskSource2.taskSubtitle = str4;
        taskSource2.isPinned = z2;
        taskSource2.iconName = str5;
        taskSource2.iconUrl = str6;
        taskSource2.surfaceName = str7;
        taskSource2.threadType = threadType6;
        taskSource2.footerText = str8;
        taskSource2.bottomSheetConfig = taskBottomSheetConfig;
        taskSource2.isEnabled = z3;
        taskSource2.isDismissible = z4;
        taskSource2.listener = taskListener;
        taskSource2.loggingParams = metaAILoggingParams;
        taskSource2.onAction = function1;
        taskSource2.onDismiss = function0;
        taskSource2.isLoading = z5;
        taskSource2.actionLabel = str9;
        taskSource2.isVisible = z6;
        // Same fence as above, now after taskSource2 is filled in.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        Context requireContext = taskManagementFragment.requireContext();
        SessionContext sessionContext = taskManagementFragment.getTitleProvider();
        SheetAnimation sheetAnimation = SheetAnimation.INSTANCE;
        // Zero margins on every side and the default color token feed the sheet spec, together
        // with default style, size and toggle state.
        CdsOpenScreenConfig$BottomSheetMargins margins = new CdsOpenScreenConfig$BottomSheetMargins(0, 0, 0, 0);
        ColorData resolve = ColorResolver4.resolve(taskManagementFragment.requireContext(), ColorToken.DEFAULT_TOKEN);
        LaunchMode launchMode = LaunchMode.Default;
        ToggleState7 toggleState7 = ScreenDescriptor.DEFAULT_STATE;
        SheetStyle sheetStyle = ScreenDescriptor.DEFAULT_STYLE;
        SheetSize sheetSize = ScreenDescriptor.DEFAULT_SIZE;
        BundleMode bundleMode = BundleMode.SAME_SIZE;
        SheetSpec createSpec = BottomSheetSpecFactory.createSpec(resolve, CdsBottomSheetDimmingBehaviour$Default.INSTANCE, sheetStyle, margins, bundleMode, sheetSize, toggleState7, sheetAnimation, launchMode, null, null, null, false, true);
        Function1 function12 = ((TaskLauncherArgs) taskManagementFragment.getFragmentArgs()).callback;
        SessionContext sessionContext2 = launchParams.sessionContext;
        StringListener2 listener = launchParams.listener;
        // The new args keep the session context and listener but carry the rebuilt TaskSource; the
        // callback is taken from this fragment's own args.
        TaskLaunchParams launchParams2 = new TaskLaunchParams(sessionContext2, listener, taskSource2);
        // The container is launched with this fragment's context and its title provider as the
        // session context.
        MessengerContainerLauncher.launchContainer(requireContext, new TaskLauncherArgs(launchParams2, function12), createSpec, sessionContext, ConstantProvider.create(119));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int traceId = TraceLogger2.startTrace(1714039924);
        Context context = requireContext();
        LaunchMode launchMode = LaunchMode.Default;
        Context configContext = requireContext();
        SessionContext sessionContext = getSessionContext();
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
        // Host resolution throws when there is no screen host; the root view then gets
        // ClickLoggingListener as its click listener.
        View buildView = ScreenBuilder.buildView(context, this, ScreenBuilder.configure(configContext, launchMode, hostWrapper, sessionContext, ActionInvoker2.create(this, 66)), launchMode);
        buildView.setOnClickListener(ClickLoggingListener.INSTANCE);
        TraceLogger2.endTrace(-75199152, traceId);
        return buildView;
    }

    @Override
    public void onDestroy() {
        int traceId = TraceLogger2.startTrace(475266476);
        if (this.clearSharedState) {
            this.viewModel.getValue();
            TaskViewModel.sharedStateB = null;
            TaskViewModel.sharedStateA = null;
        }
        // argsState may hold no args; only non-null args with a listener are told that
        // "TaskManagementLauncher" was added.
        ContainerArgs containerArgs = (ContainerArgs) this.argsState.getValue();
        if (containerArgs != null) {
            StringListener2 listener = ((TaskLauncherArgs) containerArgs).params.listener;
            if (listener != null) {
                listener.onStringAdded("TaskManagementLauncher");
            }
        }
        super.onDestroy();
        TraceLogger2.endTrace(1446096591, traceId);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Fails on a null view before any listener or state change.
        Preconditions2.checkNotNullAt(view, 0);
        // The same string is added back in onDestroy, though there the listener is read from
        // argsState.
        StringListener2 listener = TaskLauncherArgs.getArgs(this).listener;
        if (listener != null) {
            listener.onStringRemoved("TaskManagementLauncher");
        }
        TaskViewModel taskViewModel = (TaskViewModel) this.viewModel.getValue();
        MutableStateFlow stateFlowHolder = taskViewModel.uiState;
        Object value;
        TaskSnapshot snapshot;
        ArrayList placeholders;
        // Swap in ten loading placeholders, retrying until the state update wins
        do {
            value = stateFlowHolder.getValue();
            snapshot = AppUtils.getSnapshot(stateFlowHolder);
            // The list is rebuilt on every retry so a lost compareAndSet cannot leave extra
            // headers; headers get indices from i, which addAndIncrement advances until it reaches
            // 10.
            placeholders = CollectionFactory.createList(10);
            int i = 0;
            do {
                LoadingTaskHeader loadingTaskHeader = new LoadingTaskHeader();
                loadingTaskHeader.index = i;
                i = ListUtils.addAndIncrement(loadingTaskHeader, placeholders, i);
            } while (i < 10);
        } while (!stateFlowHolder.compareAndSet(value, TaskSnapshot.copyWith(new TaskListUpdate(placeholders), snapshot, 1022)));
        // Loading starts only after the placeholders are in place: one block runs in the view
        // model's scope, the next in this fragment's lifecycle scope, both on Dispatchers.Default.
        LifecycleCoroutineScope scope = taskViewModel.scope;
        SuspendTaskBlock block = new SuspendTaskBlock(taskViewModel, null, 69);
        CoroutineDispatcher dispatchers = Dispatchers.getDefault();
        CoroutineLauncher2.launch(dispatchers, block, scope);
        SuspendTaskBlock.launchIn(this, dispatchers, LifecycleOwnerKt.getLifecycleScope(this), 67);
    }
}
