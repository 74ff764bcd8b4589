/*
 * Shows a topic selection screen backed by TopicSubscriptionsViewModel, which onCreate builds from
 * the launch arguments' environment and source id. onCreateView needs that lateinit model: it
 * first updates the model's uiState atomically, then launches three jobs in the view model's scope
 * and one in the fragment's lifecycle scope. It also logs the screen through the tracker, listens
 * for "subscriptions_created" on the activity's fragment manager and returns the Litho view.
 * Launch arguments must be SelectTopicsArgs for each cast to succeed.
 */
package app.messaging

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import com.facebook.litho.LithoView
import com.meta.metaai.task.service.TaskNetworkService
import com.meta.metaai.task.topicsubscriptions.service.TopicSubscriptionsNetworkService
import com.meta.metaai.task.topicsubscriptions.viewmodel.TopicSubscriptionsViewModel

class SelectTopicsFragment() : BaseMetaFragment() {
  lateinit var viewModel: TopicSubscriptionsViewModel

  constructor(flags: Int) : this()

  override fun getScreenName(): String = "SelectTopicsFragment"

  override fun onCreate(savedInstanceState: Bundle?) {
    val traceToken = TraceLogger2.begin(2013871737)
    super.onCreate(savedInstanceState)
    val environment = (getLaunchArgs() as SelectTopicsArgs).environment
    val taskService = TaskNetworkService(environment)
    val executor = ExecutorFactory.getInstance(environment)
    val subscriptionsService = TopicSubscriptionsNetworkService(executor, taskService)
    val sourceId = (getLaunchArgs() as SelectTopicsArgs).sourceId
    viewModel = TopicSubscriptionsViewModel(subscriptionsService, sourceId)
    TraceLogger2.end(-536863777, traceToken)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val traceToken = TraceLogger2.begin(-258911329)
    val model = viewModel
    val uiState = model.uiState
    // Retries until the copied state is stored without a concurrent change.
    while (true) {
      val current = uiState.value
      // The copy is built from the value read in the same pass, so a failed swap throws that copy
      // away and rebuilds from the newer value; no concurrent update is overwritten.
      if (uiState.compareAndSet(current, TopicsUiState.copyWith(current as TopicsUiState, null, null, null, 523839, true, true, true))) {
        break
      }
    }
    // These three jobs run in viewModelScope, which is tied to the view model rather than to this
    // fragment's view.
    val scope = model.viewModelScope
    val fetchJob = TopicsCoroutines(model, null, 28)
    val coroutineContext = CoroutineContexts.EMPTY
    CoroutineLauncher.launch(coroutineContext, fetchJob, scope)
    TopicsCoroutines.launch(model, coroutineContext, model.viewModelScope, 29)
    TopicsCoroutines.launch(model, coroutineContext, model.viewModelScope, 26)
    TopicsTracker.log(SelectTopicsArgs.trackerFor(this), null, null, null, null, 126, 1)
    // This job is the only one placed in the fragment's lifecycle scope.
    TopicsCoroutines.launch(this, coroutineContext, HookHelpers.lifecycleScopeOf(this), 23)
    val fragmentManager = requireActivity().supportFragmentManager
    val lifecycleOwner = viewLifecycleOwner
    // The listener is bound to viewLifecycleOwner, so it is removed when the view lifecycle is
    // destroyed.
    fragmentManager.setFragmentResultListener("subscriptions_created", lifecycleOwner, ResultListeners(this, 6))

    val hostContext = requireContext()
    val launchMode = LaunchMode.Default
    val rootContext = requireContext()
    val environment = (getLaunchArgs() as SelectTopicsArgs).environment
    val lithoView: LithoView =
      LithoViewFactory.createView(
          hostContext,
          this,
          LithoViewFactory.createRoot(rootContext, launchMode, containerOf(this), environment, FragmentActions.create(this, 98)),
          launchMode,
      )
    TraceLogger2.end(768972135, traceToken)
    return lithoView
  }

  companion object {
    @JvmStatic
    fun containerOf(fragment: SelectTopicsFragment): MetaAiContainer {
      if (fragment.getContainer() is MetaAiContainer) {
        return fragment.getContainer() as MetaAiContainer
      }
      val container = fragment.getContainer() ?: throw CommonHelpers.requiredValueMissing()
      return MetaAiContainer(container)
    }
  }
}
