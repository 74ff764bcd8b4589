/*
 * Builds and runs a topic editing screen. onCreate reads EditTopicArgs, wires a
 * TopicSubscriptionsNetworkService and DigestLogParams into an EditStateHolder seeded with
 * defaults for missing fields, and starts a details load only in one case. onCreateView then logs,
 * launches coroutine blocks on the lifecycle scope, listens for emoji picker results and returns a
 * LithoView. It needs the logger from onCreate, so the two must run in that order. onDestroyView
 * dismisses and drops the two dialogs.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import com.facebook.litho.LithoView;
import com.meta.metaai.task.service.TaskNetworkService;
import com.meta.metaai.task.topicsubscriptions.service.TopicSubscriptionsNetworkService;

import redex.$StoreFenceHelper;

public final class EditTopicFragment extends BaseMetaFragment {
    /**
     * onDestroyView dismisses any dialog left in this field or in confirmationDialog and sets both
     * to null before the view goes.
     */
    public AlertDialog alertDialog;
    public AlertDialog confirmationDialog;
    /**
     * Assigned in onCreate and shared with the holder as logParams; onCreateView fails fast if it
     * is still null.
     */
    public DigestLogParams logger;
    public EditStateHolder editStateHolder;

    public EditTopicFragment() {
    }

    /**
     * Multiplies dp by the screen density and truncates: at density 2.75, 10 dp is 27.5 and
     * becomes 27 px.
     */
    public static final int dpToPx(EditTopicFragment editTopicFragment, int i) {
        return (int) (i * MiscUtils.getFragmentResources(editTopicFragment).getDisplayMetrics().density);
    }

    /**
     * Reuses the host via resolveHost when it is already a HostWrapper, otherwise wraps it; with
     * no host it throws rather than return null.
     */
    public static final HostWrapper getHostWrapper(EditTopicFragment editTopicFragment) {
        if (editTopicFragment.getScreenHost() instanceof HostWrapper) {
            return BaseMetaFragment.resolveHost(editTopicFragment);
        }
        ScreenHost screenHost = editTopicFragment.getScreenHost();
        if (screenHost == null) {
            throw CollectionFactory.missingValueException();
        }
        return new HostWrapper(screenHost);
    }

    @Override
    public void onCreate(Bundle bundle) {
        int traceId = TraceLogger2.startTrace(-209391108);
        super.onCreate(bundle);
        EditTopicArgs args = (EditTopicArgs) getFragmentArgs();
        SessionContext sessionContext = args.sessionContext;
        TaskNetworkService taskNetworkService = new TaskNetworkService(sessionContext);
        Integer defaultMode = LazyMode.DEFAULT;
        TaskExecutor2 createExecutor = ExecutorFactory.createExecutor(sessionContext);
        TopicSubscriptionsNetworkService topicSubscriptionsNetworkService = new TopicSubscriptionsNetworkService(createExecutor, taskNetworkService);
        String str = args.topicId;
        boolean isCreation = args.isCreation;
        LoggingContext loggingContext = args.loggingContext;
        DigestLogParams logParams = new DigestLogParams(loggingContext, sessionContext, str, isCreation);
        this.logger = logParams;
        Integer num = args.mode;
        String str2 = args.description;
        String str3 = args.title;
        String str4 = args.emoji;
        Cadence cadence = args.cadence;
        Long l = args.startTime;
        Long l2 = args.endTime;
        EditStateHolder holder = new EditStateHolder();
        holder.topicService = topicSubscriptionsNetworkService;
        holder.topicId = str;
        holder.logParams = logParams;
        holder.mode = num;
        holder.description = str2;
        // An absent title becomes an empty string, an absent emoji a fixed default and an absent
        // cadence DAILY; start and end times are passed through even when null.
        if (str3 == null) {
            str3 = "";
        }
        if (str4 == null) {
            str4 = "📣";
        }
        Cadence editCadence = cadence == null ? Cadence.DAILY : cadence;
        EditStateBuilder builder = new EditStateBuilder(0);
        builder.title = str3;
        builder.emoji = str4;
        builder.cadence = editCadence;
        builder.startTime = l;
        builder.endTime = l2;
        builder.modified = false;
        builder.titleRes = 2132038851;
        // editState is assigned inside the call and editStateFlow wraps that same object;
        // actionFlow likewise starts at NoneScheduleAction and actionStateFlow wraps it.
        holder.editStateFlow = StateFlows.readOnly(holder.editState = BundleReader.createState(builder));
        holder.actionStateFlow = StateFlows.readOnly(holder.actionFlow = FlowFactory.create(NoneScheduleAction.INSTANCE));
        // Only an existing entry with nothing preset gets its details loaded
        if (num == defaultMode && str2 != null && cadence == null && l == null && l2 == null) {
            // Runs in the holder's viewModelScope, so the load is cancelled when the holder is
            // cleared rather than with this fragment's view.
            SuspendTaskBlock.launchInScope(holder, ViewModelKt.getViewModelScope(holder), 74);
        }
        // The volatile write orders the holder's field stores before the holder is published to
        // editStateHolder.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.editStateHolder = holder;
        TraceLogger2.endTrace(589327190, traceId);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int traceId = TraceLogger2.startTrace(1744025179);
        DigestLogParams logParams = this.logger;
        // A null logger means onCreate never ran; the check names "logger" and an exception is
        // thrown instead of logging.
        if (logParams == null) {
            Preconditions2.checkNotNullWithMessage("logger");
            throw ExceptionFactory.createAndThrow();
        }
        DigestLogParams.log(logParams, null, ((EditTopicArgs) getFragmentArgs()).description, null, null, 128, 1);
        LifecycleCoroutineScope scope = ViewHelpers.getLifecycleScopeOf(this);
        // Both blocks use Dispatchers.Default and the scope from getLifecycleScopeOf, so they end
        // with that lifecycle.
        SuspendTaskBlock block = new SuspendTaskBlock(this, null, 73);
        CoroutineDispatcher dispatchers = Dispatchers.getDefault();
        CoroutineLauncher2.launch(dispatchers, block, scope);
        SuspendTaskBlock.launchIn(this, dispatchers, ViewHelpers.getLifecycleScopeOf(this), 71);
        ResultRegistry resultRegistry = AppUtils.getFragmentActivityScope(this);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Results keyed "emoji_picker_result" are delivered against the view lifecycle owner, so
        // this is registered again for each new view.
        resultRegistry.setFragmentResultListener(new EmojiPickerResultListener(this, 15), viewLifecycleOwner, "emoji_picker_result");
        Context context = requireContext();
        LaunchMode launchMode = LaunchMode.Default;
        Context configContext = requireContext();
        SessionContext sessionContext = ((EditTopicArgs) getFragmentArgs()).sessionContext;
        // The host comes from getHostWrapper, so building the view throws if the fragment has no
        // screen host.
        LithoView buildView = ScreenBuilder.buildView(context, this, ScreenBuilder.configure(configContext, launchMode, getHostWrapper(this), sessionContext, ActionInvoker2.create(this, 86)), launchMode);
        TraceLogger2.endTrace(384588878, traceId);
        return buildView;
    }

    @Override
    public void onDestroyView() {
        int traceId = TraceLogger2.startTrace(1200557523);
        Dialog dialog = this.confirmationDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.confirmationDialog = null;
        Dialog dialog2 = this.alertDialog;
        if (dialog2 != null) {
            dialog2.dismiss();
        }
        this.alertDialog = null;
        super.onDestroyView();
        TraceLogger2.endTrace(-1489016894, traceId);
    }

    public EditTopicFragment(int i) {
    }
}
