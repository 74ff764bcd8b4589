/*
 * Runs one of two suspend lambdas, picked by variant. Variant 0 calls discardUpload with both keys
 * and keeps the returned verdict in an ObjectRef. While the verdict is in
 * RetryPolicy.retryableVerdicts, it waits a jittered backoff and calls again, then hands the final
 * ref to a CoroutineTask3 in the launcher's background context. Variant 1 fetches a social entity
 * profile and removes primaryKey from ProfileRequestCache.inFlight unless the fetch gave a
 * ProfileFetchSuccess. Across suspensions the verdict ref and attempt count are saved in fields
 * and read back according to label.
 */
package app.messaging;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.facebook.messaging.quicksnap.creation.engine.MsgrQuicksnapStepLauncher;
import com.facebook.messaging.quicksnap.creation.engine.datasource.MsgrQuicksnapSendPublishRemoteDataSourceImpl;
import com.meta.metaai.shared.socialentity.data.SocialEntityProfileRemoteDataSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Variant 0 publishes a quicksnap and retries with backoff while the verdict is retryable;
 * variant 1 fetches a social entity profile and clears its in-flight entry unless it succeeded.
 */
public final class QuicksnapPublishCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Attempt count saved across suspensions; the first call counts as 0.
	 */
	public int retryCount;
	/**
	 * Variant 0 resume point: 1 after the first call, 2 after a backoff delay, 3 after a retry
	 * call, 4 after the background task.
	 */
	public int label;
	/**
	 * Holds the verdict ref around suspensions in variant 0, and the scope from create in variant
	 * 1.
	 */
	public Object refOrScope;
	public final int variant;
	public final String primaryKey;
	/**
	 * Holds the verdict ref in variant 0 and the user scope in variant 1.
	 */
	public Object refOrUserScope;
	public final String secondaryKey;
	public final Object request;
	/**
	 * Step launcher that supplies the data source provider and the background context for variant
	 * 0.
	 */
	public Object launcher;

	public QuicksnapPublishCoroutine(MsgrQuicksnapStepLauncher launcher, SendRequest sendRequest, String value1, String value2, Continuation delegate)
	{
		super(2, delegate);
		this.variant = 0;
		this.launcher = launcher;
		this.primaryKey = value1;
		this.secondaryKey = value2;
		this.request = sendRequest;
	}

	public QuicksnapPublishCoroutine(ServiceLocator4 userScope, EntityProfileQuery query, String value1, String value2, Continuation delegate)
	{
		super(2, delegate);
		this.variant = 1;
		this.primaryKey = value1;
		this.refOrUserScope = userScope;
		this.secondaryKey = value2;
		this.request = query;
	}

	@Override
	public final Continuation create(Object p0, Continuation p1)
	{
		if (variant != 0) {
			String first = primaryKey;
			ServiceLocator4 userScope = (ServiceLocator4) refOrUserScope;
			String second = secondaryKey;
			EntityProfileQuery query = (EntityProfileQuery) request;
			QuicksnapPublishCoroutine coroutine = new QuicksnapPublishCoroutine(userScope, query, first, second, p1);
			coroutine.refOrScope = p0;
			return coroutine;
		}
		MsgrQuicksnapStepLauncher stepLauncher = (MsgrQuicksnapStepLauncher) launcher;
		String first = primaryKey;
		String second = secondaryKey;
		SendRequest sendRequest = (SendRequest) request;
		return new QuicksnapPublishCoroutine(stepLauncher, sendRequest, first, second, p1);
	}

	@Override
	public Object invoke(Object p0, Object p1)
	{
		return ((QuicksnapPublishCoroutine) CommonHelpers.createCoroutine(p1, p0, this)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object p0)
	{
		Object result = p0;
		Object suspended;
		if (variant == 0) {
			suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			int state = label;
			int attempt;
			ObjectRef verdictRef;
			if (state != 0) {
				if (state != 1) {
					ObjectRef pendingRef;
					if (state != 2) {
						// Any label past 3 is the resume after the background task, so the lambda
						// completes.
						if (state != 3) {
							ResultUnwrapper2.unwrap(p0);
							Object done = Unit.INSTANCE;
							return done;
						}
						// Label 3: a retry call finished; its result goes into the ref saved in
						// refOrScope, and the loop checks it again.
						attempt = retryCount;
						pendingRef = (ObjectRef) refOrScope;
						verdictRef = (ObjectRef) refOrUserScope;
						ResultUnwrapper2.unwrap(p0);
					} else {
						// Label 2: the backoff delay has ended, so the retry call is made here
						// under label 3.
						attempt = retryCount;
						pendingRef = (ObjectRef) refOrUserScope;
						ResultUnwrapper2.unwrap(p0);
						MsgrQuicksnapSendPublishRemoteDataSourceImpl dataSource = (MsgrQuicksnapSendPublishRemoteDataSourceImpl) ServiceLocator7.get(((MsgrQuicksnapStepLauncher) launcher).remoteDataSourceProvider);
						String first = primaryKey;
						String second = secondaryKey;
						refOrUserScope = pendingRef;
						refOrScope = pendingRef;
						retryCount = attempt;
						label = 3;
						result = dataSource.discardUpload(first, second, this);
						if (result == suspended) {
							return suspended;
						}
						verdictRef = pendingRef;
					}
					pendingRef.element = result;
				} else {
					// Label 1: the first call finished, and its verdict is stored in the ref.
					attempt = retryCount;
					ObjectRef target = (ObjectRef) refOrScope;
					verdictRef = (ObjectRef) refOrUserScope;
					ResultUnwrapper2.unwrap(p0);
					target.element = result;
				}
			} else {
				// A fresh ref for the verdict, saved in both ref fields so that every resume label
				// can find it.
				verdictRef = CoroutineSupport.unwrapNewRef(p0);
				MsgrQuicksnapSendPublishRemoteDataSourceImpl dataSource = (MsgrQuicksnapSendPublishRemoteDataSourceImpl) ServiceLocator7.get(((MsgrQuicksnapStepLauncher) launcher).remoteDataSourceProvider);
				String first = primaryKey;
				String second = secondaryKey;
				refOrUserScope = verdictRef;
				refOrScope = verdictRef;
				attempt = 0;
				retryCount = 0;
				label = 1;
				result = dataSource.discardUpload(first, second, this);
				if (result == suspended) {
					return suspended;
				}
				ObjectRef target = verdictRef;
				target.element = result;
			}
			// retry with backoff while the verdict is retryable, at most 20 attempts
			while (verdictRef.element != null && RetryPolicy.retryableVerdicts.contains(verdictRef.element) && ++attempt < 20) {
				Object verdict = verdictRef.element;
				double jitter = RandomSource.DEFAULT.nextDouble();
				Preconditions2.checkNotNullAt(verdict, 1);
				SendVerdict throttled = SendVerdict.THROTTLED;
				int extraSteps = 0;
				// A THROTTLED verdict adds 2 backoff steps: at attempt 1 the step is 3 instead of
				// 1.
				if (verdict == throttled) {
					extraSteps = 2;
				}
				long delayMillis = BackoffDelay.computeBackoffMillis(jitter, extraSteps + attempt);
				refOrUserScope = verdictRef;
				// refOrScope is cleared during the delay because the label 2 resume reads the ref
				// from refOrUserScope.
				refOrScope = null;
				retryCount = attempt;
				label = 2;
				if (DelayHelper.delay(this, delayMillis) == suspended) {
					return suspended;
				}
				MsgrQuicksnapSendPublishRemoteDataSourceImpl dataSource = (MsgrQuicksnapSendPublishRemoteDataSourceImpl) ServiceLocator7.get(((MsgrQuicksnapStepLauncher) launcher).remoteDataSourceProvider);
				String first = primaryKey;
				String second = secondaryKey;
				refOrUserScope = verdictRef;
				refOrScope = verdictRef;
				retryCount = attempt;
				label = 3;
				Enum next = dataSource.discardUpload(first, second, this);
				if (next == suspended) {
					return suspended;
				}
				verdictRef.element = next;
			}
			MsgrQuicksnapStepLauncher stepLauncher = (MsgrQuicksnapStepLauncher) launcher;
			CoroutineContextRef backgroundContext = stepLauncher.coroutineScopes.backgroundContext;
			Object sendRequest = request;
			String first = primaryKey;
			// The final verdict ref, the request, the launcher and primaryKey go to a
			// CoroutineTask3 in the background context; label 4 resumes only to finish.
			CoroutineTask3 task = new CoroutineTask3(verdictRef, sendRequest, stepLauncher, first, null, 10);
			refOrUserScope = null;
			refOrScope = null;
			retryCount = attempt;
			label = 4;
			if (CoroutineLauncher2.withContext(this, backgroundContext, task) == suspended) {
				return suspended;
			}
		} else {
			CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
			int state = label;
			Object outcome = null;
			Object fetched;
			if (state != 0) {
				// Variant 1 suspends at only one point, so any label above 1 is an invalid resume.
				if (state != 1) {
					throw CommonHelpers.illegalResumeState();
				}
			} else {
				ResultUnwrapper2.unwrap(p0);
			}
			// Errors from the fetch, including a failed resume value, become a failure result, so
			// they end in the cache-removal path instead of propagating.
			try {
				if (state != 0) {
					ResultUnwrapper2.unwrap(p0);
				} else {
					ServiceLocator4 userScope = (ServiceLocator4) refOrUserScope;
					String second = secondaryKey;
					EntityProfileQuery query = (EntityProfileQuery) request;
					SocialEntityProfileRemoteDataSource dataSource = new SocialEntityProfileRemoteDataSource(userScope);
					refOrScope = null;
					launcher = null;
					retryCount = 0;
					label = 1;
					result = dataSource.fetchProfile(query, second, this);
					if (result == suspendedState) {
						return suspendedState;
					}
				}
				fetched = (ProfileFetchOutcome) result;
			} catch (Throwable error) {
				fetched = ResultKt.createFailure(error);
			}
			// A failure result leaves outcome null.
			if (!(fetched instanceof ResultFailure)) {
				outcome = fetched;
			}
			// Only a ProfileFetchSuccess keeps primaryKey in ProfileRequestCache.inFlight; an
			// error outcome or a caught failure removes it, and any other outcome type is a
			// no-when-branch error.
			if (outcome != null) {
				if (!(outcome instanceof ProfileFetchSuccess)) {
					if (!(outcome instanceof ProfileFetchError)) {
						throw CommonHelpers.noWhenBranchMatched();
					}
					ProfileRequestCache.inFlight.remove(primaryKey);
				}
			} else {
				ProfileRequestCache.inFlight.remove(primaryKey);
			}
		}
		// Both variants complete with Unit when they end without suspending.
		suspended = Unit.INSTANCE;
		return suspended;
	}
}
