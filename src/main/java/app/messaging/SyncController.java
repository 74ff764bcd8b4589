/*
 * Controls a sync job: launch hands an empty list to the state flow, starts a coroutine in the
 * controller's scope and attaches a completion handler that receives the controller.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;

public final class SyncController {
   public Job job;
   public Job pendingJob;
   public MutableStateFlow state;
   public MutableStateFlow flow;
   public CoroutineScope scope;

   public static final Job launch(SyncController controller, Function1 block) {
      MutableStateFlow state = controller.state;
      // The empty list goes to the state before the job starts, so observers get it ahead of any
      // output from the new job.
      MutableStateHolder.dispatchChange(null, CollectionFactory.newEmptyList(), (MutableStateHolder)state);
      CoroutineScope scope = controller.scope;
      // launch itself neither stores the job in job or pendingJob nor cancels any earlier job.
      Job job = CoroutineLauncher2.launch(new FlowLauncher(block, null, 79), scope);
      // invokeOnCompletion also runs the handler right away if the job has already finished, so no
      // completion is missed.
      job.invokeOnCompletion(CompletionHandlers.create(controller, 110));
      return job;
   }
}
