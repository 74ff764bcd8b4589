/*
 * Sets up threading for the creation engine: a background dispatcher, a one-at-a-time view of it,
 * a job, and a scope that combines them with an exception handler that receives this instance.
 * reportError logs a warning, then sends the error to the metrics reporter and drops any failure
 * of that second step.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import com.facebook.messaging.quicksnap.creation.engine.MsgrQuicksnapEngineThreads$special$$inlined$CoroutineExceptionHandler$1;

import kotlinx.coroutines.CoroutineExceptionHandler;

/** Dispatchers, coroutine scope and error reporting for the quicksnap creation engine. */
public final class CreationEngine {

  public final LazyProvider4 errorReporter;

  /** Background dispatcher for engine work. */
  public final TaskDispatcher backgroundThread;

  /** Background dispatcher that runs one task at a time. */
  public final TaskDispatcher serialDispatcher;

  public final CoroutineScope errorScope;
  public final Job engineContext;

  public final void reportError(String key, Throwable e) {
    Preconditions2.checkNotNullValue(e);

    Logger4.logWarn(
        "MsgrQuicksnapCreationEngine",
        e,
        Strings2.concatThreeStrings("The engine's ", key, " threw"));

    // Reporting is best effort. If the reporter cannot be obtained or throws,
    // ResultUnwrapper2.swallow receives the throwable and reportError still returns normally.
    try {
      MetricsLogger reporter = (MetricsLogger)
          LazyProvider4.getFromProvider(errorReporter);

      Integer tag = LazyMode.ENGINE_TAG;
      String concatStrings = Strings2.concatStrings("engine_", key);

      reporter.logError(tag, concatStrings, e);
    } catch (Throwable t) {
      ResultUnwrapper2.swallow(t);
    }
  }

  public CreationEngine() {
    errorReporter = ProviderFactory2.create(131165);
    backgroundThread = AppDispatchers.dispatcherFor(DispatcherKind.BACKGROUND);
    // limitedParallelism(1) makes work launched in the scope run one task at a time on the
    // background threads.
    serialDispatcher = backgroundThread.limitedParallelism(1, null);
    engineContext = new FlowConfig(null);

    JobScope ctx =
        CoroutineLauncher2.create(engineContext, JobScopeFactory.create(serialDispatcher));

    CoroutineContext.Key key = CoroutineExceptionHandler.Key;
    errorScope = CoroutineLauncher2.create(
            new MsgrQuicksnapEngineThreads$special$$inlined$CoroutineExceptionHandler$1(key, this),
            ctx);
  }
}
