/*
 * Turns the completion of a future into one of several fixed reactions, chosen by the tag given at
 * construction. The target is cast to whatever type that tag expects, so a mismatched pair fails
 * with ClassCastException on the first callback. Tags 0 to 2 release a latch, clear a held value
 * or forward a user lookup. Tag 3 hands a newly created data source to a pending task or disposes
 * of it. Tag 4 applies a persisted mute state to the inbox UI and publishes it as the new state.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.facebook.user.model.User;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Executor;

public final class TaskResultCallback2 implements FutureCallback2 {

	// Selects which callback behaviour this instance implements.
	public final int tag;

	/**
	 * Receiver of the callback; its runtime type depends on tag, and it is never null-checked
	 * here.
	 */
	public final Object target;

	public TaskResultCallback2(Object target, int tag) {
		this.tag = tag;
		this.target = target;
	}

	@Override
	public void onFailure(Throwable t) {
		switch (tag) {
			case 0: {
				((SyncLatchHolder) target).latch.countDown();
				return;
			}
			case 1: {
				return;
			}
			case 2: {
				Preconditions2.checkFailure(t);
				((UserLookupCallback) target).onFailure(t);
				return;
			}
			case 3: {
				Preconditions2.checkFailure(t);
				PendingDataSourceTask task = (PendingDataSourceTask) target;
				boolean needsNotify;
				// The check and clear of pendingFuture happen under the task's monitor, so only
				// one completion path claims the request; notifyFailure then runs outside the
				// lock.
				synchronized (task) {
					if (task.pendingFuture != null) {
						needsNotify = true;
						task.pendingFuture = null;
					} else {
						needsNotify = false;
					}
				}
				if (needsNotify) {
					task.notifyFailure(t, null);
				}
				return;
			}
			case 4: {
				throw CollectionFactory.newIllegalState("should not reached");
			}
			default: {
				Logger4.logError("QuickPerformanceLoggerImpl", "Failed to notify metadata collection or to visit QPL event", t);
				return;
			}
		}
	}

	@Override
	public void onSuccess(Object result) {
		switch (tag) {
			case 0: {
				((SyncLatchHolder) target).latch.countDown();
				return;
			}
			case 1: {
				((ViewStateHolder2) target).value = null;
				return;
			}
			case 2: {
				User user = (User) result;
				UserLookupCallback callback = (UserLookupCallback) target;
				// A null user is turned into a failure, so the callback always gets either a
				// non-null User or an error.
				if (user == null) {
					callback.onFailure(CollectionFactory.newNullPointer(StringTable5.lookupString(75)));
					return;
				}
				callback.onUser(user);
				return;
			}
			case 3: {
				Disposable2 newDataSource = (Disposable2) result;
				PendingDataSourceTask task = (PendingDataSourceTask) target;
				boolean acceptResult;
				// The result is accepted only if a request is still pending; accepting stores the
				// data source and clears pendingFuture, so any later completion is refused.
				synchronized (task) {
					if (task.pendingFuture == null) {
						acceptResult = false;
					} else {
						acceptResult = true;
						task.pendingFuture = null;
						task.dataSource = newDataSource;
					}
				}
				// A null result is reported as a failure even when no request was pending.
				if (newDataSource == null) {
					task.notifyFailure(CollectionFactory.newIllegalState("DataSource creation failed"), null);
					return;
				}
				if (acceptResult) {
					// Only an accepted data source gets a listener bound to the task; an unclaimed
					// one is disposed of rather than kept.
					newDataSource.addListener(new DataSourceListener2(task), DirectExecutor.INSTANCE);
				} else {
					// No request is pending any more; release the data source.
					newDataSource.dispose();
				}
				return;
			}
			case 4: {
				Long persistedId = (Long) result;
				InboxUiState host = (InboxUiState) target;
				BannerAction action = InboxUiState.resolveMuteState(host, persistedId);

				if (action instanceof TimedMuteState) {
					TimedMuteState timedMute = (TimedMuteState) action;
					// expiresAtSeconds is in seconds, so 1,700,000,000 becomes 1,700,000,000,000
					// ms; a warning is scheduled only while that instant is still ahead of the
					// host clock.
					long expirationMillis = timedMute.expiresAtSeconds * 1000L;
					long remaining = expirationMillis - ServiceLocator7.nowMillis(host.clock);
					if (remaining > 0) {
						MuteNotifier notifier = (MuteNotifier) ServiceLocator7.resolve(host.muteNotifierProvider);
						notifier.scheduleWarning("MuteGlobalWarningNotification", remaining);
					}
				} else if (action.equals(UnmuteAction.INSTANCE)) {
					MuteNotifier notifier = (MuteNotifier) ServiceLocator7.resolve(host.muteNotifierProvider);
					notifier.cancelWarning();
				} else {
					// Any other action loads thread data, passes it through two transformers onto
					// the host executor and finally runs a MuteWarningTask; the chain is only
					// wired up here and does not block this callback.
					SettableFuture promise = CoroutineUtils.newSettableFuture();
					ThreadRepository5 threadRepository = (ThreadRepository5) CoroutineUtils.resolveProvider(host.threadRepoProvider);
					SettableFuture chatPromise = CoroutineUtils.newSettableFuture();
					ListenableFuture chatFuture = threadRepository.loadFuture();
					FutureTransformer transformer = new FutureTransformer(chatPromise, threadRepository, 4);
					FutureCallbacks.addCallback(threadRepository.executor, transformer, chatFuture);
					FutureTransformer chatForwarder = new FutureTransformer(promise, host, 7);
					Provider4 executorProvider = host.executorHolder.provider;
					FutureCallbacks.addCallbackOn(chatForwarder, chatPromise, (Executor) executorProvider.get());
					MuteWarningTask muteWarningTask = new MuteWarningTask(host, 3);
					FutureCallbacks.addCallbackOn(muteWarningTask, promise, (Executor) executorProvider.get());
				}
				MutableStateFlow atomicState = host.stateHolder;
				Object currentValue;
				// The compare-and-set loop retries against the value it just read until the action
				// is stored, so the action always becomes the state whatever other writers do.
				do {
					currentValue = atomicState.getValue();
				} while (!atomicState.compareAndSet(currentValue, action));
				return;
			}
		}
	}
}
