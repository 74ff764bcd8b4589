/*
 * Shows a review screen for topics picked earlier, giving each topic a default delivery schedule.
 * onCreate builds the network services, a tracker and a view model whose topic state is seeded
 * from TopicSelectionStore's pending topics. onCreateView must run after onCreate, because it
 * reads both lateinit fields. It logs the topics, starts two coroutines in the lifecycle scope,
 * listens for "schedule_result" and returns the Litho view. Any dialog held in dialog is dismissed
 * and cleared when the view is destroyed.
 */
package app.messaging

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.litho.LithoView
import com.meta.metaai.task.service.TaskNetworkService
import com.meta.metaai.task.topicsubscriptions.service.TopicSubscriptionsNetworkService

class ReviewTopicsFragment() : BaseMetaFragment() {
  @JvmField var dialog: AlertDialog? = null
  lateinit var topicsController: TopicsTracker
  lateinit var viewModel: ReviewTopicsViewModel

  constructor(flags: Int) : this()

  override fun getScreenName(): String = "ReviewTopicsFragment"

  override fun onCreate(savedInstanceState: Bundle?) {
    val traceToken = TraceLogger2.begin(-1336240924)
    super.onCreate(savedInstanceState)
    val args = getLaunchArgs() as ReviewTopicsArgs
    val environment = args.environment
    val taskService = TaskNetworkService(environment)
    val executor = ExecutorFactory.getInstance(environment)
    val subscriptionsService = TopicSubscriptionsNetworkService(executor, taskService)
    // Null pending topics become an empty list, so the screen starts with no selections instead of
    // failing.
    val topics = TopicSelectionStore.pendingTopics ?: emptyList()
    val sourceId = args.sourceId
    val isOnboarding = args.isOnboarding
    val entryPoint = args.entryPoint
    val tracker = TopicsTracker(entryPoint, environment, sourceId, isOnboarding)
    topicsController = tracker

    val newViewModel = ReviewTopicsViewModel()
    newViewModel.subscriptionsService = subscriptionsService
    newViewModel.sourceId = sourceId
    newViewModel.tracker = tracker
    val selections =
      topics.map { item ->
        val topic = item as TopicItem
        // The topic's schedule string is uppercased and matched to an enum constant name: "daily"
        // maps to DAILY. A null string, or a name with no matching constant, also falls back to
        // DAILY.
        val frequency =
          topic.schedule?.let { value ->
            try {
              DeliveryFrequency.valueOf(value.uppercase())
            } catch (e: IllegalArgumentException) {
              DeliveryFrequency.DAILY
            }
          } ?: DeliveryFrequency.DAILY

        // Only the frequency is set; the other schedule fields start null and the set starts
        // empty.
        val schedule = TopicSchedule(
            frequency,
            null,
            null,
            emptySet(),
        )
        val selection = TopicSelection()
        selection.topic = topic
        selection.schedule = schedule
        selection
      }
    val topicsState = TopicsState(0)
    topicsState.items = selections
    topicsState.isSaving = false
    newViewModel.mutableTopicsState = FlowHelpers.mutableStateOf(topicsState)
    // Read-only wrappers are built over the same mutable cells, so writes through
    // mutableTopicsState and mutableStatus are what topicsState and status expose.
    newViewModel.topicsState = ReadOnlyStateCell(null, newViewModel.mutableTopicsState as MutableStateCell)
    newViewModel.mutableStatus = StateCells.create(ScheduleStatus.INITIAL)
    newViewModel.status = ReadOnlyStateCell(null, newViewModel.mutableStatus as MutableStateCell)
    newViewModel.events = ChannelHelpers.create()
    viewModel = newViewModel
    TraceLogger2.end(-1179099771, traceToken)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val traceToken = TraceLogger2.begin(938173878)
    val controller = topicsController
    val model = viewModel
    // Logs the seeded items read from topicsState, so this depends on onCreate having stored them.
    TopicsTracker.log(controller, ListUtils.copyOf((model.topicsState.value as TopicsState).items), null, null, null, 127, 1)
    val scope = HookHelpers.lifecycleScopeOf(this)
    val scheduleJob = TopicsCoroutines(this, null, 21)
    val coroutineContext = CoroutineContexts.EMPTY
    // Both jobs start with an empty coroutine context inside the fragment's lifecycle scope.
    CoroutineLauncher.launch(coroutineContext, scheduleJob, scope)
    TopicsCoroutines.launch(this, coroutineContext, HookHelpers.lifecycleScopeOf(this), 19)
    val fragmentManager = requireActivity().supportFragmentManager
    val lifecycleOwner = viewLifecycleOwner
    // The listener is registered on the activity's fragment manager and bound to the view
    // lifecycle, so it is removed once that view lifecycle is destroyed.
    fragmentManager.setFragmentResultListener("schedule_result", lifecycleOwner, ResultListeners(this, 5))

    val hostContext = requireContext()
    val launchMode = LaunchMode.Default
    val rootContext = requireContext()
    val environment = (getLaunchArgs() as ReviewTopicsArgs).environment
    val lithoView: LithoView =
      LithoViewFactory.createView(
          hostContext,
          this,
          LithoViewFactory.createRoot(rootContext, launchMode, containerOf(this), environment, FragmentActions.create(this, 94)),
          launchMode,
      )
    TraceLogger2.end(-2116541558, traceToken)
    return lithoView
  }

  override fun onDestroyView() {
    val traceToken = TraceLogger2.begin(2014705319)
    // Clearing the reference after dismissing means a later pass finds null and does nothing.
    dialog?.dismiss()
    dialog = null
    super.onDestroyView()
    TraceLogger2.end(2134933740, traceToken)
  }

  companion object {
    @JvmStatic
    fun containerOf(fragment: ReviewTopicsFragment): MetaAiContainer {
      if (fragment.getContainer() is MetaAiContainer) {
        return fragment.getContainer() as MetaAiContainer
      }
      val container = fragment.getContainer() ?: throw CommonHelpers.requiredValueMissing()
      return MetaAiContainer(container)
    }
  }
}
