/*
 * Keeps failed cleanups keyed by capture URI and reruns every one of them each time the app comes
 * to the foreground. The synchronized addCleanup and removeCleanup register this listener with the
 * AppStateObserver when the map goes from empty to non-empty and unregister it whenever it ends up
 * empty. onForeground copies the runnables under the lock and runs them outside it, so a runnable
 * can call removeCleanup or addCleanup without altering the collection being iterated.
 */
package app.messaging;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

/**
 * Retains cleanups that failed and reruns them when the app returns to the
 * foreground. While any cleanup is pending, this listener is registered with
 * the [AppStateObserver].
 */
public final class CleanupQuarantine implements AppLifecycleListener {

  public static final long[] RETRY_DELAYS_MS = {0L, 100L, 500L, 2000L};

  public final ServiceLocator7 cleanupManagerRef = ProviderFactory2.lazyInstance(180892);
  public final Map<String, Runnable> pendingCleanups = CoroutineUtils.newMap();

  @Override
  public void onAppStart() {}

  @Override
  public void onForeground() {
    final List<Runnable> toRetry;
    synchronized (this) {
      toRetry = ListUtils.toList(pendingCleanups.values());
    }
    for (final Runnable r : toRetry) {
      r.run();
    }
  }

  @Override
  public void onBackground() {}

  public final synchronized void addCleanup(final String capUri, final Runnable r) {
    Preconditions2.checkParameterIsNotNull(capUri, 0);
    final Map<String, Runnable> map = pendingCleanups;
    // Registration happens before the put and only on the empty-to-non-empty transition, so the
    // listener is added once per stretch of pending cleanups.
    if (map.isEmpty()) {
      final AppStateObserver asm = (AppStateObserver) ServiceLocator7.get(cleanupManagerRef);
      asm.addListener(this);
    }
    final Runnable previous = pendingCleanups.put(capUri, r);
    // A duplicate capUri replaces the old runnable without logging; a new key logs the count after
    // insertion, such as "(1 pending)" for the first.
    if (previous == null) {
      Logger4.logFormatted(
          "MsgrQuicksnapCleanupQuarantine",
          "Retaining failed cleanup (%d pending)",
          pendingCleanups.size());
    }
  }

  public final synchronized void removeCleanup(final String capUri) {
    Preconditions2.checkNotNull(capUri);
    final Map<String, Runnable> map = pendingCleanups;
    map.remove(capUri);
    // Also true when capUri was absent and the map was already empty, in which case removeListener
    // is called again.
    if (map.isEmpty()) {
      final AppStateObserver asm = (AppStateObserver) ServiceLocator7.get(cleanupManagerRef);
      asm.removeListener(this);
    }
  }

  public final void runCleanup(final Function0 cleanup, final Function1 cb) {
    final CleanupTask task = new CleanupTask();
    task.quarantine = this;
    task.onResult = cb;
    task.action = cleanup;
    task.attemptCounter = CoroutineUtils.newCounter();
    // The task starts synchronously on the caller's thread, with a fresh attempt counter for each
    // runCleanup call.
    task.run();
  }

  public final void enqueueCleanup(final MediaAdmissionHolder admission, final Function1 cleanup) {
    final kotlin.jvm.internal.Ref.ObjectRef bg = DrawableFactory.newObjectRef();
    // bg starts empty and is shared by the cleanup action and the RecapContext callback.
    bg.element = EmptyList.INSTANCE;
    final RecapContext cb = new RecapContext(null, cleanup, bg);
    final Function0 asm = ActionContextFactory.newCleanupAction(admission, bg, this, 150);
    runCleanup(asm, cb);
  }
}
