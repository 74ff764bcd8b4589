/*
 * Loads and tracks message and attachment ranges for one thread. Services are reached through
 * provider handles stored at construction and looked up on use. Range requests go to a privacy
 * service, and their futures call back on the controller's executor. Per-kind listener fields
 * ensure each range kind has at most one outstanding request until the cancel methods clear them.
 * cancelPendingRequests returns the numeric range state to its constructor values, and
 * withThreadKey either uses a cached key or waits on a lazily created future.
 */
package app.messaging;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.data.repository.threadsummary.interfaces.ThreadSummaryDataModel;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThreadRangeController {
	public final Context context;
	public final FbUserSession userSession;
	public final ThreadKey threadKey;
	public final ServiceLocator7 dataSourceProvider;
	public final ServiceLocator7 fetchProvider;
	public final ServiceLocator7 summaryRepositoryProvider;
	public final ServiceLocator7 dispatcherProvider;
	public final ServiceLocator7 executorProvider;
	/**
	 * Lazily yields the ListenableFuture that withThreadKey waits on while resolvedThreadKey is
	 * still null.
	 */
	public final LazyValue4 pendingFutureHolder;
	public boolean loadStarted;
	/**
	 * Long.MIN_VALUE means no timestamp is recorded yet; cancelPendingRequests puts this value
	 * back.
	 */
	public long latestTimestamp;
	public String cursorToken;
	public final MutableLiveData summaryLiveData;
	public LoadState loadState;
	public MutableLiveData attachmentRangeLiveData;
	public MutableLiveData messageRangeLiveData;
	public MutableLiveData stateLiveData;
	public boolean messageRangeActive;
	public int messageRangeStart;
	public int messageRangeEnd;
	public int attachmentRangeStart;
	public int attachmentRangeEnd;
	/**
	 * While this is null, withThreadKey defers to the future from pendingFutureHolder instead of
	 * calling back at once.
	 */
	public ThreadKey resolvedThreadKey;
	public Function0 cancelCallback;
	/**
	 * A non-null listener marks a request of that kind as outstanding, and the request methods
	 * then skip creating another one.
	 */
	public ChangedListener pendingRangeRequest;
	public ChangedListener messageRangeRequest;
	public ChangedListener attachmentRangeRequest;

	public ThreadRangeController(Context context, FbUserSession userSession, ThreadKey threadKey) {
		super();
		// All three arguments are checked before any field is assigned.
		RuntimeHelpers.checkArgs(context, userSession, threadKey);
		this.context = context;
		this.userSession = userSession;
		this.threadKey = threadKey;
		// These providers only hold handles, so services are fetched on each use; getDataSource,
		// for example, resolves the data source on every call.
		this.dataSourceProvider = ServiceLocator4.getProvider(userSession, 82958);
		this.fetchProvider = ServiceLocator8.getStaticProvider(231158);
		this.summaryRepositoryProvider = MessagingUtils.getFeature65666();
		this.dispatcherProvider = ViewHelpers.getServiceHolderA();
		this.executorProvider = ResultWrapper.newResultHolder();
		this.pendingFutureHolder = MultiLambda.createProvider(this, 91);
		// These starting values match what cancelPendingRequests restores, so a reset controller
		// looks freshly built.
		this.latestTimestamp = Long.MIN_VALUE;
		this.cursorToken = "";
		this.loadState = LoadState.IDLE;
		this.summaryLiveData = MessagingUtils.createLiveData();
		this.attachmentRangeLiveData = MessagingUtils.createLiveData();
		this.messageRangeLiveData = MessagingUtils.createLiveData();
		this.stateLiveData = MessagingUtils.createLiveData();
		return;
	}

	/**
	 * Gives whatever value the LiveData holds right now, which is null if nothing has been emitted
	 * yet.
	 */
	public static ThreadSummaryDataModel summaryOf(final ThreadRangeController controller) {
		return (ThreadSummaryDataModel)controller.observeSummary().getValue();
	}

	/**
	 * Each call asks the repository again for this session and thread rather than returning
	 * summaryLiveData.
	 */
	public final LiveData observeSummary() {
		ThreadSummaryRepository summaryRepository;
		LiveData liveData;
		summaryRepository = ServiceLocator7.get(this.summaryRepositoryProvider);
		liveData = summaryRepository.observeThread(this.userSession, this.threadKey);
		return liveData;
	}

	public final ThreadRangeDataSource getDataSource() {
		return (ThreadRangeDataSource)ServiceLocator7.getValue(this.dataSourceProvider);
	}

	/**
	 * The range client's result is bridged into a SettableFuture, which RangeStartMapper then
	 * maps, so callers receive a ServiceCall of the mapped value keyed by threadKey.cryptoId.
	 */
	public static final ServiceCall fetchRangeStart(final ThreadRangeController controller) {
		final long value;
		PrivacyService privacyService;
		ThreadRangeDataSource dataSource;
		value = controller.threadKey.cryptoId;
		dataSource = controller.getDataSource();
		privacyService = ThreadRangeDataSource.getPrivacyService(dataSource);
		final SettableFuture future = CoroutineUtils.newSettableFuture();
		CtwaRedirectRunnable.attach(PrivacyService.getRangeClient(privacyService).startRange(value), future, 111);
		return FutureResultWrapper.transform(RangeStartMapper.INSTANCE, future);
	}

	/**
	 * Works like fetchRangeStart but calls endRange and maps the result with RangeEndMapper.
	 */
	public static final ServiceCall fetchRangeEnd(final ThreadRangeController controller) {
		final long value;
		PrivacyService privacyService;
		ThreadRangeDataSource dataSource;
		value = controller.threadKey.cryptoId;
		dataSource = controller.getDataSource();
		privacyService = ThreadRangeDataSource.getPrivacyService(dataSource);
		final SettableFuture future = CoroutineUtils.newSettableFuture();
		CtwaRedirectRunnable.attach(PrivacyService.getRangeClient(privacyService).endRange(value), future, 112);
		return FutureResultWrapper.transform(RangeEndMapper.INSTANCE, future);
	}

	public final void loadRangeAt(long timestamp, boolean fromStart) {
		ServiceCall obj2;
		// Set before the request is issued, so it stays true even if the fetch later fails.
		this.loadStarted = true;
		// For example, loadRangeAt(t, true) calls startRange, and RangeLoadCallback receives t
		// together with whichever result arrives.
		if (fromStart) {
			obj2 = ThreadRangeController.fetchRangeStart(this);
		} else {
			obj2 = ThreadRangeController.fetchRangeEnd(this);
		}
		ThreadRangeController.attachCallback(this, new RangeLoadCallback(this, timestamp, 2), obj2);
	}

	public static final ExecutorService getExecutor(final ThreadRangeController controller) {
		ExecutorService executorFrom;
		executorFrom = AppointmentEventHelper.getExecutorFrom(controller.executorProvider);
		return executorFrom;
	}

	/**
	 * Unlike the other request methods, this one opens fetchProvider first and takes the privacy
	 * service straight from the session. The requestRange variants differ only in the int passed
	 * (2 here, 0 and 1 elsewhere) and in the callback attached.
	 */
	public static final void requestLatestRange(final ThreadRangeController controller, final long timestamp) {
		Object obj;
		final long value;
		ServiceLocator7.ensureOpen(controller.fetchProvider);
		obj = ServiceLocator4.getService(controller.userSession, 82640);
		value = controller.threadKey.cryptoId;
		final SettableFuture future = PrivacyService.requestRange((PrivacyService)obj, 2, value, timestamp, false);
		ThreadRangeController.attachCallback(controller, FutureFactory.create(controller, 16), future);
	}

	public static final void requestMessageRange(final ThreadRangeController controller, final long timestamp) {
		final ThreadRangeDataSource dataSource = controller.getDataSource();
		final long value;
		value = controller.threadKey.cryptoId;
		// The result is handled by the callback that FutureFactory builds from this controller, on
		// the controller's executor.
		final SettableFuture future = PrivacyService.requestRange(ThreadRangeDataSource.getPrivacyService(dataSource), 0, value, timestamp, false);
		ThreadRangeController.attachCallback(controller, FutureFactory.create(controller, 17), future);
	}

	// Runs and clears the cancel callback, releases the latest message range request and resets the range state.
	public final void cancelPendingRequests() {
		final ThreadRangeController rangeController = this;
		if (rangeController.cancelCallback != null) {
			rangeController.cancelCallback.invoke();
		}
		rangeController.cancelCallback = null;
		// Only the message range listener is cancelled here; pendingRangeRequest and
		// attachmentRangeRequest are left for cancelRangeRequests.
		if (rangeController.messageRangeRequest != null) {
			CtwaRedirectRunnable.cancelTask(ThreadViewHelper.getInjectedService(rangeController.userSession), rangeController.messageRangeRequest, 57);
		}
		rangeController.messageRangeRequest = null;
		// Zeroing both ranges and clearing messageRangeActive leaves no stale bounds for the next
		// load.
		rangeController.attachmentRangeEnd = 0;
		rangeController.attachmentRangeStart = 0;
		rangeController.messageRangeActive = false;
		rangeController.latestTimestamp = Long.MIN_VALUE;
		rangeController.messageRangeStart = 0;
		rangeController.messageRangeEnd = 0;
		return;
	}

	/**
	 * Each listener is cancelled only if present and then nulled, so a second call does nothing.
	 */
	public final void cancelRangeRequests() {
		final ThreadRangeController rangeController = this;
		if (rangeController.pendingRangeRequest != null) {
			CtwaRedirectRunnable.cancelTask(ThreadViewHelper.getInjectedService(rangeController.userSession), rangeController.pendingRangeRequest, 58);
		}
		rangeController.pendingRangeRequest = null;
		if (rangeController.messageRangeRequest != null) {
			CtwaRedirectRunnable.cancelTask(ThreadViewHelper.getInjectedService(rangeController.userSession), rangeController.messageRangeRequest, 59);
		}
		rangeController.messageRangeRequest = null;
		if (rangeController.attachmentRangeRequest != null) {
			CtwaRedirectRunnable.cancelTask(ThreadViewHelper.getInjectedService(rangeController.userSession), rangeController.attachmentRangeRequest, 60);
		}
		rangeController.attachmentRangeRequest = null;
		return;
	}

	public final void requestAttachmentRange(FbUserSession userSession, Function0 callback) {
		Preconditions2.checkNotNull(userSession);
		// The listener is stored before it is handed on, so a repeat call made meanwhile sees it
		// and adds no duplicate. The caller's callback is wrapped inside the listener.
		if (this.attachmentRangeRequest == null) {
			this.attachmentRangeRequest = new RangeTaskListener("TamClientAttachmentRangeGetRangeInfo", MultiLambda.create(callback, 92));
			CtwaRedirectRunnable.cancelTask(ArgChecker.createUser(userSession), this.attachmentRangeRequest, 54);
		}
	}

	public final void requestLatestMessageRange(FbUserSession userSession, Function0 callback) {
		Preconditions2.checkNotNull(userSession);
		// Same one-at-a-time guard as requestAttachmentRange, applied to the latest message range
		// listener.
		if (this.messageRangeRequest == null) {
			this.messageRangeRequest = new RangeTaskListener("TamClientMessageRangeGetLatestRange", MultiLambda.create(callback, 94));
			CtwaRedirectRunnable.cancelTask(ArgChecker.createUser(userSession), this.messageRangeRequest, 56);
		}
	}

	public static void attachCallback(final ThreadRangeController rangeController, final FutureCallback2 callback, final ListenableFuture future) {
		// Every future in this controller reports through here, so callback work runs on the
		// executor from executorProvider rather than on the calling thread.
		FutureCallbacks.addCallbackOn(callback, future, ThreadRangeController.getExecutor(rangeController));
	}

	public static final void requestRangeWithCallback(final ThreadRangeController rangeController, final Function1 onResult, final long timestamp) {
		final ThreadRangeDataSource dataSource = rangeController.getDataSource();
		final long value = rangeController.threadKey.cryptoId;
		final SettableFuture future = PrivacyService.requestRange(ThreadRangeDataSource.getPrivacyService(dataSource), 1, value, timestamp, false);
		// onResult is reached through CallbackDispatcher4 once the future completes.
		ThreadRangeController.attachCallback(rangeController, CallbackDispatcher4.create(onResult, rangeController, 11), future);
	}

	// Passes the resolved thread key to the callback, waiting for the pending lookup when it is not known yet.
	@NeverInline
	public final void withThreadKey(Function0 callback, Function1 onKeyResolved) {
		if (this.resolvedThreadKey != null) {
			// A cached key gives a synchronous callback; otherwise ReportCallback receives both
			// callbacks and runs when the pending future completes.
			onKeyResolved.invoke(this.resolvedThreadKey);
		} else {
			ListenableFuture value = (ListenableFuture)this.pendingFutureHolder.getValue();
			ThreadRangeController.attachCallback(this, new ReportCallback(4, onKeyResolved, callback, this), value);
		}
	}
}
