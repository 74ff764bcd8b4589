// SuspendLambda, Result.value and throwOnFailure are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.messaging

import kotlinx.coroutines.CoroutineScope

import android.content.Context
import android.os.Bundle
import android.os.CancellationSignal
import com.facebook.auth.usersession.FbUserSession
import com.facebook.common.callercontext.CallerContext
import com.facebook.errorreporting.lacrima.common.check.DirectReports
import com.facebook.fbavatar.artifacto.AvatarArtifactRepository
import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil
import com.facebook.graphservice.tree.TreeJNI
import com.facebook.locationsharing.core.models.Address
import com.facebook.locationsharing.core.models.LiveLocationSession
import com.facebook.locationsharing.core.models.Location
import com.facebook.messaging.aibot.digest.loader.MetaAIDigestFetchService
import com.facebook.messaging.aibot.threading.chats.data.MetaAiFolderGraphQLRepository
import com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsLoadingStateEnd
import com.facebook.messaging.homebase.HomebaseNuxLauncher
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.messaging.model.threads.ThreadSummary
import com.facebook.messaging.montage.composer.util.MontageMediaResourceHelper
import com.facebook.messaging.montage.data.addyours.participation.repository.AddYoursPromptEditSettingsRepositoryImpl
import com.facebook.messaging.msys.thread.schedulemessage.service.MessengerScheduleMessageSender
import com.facebook.messaging.mutators.DeleteThreadsHelper
import com.facebook.messaging.photobucket.presentation.mediagallery.PhotoBucketColdStartOrchestrator
import com.facebook.messaging.photobucket.presentation.mediagallery.`PhotoBucketColdStartOrchestrator$syncToServer$1`
import com.facebook.messaging.photobucket.presentation.mediagallery.PhotoBucketMomentsPresenter
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListEditorCandidateLocalDataSource
import com.facebook.messaging.socialcues.repository.ThreadSocialCuesRepository
import com.facebook.mig.scheme.interfaces.MigColorScheme
import com.facebook.msys.mca.MailboxFeature
import com.facebook.msys.mca.MailboxFutureImpl
import com.facebook.prefs.shared.FbSharedPreferences
import com.facebook.ui.media.attachments.model.MediaResource
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.SettableFuture
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * State machine for suspending lambdas
 */
class SuspendStateMachine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point for the branch chosen by kind. Each branch starts at 0, stores the next value
     * just before a call that may suspend, and reads it again when resumed. A value the branch
     * never stores makes it throw ExceptionFactory.illegalResumeState().
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects which branch of invokeSuspend runs and which field layout create copies. It is fixed
     * at construction and passed unchanged to every instance that create builds.
     */
    @JvmField
    val kind: Int

    /**
     * The four arg fields have no fixed meaning; each kind reads them as its own inputs. Several
     * branches reuse them to keep a value across a suspension, for example a failure in kind 6 or
     * a cursor in kinds 15 and 16. Some branches null them before suspending so the paused
     * instance no longer references those inputs.
     */
    @JvmField
    var arg4: Any? = null

    /**
     * Kinds 3 and 24 keep their launched job here while suspended, and kind 31 keeps its sink
     * here. Kind 13 reads its lock object from this field.
     */
    @JvmField
    var arg3: Any? = null

    /**
     * Kinds 24, 25 and 31 receive the first lambda argument here through create. Kind 23 keeps its
     * caught exception here while its failure-state update is pending.
     */
    @JvmField
    var arg2: Any? = null

    /**
     * Kinds 3 and 4 receive the first lambda argument here through create. Kind 4 also writes its
     * sink back here before each suspension, because the branch reads the sink from this field on
     * every entry.
     */
    @JvmField
    var arg1: Any? = null

    /**
     * Fills arg1, arg2 and arg4 and leaves arg3 null. Used by create for kinds 10, 13, 20 and 28,
     * and by kind 14 to build its kind-13 delivery step, with the address in arg1, the request in
     * arg2 and the repository in arg4.
     */
    constructor(arg1: Any?, arg2: Any?, arg4: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.arg2 = arg2
        this.arg1 = arg1
        this.arg4 = arg4
    }

    /**
     * Only arg4 is set. Kinds 3 and 4 use this constructor; kind 3 also uses it directly to build
     * the kind-4 machine with a null completion.
     */
    constructor(repository: MetaAiFolderGraphQLRepository?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.arg4 = repository
    }

    /**
     * The parameter order differs from the field order: the first parameter goes to arg2, the
     * second to arg3 and the third to arg1. create therefore passes (arg2, arg3, arg1, arg4), so
     * every field ends up in the same slot. Kind 7 uses the same mapping to give kind 8 the
     * context in arg2, the continuation in arg3, the color scheme in arg1 and the controller in
     * arg4.
     */
    constructor(arg2: Any?, arg3: Any?, arg1: Any?, arg4: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.arg4 = arg4
        this.arg3 = arg3
        this.arg2 = arg2
        this.arg1 = arg1
    }

    /**
     * Used for kinds 11 and 12: the listener goes to arg2, the session to arg3, the controller to
     * arg4 and the error to arg1.
     */
    constructor(
        listener: SessionListener?,
        session: LiveLocationSession?,
        controller: LiveLocationController?,
        error: Throwable?,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        // The test is true for every kind except 11. Both arms store the same four fields in the
        // same slots and differ only in the order of the assignments, so the result does not
        // depend on kind.
        if (11 - kind != 0) {
            this.arg4 = controller
            this.arg3 = session
            this.arg2 = listener
            this.arg1 = error
        } else {
            this.arg1 = error
            this.arg4 = controller
            this.arg3 = session
            this.arg2 = listener
        }
    }

    /**
     * The completion sits before arg3 in this signature. It fills arg1 to arg3 and leaves arg4
     * null; create uses it for kinds 2 and 6 and for every kind without its own case.
     */
    constructor(arg1: Any?, arg2: Any?, completion: Continuation<Any?>?, arg3: Any?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * Fills only arg1 and arg4, so arg2 and arg3 start null. Kinds 14 and 23 later use those two
     * fields to hold values across suspensions.
     */
    constructor(arg1: Any?, arg4: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.arg4 = arg4
        this.arg1 = arg1
    }

    /**
     * Builds a fresh instance with the same kind and the captured fields, bound to the new
     * completion; its label starts at 0. Some kinds also store the lambda's first argument, value,
     * in one field: arg1 for kinds 3 and 4, arg3 for 10 and 13, arg2 for 24, 25 and 31, and arg4
     * for every kind in the else case. All other kinds ignore value. For example, kind 25 reads
     * its value back from arg2 as the ChannelScope it writes into.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created: SuspendStateMachine
        when (kind) {
            // These kinds go through the four-field constructor with its argument order, so arg1
            // to arg4 are copied slot for slot.
            0, 1, 5, 7, 8, 9, 18, 19, 21, 22, 26, 27, 29, 30 ->
                created = SuspendStateMachine(arg2, arg3, arg1, arg4, continuation, kind)
            // arg4 is not copied and starts null. Kind 2 clears it anyway, and kind 6 uses it only
            // to hold a failure.
            2, 6 ->
                created = SuspendStateMachine(arg1, arg2, continuation, arg3, kind)
            3, 4 -> {
                // The repository is the only captured input. value becomes arg1, which kind 3
                // reads as its ChannelScope and kind 4 reads as its StreamCollector.
                created = SuspendStateMachine(arg4 as MetaAiFolderGraphQLRepository?, continuation, kind)
                created.arg1 = value
            }
            10, 13 -> {
                // value goes into arg3. Kind 10 reads it as its CoroutineScope and kind 13 reads
                // it as the lock it synchronizes on.
                created = SuspendStateMachine(arg1, arg2, arg4, continuation, kind)
                created.arg3 = value
            }
            // The fields are cast back to their declared types because this constructor takes
            // typed parameters; a field holding another type throws ClassCastException here.
            11, 12 ->
                created = SuspendStateMachine(
                    arg2 as SessionListener?,
                    arg3 as LiveLocationSession?,
                    arg4 as LiveLocationController?,
                    arg1 as Throwable?,
                    continuation,
                    kind,
                )
            // Only arg1 and arg4 carry over; the fields that kinds 14 and 23 use for intermediate
            // state start null.
            14, 23 ->
                created = SuspendStateMachine(arg1, arg4, continuation, kind)
            // Same copy as kinds 10 and 13, but value is not stored, so arg3 starts null.
            20, 28 ->
                created = SuspendStateMachine(arg1, arg2, arg4, continuation, kind)
            // value goes into arg2. Kind 24 reads it as a CoroutineScope, kind 25 as a
            // ChannelScope and kind 31 as a StreamCollector.
            24, 25, 31 -> {
                created = SuspendStateMachine(arg1, arg4, continuation, kind)
                created.arg2 = value
            }
            else -> {
                // Covers kinds 15, 16 and 17 as well as any unlisted kind. value goes into arg4,
                // which kinds 15 and 16 read as the page cursor.
                created = SuspendStateMachine(arg1, arg2, continuation, arg3, kind)
                created.arg4 = value
            }
        }
        // The unchecked cast only satisfies create's signature; it returns the same object.
        return created as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The arguments are handed to OutlinedHelpers.createFor in reverse order, p2 then p1. The
        // resulting machine is started with a successful Unit result, so its label-0 failure check
        // passes. invoke returns whatever that first step returns, which may be
        // COROUTINE_SUSPENDED.
        return (OutlinedHelpers.createFor(p2, p1, this) as SuspendStateMachine).invokeSuspend(Result.success(Unit))
    }

    /**
     * Each branch follows the same protocol. On label 0 it checks the incoming result and starts
     * its work. Before each call that can suspend it stores the resume label, and it returns
     * COROUTINE_SUSPENDED when the callee does. On a resume, result carries the callee's value, or
     * its exception, which throwOnFailure rethrows. A call that returns directly lets the branch
     * continue without a resume.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val i = label
                if (i != 0) {
                    if (i != 1) throw ExceptionFactory.illegalResumeState()
                    result.throwOnFailure()
                    return result.value
                }
                result.throwOnFailure()
                // Class.cast returns null for a null field and throws ClassCastException for a
                // wrong type, so all four inputs are checked before label moves to 1.
                val impl = AvatarArtifactRepository::class.java.cast(arg4)
                val cachedMap = File::class.java.cast(arg3)
                val manager = ArtifactSpec::class.java.cast(arg1)
                val refs = ArtifactListener::class.java.cast(arg2)
                label = 1
                // The load task receives the spec, repository, listener and file in that order. On
                // a resume, its result is returned unchanged at the label-1 check above.
                val value = ScopeRunner.runScoped(this, ArtifactLoadTask(manager, impl, refs, cachedMap, null))
                if (value === suspended) return suspended
                return value
            }

            1 -> {
                val suspended = COROUTINE_SUSPENDED
                // value starts as the resumed result, so the direct path and the resumed path both
                // reach the failure check with the fetch outcome.
                var value = result.value
                val i = label
                if (i != 0) {
                    if (i != 1) throw ExceptionFactory.illegalResumeState()
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val service: MetaAIDigestFetchService = (arg4 as DigestLoader).fetchService
                    val session = arg2 as FbUserSession?
                    val request = arg3 as DigestRequest?
                    label = 1
                    value = service.fetch(session, request, this)
                    if (value === suspended) return suspended
                }
                // Only a DigestFetchFailure outcome posts the request from arg3 to failedRequests.
                // Any other outcome is dropped, and the branch returns Unit either way.
                if (value is DigestFetchFailure) {
                    (arg4 as DigestLoader).failedRequests.post(arg3)
                }
                return Unit
            }

            2 -> {
                val suspended = COROUTINE_SUSPENDED
                var value = result.value
                val i = label
                var items: Any? = null
                if (i != 0) {
                    if (i != 1) throw ExceptionFactory.illegalResumeState()
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val builder: OpenMessagesMetadataQueryBuilder
                    try {
                        // create is a static method, so it is invoked with a null receiver. Its
                        // result must be an OpenMessagesMetadataQueryBuilder or the cast throws.
                        val created = OpenMessagesMetadataQuery::class.java.getMethod("create").invoke(null)
                        builder = created as OpenMessagesMetadataQueryBuilder
                    } catch (e: Exception) {
                        // Only the listed reflection failures are wrapped in a RuntimeException
                        // that keeps the original as its cause. InvocationTargetException covers
                        // an exception thrown inside create itself, and any other exception
                        // propagates unchanged.
                        if (e !is ClassNotFoundException &&
                            e !is IllegalAccessException &&
                            e !is InstantiationException &&
                            e !is InvocationTargetException &&
                            e !is NoSuchMethodException
                        ) {
                            throw e
                        }
                        throw RuntimeException(e)
                    }
                    // arg2 must be a List; it is passed to the query as the "mids" list parameter.
                    val mids = arg2 as List<*>
                    builder.values.putList("mids", mids)
                    val query = builder.build()
                    val future = QueryRunner.run(arg1 as TreeQueryExecutor?, query)
                    // arg4 is cleared before suspending. create never copies arg4 for this kind,
                    // so nothing reads it later.
                    arg4 = null
                    label = 1
                    value = FutureSuspender.await(future, this)
                    if (value === suspended) return suspended
                }
                // A missing tree or a missing metadata node still calls the callback, passing
                // emptyList<Any?>() instead of null.
                val root = GraphHelpers.resultTree(value) as TreeModel?
                if (root != null) {
                    // reinterpret can return null, and so can the resultTree lookup above. Either
                    // case leaves items null, which the callback receives as an empty list.
                    val metadata = OutlinedHelpers.reinterpret(root, MessagesMetadataResult::class.java, 686349238, 912592325)
                    if (metadata != null) {
                        items = metadata.getCachedTreeList(-1868477066, MessageMetadata::class.java, -116685352)
                    }
                }
                (arg3 as (Any?) -> Any?).invoke(items ?: emptyList<Any?>())
                return Unit
            }

            3 -> {
                // The scope is read from arg1 before the label check. Only the label-0 path uses
                // it, because arg1 is cleared before suspending.
                val scope = arg1 as ChannelScope?
                val suspended = COROUTINE_SUSPENDED
                val i = label
                val job: CancellableJob
                if (i != 0) {
                    if (i != 1) throw ExceptionFactory.illegalResumeState()
                    // The job launched on the first entry is recovered from arg3 so that the
                    // resumed path can cancel it.
                    job = arg3 as CancellableJob
                    result.throwOnFailure()
                } else {
                    // The state holder starts in the loading state before anything is launched or
                    // collected. The launched task and the collector both receive this same
                    // holder.
                    val state = ResultHelpers.checkAndNewHolder(result.value)
                    state.element = FolderLoading.INSTANCE
                    val owner = arg4
                    // The ScopedTask is launched before collection starts, so it runs alongside
                    // the live query, sharing the holder and the owner in arg4.
                    job = CoroutineBuilders.launch(ScopedTask(scope, state, owner, null, 8), scope)
                    val repository = arg4 as MetaAiFolderGraphQLRepository?
                    val liveQuery = SuspendStateMachine(repository, null, 4)
                    val stream: Stream = LambdaStream(liveQuery)
                    val repository1 = arg4 as MetaAiFolderGraphQLRepository?
                    val collector = ResultCollector(repository1, state, scope, 0)
                    arg1 = null
                    arg2 = null
                    // arg1 and arg2 are dropped before suspending, while arg3 keeps the job for
                    // the resume.
                    arg3 = job
                    label = 1
                    if (stream.collect(collector, this) === suspended) return suspended
                }
                // The job is cancelled once collect returns, on either the direct path or the
                // resumed path.
                job.cancel(null)
                return Unit
            }

            4 -> {
                // The sink comes from arg1, which create filled from the lambda's first argument.
                // It is written back to arg1 before each suspension because every entry reads it
                // from there.
                val sink = arg1 as StreamCollector
                val suspended = COROUTINE_SUSPENDED
                val i = label
                val holder: ValueHolder
                val failure: Throwable
                // Label 2 is the resume after collecting the repository's stream. A
                // CancellationException is rethrown so that cancellation is not logged as a failed
                // query. Any other failure falls through to the error handling below, with the
                // holder restored from arg2.
                if (i == 2) {
                    holder = arg2 as ValueHolder
                    try {
                        result.throwOnFailure()
                        return Unit
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    when (i) {
                        0 -> {
                            result.throwOnFailure()
                            val loading = FolderLoading.INSTANCE
                            arg1 = sink
                            label = 1
                            // The loading state is emitted before the repository is touched, so
                            // collectors see it first. Label 1 resumes after this emit.
                            if (sink.emit(loading, this) === suspended) return suspended
                        }
                        1 -> result.throwOnFailure()
                        // Label 3 is the resume after the failure emit, which is the last step.
                        3 -> {
                            result.throwOnFailure()
                            return Unit
                        }
                        else -> throw ExceptionFactory.illegalResumeState()
                    }
                    // A fresh holder is shared with the collector, and the error path below checks
                    // it. For example, if the collector had filled it before the stream failed,
                    // the error is only logged and no failure state is emitted.
                    holder = RefHelpers.newHolder()
                    try {
                        val repository = arg4 as MetaAiFolderGraphQLRepository
                        // An exception from flowFactory, from the casts or from collect is handled
                        // the same way: cancellation propagates and anything else goes to the
                        // error path.
                        val stream = repository.flowFactory.invoke(repository.factoryInput) as ValueStream
                        val repository1 = arg4 as MetaAiFolderGraphQLRepository?
                        val collector = ResultCollector(2, repository1, holder, sink)
                        arg1 = sink
                        arg2 = holder
                        label = 2
                        val value = stream.collect(collector, this)
                        if (value === suspended) return suspended
                        return Unit
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                Logger4.error("MetaAiFolderGraphQLRepository", "folder-list live query failed", failure)
                // FolderLoadFailed is emitted only while the holder still has no element. The
                // fields are cleared first because label 3 needs none of them.
                if (holder.element == null) {
                    val failed = FolderLoadFailed.INSTANCE
                    arg1 = null
                    arg2 = null
                    arg3 = null
                    label = 3
                    val value = sink.emit(failed, this)
                    if (value === suspended) return suspended
                }
                return Unit
            }

            5 -> {
                val suspended = COROUTINE_SUSPENDED
                val i = label
                if (i != 0) {
                    if (i != 1) throw ExceptionFactory.illegalResumeState()
                    result.throwOnFailure()
                    return Unit
                }
                result.throwOnFailure()
                val holder = arg2 as InjectedValue?
                val defaultId = LocationQueryConfig.DEFAULT_ID
                // InjectedValue.get resolves the holder in arg2, which must yield a MapDataSource.
                val source = InjectedValue.get(holder) as MapDataSource
                // The order matters: the range query receives arg3 first and arg1 second, both
                // unboxed from Long.
                val start = CommonHelpers.unboxLong(arg3)
                val end = CommonHelpers.unboxLong(arg1)
                val service = ServiceLocator6.getInstance(source.injectorContext, 115250) as PlaceQueryService?
                val stream = UiHelpers.toStream(
                    FlowDistinct.distinct(FlowMapping.map(RangeQueryFlow(service, 1, start, end), UiCallbacks.create(44)))
                )
                val owner = arg4
                // Each distinct mapped value is forwarded to the owner in arg4. The branch ends
                // only when collect returns, either directly or on the label-1 resume.
                val collector: StreamCollector = ForwardingCollector(owner, 38)
                label = 1
                val value = stream.collect(collector, this)
                if (value === suspended) return suspended
                return Unit
            }

            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val i = label
                val failure: Throwable
                // On every path the branch either throws or returns COROUTINE_SUSPENDED; it never
                // returns a value. The listener stays registered until the coroutine is cancelled,
                // then it is removed.
                if (i == 0) {
                    result.throwOnFailure()
                    // Any throwable here becomes the failure, including a failed cast or a failed
                    // addListener. In that case the cleanup below still runs.
                    failure = try {
                        val preferences = arg3 as FbSharedPreferences
                        val key = arg1 as PrefKey?
                        preferences.addListener(arg2 as PrefListener?, key)
                        label = 1
                        if (Delays.awaitCancellation(this) === suspended) return suspended
                        // awaitCancellation is not expected to return; if it does, the exception
                        // from Errors.nothingValue is caught and treated as the failure.
                        throw Errors.nothingValue()
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    // Label 2 is the resume after cleanup. A failure from the cleanup itself takes
                    // precedence, because throwOnFailure runs before the stored failure in arg4 is
                    // rethrown.
                    if (i != 1) {
                        if (i != 2) throw ExceptionFactory.illegalResumeState()
                        val pending = arg4 as Throwable
                        result.throwOnFailure()
                        throw pending
                    }
                    // Label 1 is the resume from awaitCancellation; the cancellation exception
                    // arrives through result and becomes the failure.
                    failure = try {
                        result.throwOnFailure()
                        throw Errors.nothingValue()
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Remove the listener even though the coroutine is being cancelled.
                val context = NonCancellableContext.INSTANCE
                val preferences = arg3
                val key = arg1
                val listener = arg2
                // The cleanup task takes the key, the listener and the preferences in that order,
                // matching the addListener call above.
                val cleanup = ScopedTask(key, listener, preferences, null, 23)
                // The failure is kept in arg4 so that the label-2 resume can rethrow it after the
                // cleanup suspends.
                arg4 = failure
                label = 2
                // If the cleanup finishes without suspending, the failure is rethrown at once.
                // Otherwise the branch suspends and rethrows it at label 2.
                if (CoroutineBuilders.withContext(this, context, cleanup) !== suspended) {
                    throw failure
                }
                return suspended
            }

            7 -> {
                val suspended = COROUTINE_SUSPENDED
                var value = result.value
                val i = label
                if (i != 0) {
                    if (i != 1) throw ExceptionFactory.illegalResumeState()
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val controller = arg4
                    val context = arg2
                    val colorScheme = arg1
                    // label is set before the continuation is created, so the value that later
                    // resumes the continuation arrives at label 1.
                    label = 1
                    val continuation = Continuations.create(this, 1)
                    val signal = CancellationSignal()
                    // Cancelling the wait triggers CancelHandler with this CancellationSignal.
                    continuation.onCancel(CancelHandler(signal, 65))
                    val scope = Scopes.of(AppDispatchers.launchContext())
                    // The kind-8 machine receives this continuation in arg3, and its dialog
                    // buttons capture it, so the dialog's outcome is what resumes this branch.
                    CoroutineBuilders.launchIn(SuspendStateMachine(context, continuation, colorScheme, controller, null, 8), scope)
                    // getResult returns COROUTINE_SUSPENDED until the continuation is resumed, and
                    // returns the resumed value if that already happened.
                    value = continuation.getResult()
                    if (value === suspended) return suspended
                }
                // The resumed value must unbox to a Boolean. Only true logs the skip event and
                // launches arg3; false ends the branch with nothing done.
                if (CommonHelpers.unboxBoolean(value)) {
                    (InjectedValue.get((arg4 as UpsellController).eventLogger) as EventLogger)
                        .log("DEFAULT_EB_UPSELL_PIN_SKIP_CLICK")
                    Launchers.launchWith(arg3, Scopes.of(AppDispatchers.launchContext()), 93)
                }
                return Unit
            }

            8 -> {
                // This kind has a single step, so any resume is rejected as an illegal state.
                if (label != 0) throw ExceptionFactory.illegalResumeState()
                result.throwOnFailure()
                InjectedValue.load((arg4 as UpsellController).service)
                val dialog = DialogFactory.create(arg2 as Context?, arg1 as MigColorScheme?)
                // The title and message come from fixed string resources resolved with the context
                // in arg2.
                UiHelpers.applyTitle(arg2 as Context?, dialog, 2132022302)
                UiHelpers.applyMessage(arg2 as Context?, dialog, 2132022301)
                val confirmText = (arg2 as Context).getString(2132024403)
                val controller = arg4
                val continuation = arg3
                // Both buttons capture the same continuation and controller. The two listeners
                // differ only by their last argument: 16 for the positive button, 17 for the
                // negative one.
                dialog.setPositive(DialogClickListener(continuation, controller, 16), confirmText)
                val cancelText = (arg2 as Context).getString(android.R.string.cancel)
                val controller1 = arg4
                val continuation1 = arg3
                dialog.setNegative(DialogClickListener(continuation1, controller1, 17), cancelText)
                // The branch returns once the dialog is shown. The kind-7 caller that owns the
                // continuation in arg3 stays suspended until one of the listeners resumes it.
                DialogHelpers.show(dialog)
                return Unit
            }

            9 -> {
                val suspended = COROUTINE_SUSPENDED
                var value = result.value
                val i = label
                if (i != 0) {
                    if (i != 1) throw ExceptionFactory.illegalResumeState()
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val launcher = arg4 as HomebaseNuxLauncher?
                    val session = arg2 as FbUserSession?
                    val key = arg3 as ThreadKey?
                    label = 1
                    value = HomebaseNuxLauncher.fetchNuxId(session, launcher, key, this)
                    if (value === suspended) return suspended
                }
                // The fetched id may be null; it is passed to launch as it is, together with the
                // session in arg2 and the target in arg1.
                val nuxId = value as String?
                HomebaseNuxLauncher.launch(arg2 as FbUserSession?, arg1 as NuxTarget?, nuxId)
                return Unit
            }

            10 -> {
                // The scope comes from arg3, which create filled from the lambda's first argument.
                val threadScope = arg3 as CoroutineScope?
                if (label != 0) throw ExceptionFactory.illegalResumeState()
                result.throwOnFailure()
                // prepare and attach both use the handler in arg4 and the same scope, and the
                // launched task then runs in the context that prepare returned.
                val context = ThreadSetup.prepare(arg4, threadScope, 37)
                ThreadSetup.attach(arg4, context, threadScope, 38)
                val key = arg1 as ThreadKey?
                val holder = arg2 as InjectedValue?
                val handler = arg4 as ThreadSettingsHandler?
                CoroutineBuilders.launchWithContext(context, ScopedTask(holder, handler, key, null, 37), threadScope)
                return Unit
            }

            11 -> {
                if (label != 0) throw ExceptionFactory.illegalResumeState()
                result.throwOnFailure()
                // Only a StopSessionException shows a dialog, using its own title and message. The
                // warning log and the error callback run for every error, including a null one.
                if (arg1 is StopSessionException) {
                    val dialogs = Injector.getInstance((arg4 as LiveLocationController).injectorContext, 114853) as ErrorDialogPresenter
                    val error = arg1 as StopSessionException
                    dialogs.show(error.title, error.message)
                }
                AppLog.warnFormat(
                    (arg4 as LiveLocationController).logTag,
                    "Failed to stop live location session: %s",
                    (arg3 as LiveLocationSession).sessionId,
                )
                (arg2 as ErrorCallback).onError(arg1 as Throwable?)
                return Unit
            }

            12 -> {
                if (label != 0) throw ExceptionFactory.illegalResumeState()
                result.throwOnFailure()
                // Unlike kind 11, an update failure shows no dialog; it only logs the session id
                // and reports the error to the callback in arg2.
                AppLog.warnFormat(
                    (arg4 as LiveLocationController).logTag,
                    "Failed to update live location session: %s",
                    (arg3 as LiveLocationSession).sessionId,
                )
                (arg2 as ErrorCallback).onError(arg1 as Throwable?)
                return Unit
            }

            13 -> {
                // The lock comes from arg3, which create filled from the lambda's first argument.
                val lock = arg3
                if (label != 0) throw ExceptionFactory.illegalResumeState()
                result.throwOnFailure()
                (InjectedValue.get((arg4 as PoiRepository).loadListener) as PoiLoadListener)
                    .onLoaded((arg2 as PoiRequest).requestId)
                (arg2 as PoiRequest).callback.onSuccess(arg1)
                val request = arg2 as PoiRequest
                val repository = arg4 as PoiRepository
                // pending is cleared only if it still holds a request with this request's key. For
                // example, if pending has key K2 and this request has K1, pending stays, so a
                // newer request is not cleared.
                synchronized(lock as Any) {
                    val current = repository.pending
                    if (current != null && request.requestKey == current.requestKey) {
                        repository.pending = null
                    }
                }
                return Unit
            }

            14 -> {
                val suspended = COROUTINE_SUSPENDED
                val i = label
                var value = result.value
                // Only labels 0, 1 and 2 are valid, and that is checked before anything else.
                if (i != 0 && i != 1 && i != 2) throw ExceptionFactory.illegalResumeState()
                // The label-0 failure check sits outside the try, so a failed start is not
                // reported as a load failure; failures on later resumes are caught below.
                if (i == 0) result.throwOnFailure()
                try {
                    if (i == 2) {
                        result.throwOnFailure()
                        return Unit
                    }
                    if (i == 1) {
                        result.throwOnFailure()
                    } else {
                        val repository = arg4 as PoiRepository
                        val requestKey = (arg1 as PoiRequest).requestKey
                        // label is set before the continuation is created, so the address
                        // delivered through the mailbox callback arrives at label 1.
                        label = 1
                        val continuation = Continuations.create(this, 1)
                        val feature: MailboxFeature = InjectedValue.get(repository.mailboxFeature) as PoiMailboxFeature
                        val callback = ContinuationCallbacks.create(continuation, 90)
                        val handle = feature.mMailboxApiHandleMetaProvider.getApiHandle(0)
                        val future = CancellableTask.create<MailboxFutureImpl>(handle, callback)
                        // The request key travels with the mailbox callback. The continuation is
                        // completed through the callback created with it above.
                        MailboxTasks.submit(future, handle, MailboxCallbacks.create(feature, future, 39, requestKey), false)
                        value = continuation.getResult()
                        if (value === suspended) return suspended
                    }
                    // The resumed value must be a String, and it becomes the localized address
                    // text.
                    val localizedAddress = value as String
                    val set = CommonHelpers.newHashSet()
                    val request = arg1 as PoiRequest
                    val latitude = request.latitude
                    val longitude = request.longitude
                    // Only the latitude and longitude come from the request; the empty set and the
                    // remaining Location arguments are fixed values here.
                    val location = Location(null, set, latitude, longitude, -1, Int.MIN_VALUE, -1L)
                    val address = Address(location, localizedAddress, false)
                    val repository = arg4 as PoiRepository
                    val dispatcher = repository.resultDispatcher
                    val pendingRequest = arg1 as PoiRequest?
                    val task = SuspendStateMachine(address, pendingRequest, repository, null, 13)
                    arg2 = null
                    arg3 = null
                    label = 2
                    // Delivery runs on the repository's result dispatcher, and label 2 resumes
                    // only to finish.
                    if (CoroutineBuilders.withContext(this, dispatcher, task) === suspended) return suspended
                    return Unit
                } catch (e: CancellationException) {
                    // Cancellation ends the branch quietly: the load listener is not told about it
                    // and nothing is logged.
                    return Unit
                } catch (e: Exception) {
                    // Any other exception, including a failed cast of the address, is logged and
                    // reported to the load listener with the request id.
                    Logger4.error("MsysPointOfInterestRepository", "maybeLoadAddressAndNotify: failed", e)
                    (InjectedValue.get((arg4 as PoiRepository).loadListener) as PoiLoadListener)
                        .onFailed((arg1 as PoiRequest).requestId, e)
                    return Unit
                }
            }

            15 -> {
                // The cursor is read before fetchPage clears arg4.
                val cursor = arg4 as String?
                val suspended = COROUTINE_SUSPENDED
                var value = result.value
                val i = label
                if (i != 0) {
                    if (i != 1) throw ExceptionFactory.illegalResumeState()
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // fetchPage sets label to 1 itself and clears arg4, so this branch does not
                    // set the label before calling it.
                    value = fetchPage(arg1 as QueryExecutor?, cursor, this, 31)
                    if (value === suspended) return suspended
                }
                // A missing result tree returns the shared empty result without touching the
                // first-page flag.
                val root = GraphHelpers.resultTree(value) as TreeModel? ?: return AudienceResults.EMPTY
                val firstPage = arg3 as FlagHolder
                // The audience mode is read only while the flag is true, and the flag is then
                // cleared. Later pages that share the same FlagHolder leave the mode as it was.
                if (firstPage.element) {
                    val modeHolder = arg2 as ValueHolder
                    val audience = root.getFieldTree(AudienceTree::class.java, -176151230) as AudienceTree?
                    val settings = audience?.getPrimarySettings()
                    val modeName: String? = if (audience != null && settings != null) {
                        // The string-def lookup returns the name of the audience mode, with a
                        // fallback name for unrecognised values; valueOf then turns that name into
                        // an AudienceMode.
                        settings.getCachedNullableStringDef(
                            -2015581442,
                            "GraphQLUnifiedStoriesAudienceMode",
                            "UNSET_OR_UNRECOGNIZED_ENUM_VALUE",
                            GraphQLStringDefUtil.instance(),
                        )
                    } else {
                        null
                    }
                    var mode: AudienceMode? = null
                    if (modeName != null) {
                        try {
                            mode = AudienceMode.valueOf(modeName)
                        } catch (e: IllegalArgumentException) {
                            // unrecognised mode names leave the mode unset
                        }
                    }
                    // The mode is written even when it is null, which replaces any earlier value
                    // in the holder.
                    modeHolder.element = mode
                    firstPage.element = false
                }
                var memberTrees: ImmutableList<*>? = null
                val audience = root.getFieldTree(AudienceTree::class.java, -176151230) as AudienceTree?
                val ids: MutableList<Any?>
                if (audience != null) {
                    val settings = audience.getPrimarySettings()
                    if (settings != null) {
                        val listNode = settings.getCachedNullableTree(2667950, AudienceTree::class.java, -867349224) as AudienceTree?
                        if (listNode != null) {
                            memberTrees = listNode.getFieldTreeList(-2031153392, AudienceTree::class.java)
                        }
                        // A missing list node or an empty member list gives an empty id list
                        // rather than null.
                        if (listNode != null && memberTrees != null && !memberTrees.isEmpty()) {
                            ids = CommonHelpers.newArrayList()
                            val iterator = MiscHelpers.iteratorOf(memberTrees)
                            while (iterator.hasNext()) {
                                val member = OutlinedHelpers.reinterpret(
                                    GraphHelpers.next(iterator), AudienceTree::class.java, 92645877, -470701998
                                )
                                if (member != null) {
                                    val id = member.getId()
                                    // Members that fail to reinterpret and ids that are null are
                                    // skipped. For example, members with ids 12, null and 34 give
                                    // the list [12, 34].
                                    if (id != null) {
                                        ids.add(MiscHelpers.toLong(id))
                                    }
                                }
                            }
                        } else {
                            ids = CommonHelpers.newArrayList()
                        }
                    } else {
                        ids = CommonHelpers.newArrayList()
                    }
                } else {
                    ids = CommonHelpers.newArrayList()
                }
                // enabled stays false unless every level down to the details tree is present; only
                // then is the boolean field read.
                var enabled = false
                if (audience != null) {
                    val settings = audience.getPrimarySettings()
                    if (settings != null) {
                        val listNode = settings.getCachedNullableTree(2667950, AudienceTree::class.java, -867349224) as AudienceTree?
                        if (listNode != null) {
                            val details: TreeJNI? = listNode.getFieldTreeJni(AudienceTree::class.java, 395389043)
                            if (details != null) {
                                enabled = details.getBooleanValue(-1575811850)
                            }
                        }
                    }
                }
                var text: String? = null
                if (audience != null) {
                    val settings = audience.getPrimarySettings()
                    if (settings != null) {
                        val listNode = settings.getCachedNullableTree(2667950, AudienceTree::class.java, -867349224) as AudienceTree?
                        if (listNode != null) {
                            val details = listNode.getFieldTreeJni(AudienceTree::class.java, 395389043) as TreeModel?
                            if (details != null) {
                                text = details.getText()
                            }
                        }
                    }
                }
                // The result combines the id list, the flag and the text; a missing text stays
                // null.
                val audienceResult = AudienceResult()
                audienceResult.ids = ids
                audienceResult.enabled = enabled
                audienceResult.text = text
                return audienceResult
            }

            16 -> {
                val cursor = arg4 as String?
                val suspended = COROUTINE_SUSPENDED
                var value = result.value
                val i = label
                if (i != 0) {
                    if (i != 1) throw ExceptionFactory.illegalResumeState()
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Same as kind 15, but the page query uses the other query id, 30 instead of
                    // 31, and the data comes from the secondary settings.
                    value = fetchPage(arg1 as QueryExecutor?, cursor, this, 30)
                    if (value === suspended) return suspended
                }
                val root = GraphHelpers.resultTree(value) as TreeModel? ?: return AudienceResults.EMPTY
                val firstPage = arg3 as FlagHolder
                if (firstPage.element) {
                    val modeHolder = arg2 as ValueHolder
                    // As in kind 15, the mode is taken only on the first page, here from the
                    // secondary settings.
                    val audience = root.getFieldTree(AudienceTree::class.java, 2030125410) as AudienceTree?
                    val settings = audience?.getSecondarySettings()
                    val modeName: String? = if (audience != null && settings != null) {
                        settings.getCachedNullableStringDef(
                            -2015581442,
                            "GraphQLUnifiedStoriesAudienceMode",
                            "UNSET_OR_UNRECOGNIZED_ENUM_VALUE",
                            GraphQLStringDefUtil.instance(),
                        )
                    } else {
                        null
                    }
                    var mode: AudienceMode? = null
                    if (modeName != null) {
                        try {
                            mode = AudienceMode.valueOf(modeName)
                        } catch (e: IllegalArgumentException) {
                            // unrecognised mode names leave the mode unset
                        }
                    }
                    modeHolder.element = mode
                    firstPage.element = false
                }
                val audience = root.getFieldTree(AudienceTree::class.java, 2030125410) as AudienceTree?
                val settings = audience?.getSecondarySettings()
                val listNode = if (settings != null) {
                    // Here the list node is obtained by reinterpreting the secondary settings, not
                    // through a cached child lookup.
                    OutlinedHelpers.reinterpret(settings, AudienceTree::class.java, -544080109, 189157554)
                } else {
                    null
                }
                val memberTrees = listNode?.getFieldTreeList(39328275, AudienceTree::class.java)
                val ids: MutableList<Any?>
                // When the list node is missing, the id list is empty; when it is present, ids are
                // collected and null ids are skipped, just as in kind 15.
                if (listNode != null && !memberTrees!!.isEmpty()) {
                    ids = CommonHelpers.newArrayList()
                    val iterator = MiscHelpers.iteratorOf(memberTrees)
                    while (iterator.hasNext()) {
                        val member = OutlinedHelpers.reinterpret(
                            GraphHelpers.next(iterator), AudienceTree::class.java, 92645877, -1341547379
                        )
                        if (member != null) {
                            val id = member.getId()
                            if (id != null) {
                                ids.add(MiscHelpers.toLong(id))
                            }
                        }
                    }
                } else {
                    ids = CommonHelpers.newArrayList()
                }
                // The flag and text come from the details tree under the reinterpreted settings,
                // and they default to false and null when any level is missing.
                var enabled = false
                if (audience != null) {
                    val secondary = audience.getSecondarySettings()
                    if (secondary != null) {
                        val node = OutlinedHelpers.reinterpret(secondary, AudienceTree::class.java, -544080109, 189157554)
                        if (node != null) {
                            val details: TreeJNI? = node.getFieldTreeJni(AudienceTree::class.java, 712721452)
                            if (details != null) {
                                enabled = details.getBooleanValue(-1575811850)
                            }
                        }
                    }
                }
                var text: String? = null
                if (audience != null) {
                    val secondary = audience.getSecondarySettings()
                    if (secondary != null) {
                        val node = OutlinedHelpers.reinterpret(secondary, AudienceTree::class.java, -544080109, 189157554)
                        if (node != null) {
                            val details = node.getFieldTreeJni(AudienceTree::class.java, 712721452) as TreeModel?
                            if (details != null) {
                                text = details.getText()
                            }
                        }
                    }
                }
                val audienceResult = AudienceResult()
                audienceResult.ids = ids
                audienceResult.enabled = enabled
                audienceResult.text = text
                return audienceResult
            }

            17 -> {
                // The owner is read from arg4 before it is cleared at the suspension point.
                val owner = arg4
                val suspended = COROUTINE_SUSPENDED
                val i = label
                if (i != 0) {
                    if (i != 1) throw ExceptionFactory.illegalResumeState()
                    result.throwOnFailure()
                    return Unit
                }
                result.throwOnFailure()
                val stream = arg1 as ValueStream
                val second = arg2
                val third = arg3
                // The collector receives arg3 and arg2 in that order, followed by the owner.
                val collector: StreamCollector = ResultCollector(4, third, second, owner)
                arg4 = null
                label = 1
                val value = stream.collect(collector, this)
                if (value === suspended) return suspended
                return Unit
            }

            18 -> {
                val suspended = COROUTINE_SUSPENDED
                val i = label
                if (i != 0) {
                    if (i != 1) throw ExceptionFactory.illegalResumeState()
                    result.throwOnFailure()
                    // On a resume, the prepared media result is returned as the branch's result.
                    return result.value
                }
                result.throwOnFailure()
                val helper = MontageMediaResourceHelper.INSTANCE
                val resource = arg4 as MediaResource?
                val session = arg3 as FbUserSession?
                val callerContext = arg1 as CallerContext?
                label = 1
                // prepare takes the session from arg3, the caller context from arg1 and the media
                // resource from arg4.
                val value = MontageMediaResourceHelper.prepare(session, callerContext, helper, resource, this)
                if (value === suspended) return suspended
                return value
            }

            19 -> {
                val suspended = COROUTINE_SUSPENDED
                var value = result.value
                val i = label
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) throw ExceptionFactory.illegalResumeState()
                        result.throwOnFailure()
                        return Unit
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // The settings update uses the session and prompt id from the state in arg4,
                    // and the two toggle values from arg3.
                    val impl = InjectedValue.get((arg4 as PromptSettingsState).repository) as AddYoursPromptEditSettingsRepositoryImpl
                    val context = arg2 as Context?
                    val state = arg4 as PromptSettingsState
                    val session = state.session
                    val promptId = state.promptId
                    val toggles = arg3 as PromptToggles
                    val primaryEnabled = toggles.primaryEnabled
                    val secondaryEnabled = toggles.secondaryEnabled
                    label = 1
                    value = impl.updateSettings(context, session, promptId, this, primaryEnabled, secondaryEnabled)
                }
                // The value is the stream produced by updateSettings, either returned directly or
                // delivered on the label-1 resume.
                val stream = value as ValueStream
                val owner = arg1
                // Every item of the stream is forwarded to the owner in arg1. Label 2 resumes
                // after collection only to finish.
                val collector = ForwardingCollector(owner, 84)
                label = 2
                val collected = stream.collect(collector, this)
                if (collected === suspended) return suspended
                return Unit
            }

            20 -> {
                val suspended = COROUTINE_SUSPENDED
                var value = result.value
                val i = label
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) throw ExceptionFactory.illegalResumeState()
                        result.throwOnFailure()
                        return Unit
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val sender = arg2 as MessengerScheduleMessageSender
                    // The send uses only the id of the scheduled item in arg1.
                    val messageId = (arg1 as ScheduledItem).id
                    label = 1
                    value = sender.send(messageId, this)
                    if (value === suspended) return suspended
                }
                val context = AppDispatchers.workContext()
                val owner = arg4
                val item = arg1
                // The send result, the item and the owner from arg4 are handed to a task that runs
                // on the work dispatcher. arg3 is cleared before that step suspends.
                val task = ScopedTask(value, item, owner, null, 51)
                arg3 = null
                label = 2
                val finished = CoroutineBuilders.withContext(this, context, task)
                if (finished === suspended) return suspended
                return Unit
            }

            21 -> {
                val suspended = COROUTINE_SUSPENDED
                val i = label
                val failure: Exception
                // On the label-1 resume, an Exception from the delete is captured rather than
                // thrown; other throwables still propagate.
                if (i != 0) {
                    if (i != 1) throw ExceptionFactory.illegalResumeState()
                    try {
                        result.throwOnFailure()
                        return Unit
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    result.throwOnFailure()
                    try {
                        val helper = arg4 as DeleteThreadsHelper?
                        val session = arg1 as FbUserSession?
                        val threads = arg3 as ImmutableList<*>?
                        val future = arg2 as SettableFuture<*>?
                        label = 1
                        // deleteThreads receives the session, the helper, the thread list and the
                        // future. A failure raised directly by the call is handled the same way as
                        // one delivered on resume.
                        val value = DeleteThreadsHelper.deleteThreads(session, helper, threads, future, this)
                        if (value === suspended) return suspended
                        return Unit
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                // Failures are not rethrown. They are posted through the helper in an error
                // callback that also carries the future from arg2.
                DeleteThreadsHelper.postResult(arg4 as DeleteThreadsHelper?, ErrorCallbacks.create(failure, arg2, 49))
                return Unit
            }

            22 -> {
                if (label != 0) throw ExceptionFactory.illegalResumeState()
                result.throwOnFailure()
                val controller = arg4 as ThreadActionController?
                val key = arg3 as ThreadKey?
                val params = arg2 as ActionParams?
                ThreadActionController.apply(arg1 as ActionContext?, key, controller, params)
                return Unit
            }

            23 -> {
                // Loads and classifies images in stages. If the gating flag is on and the
                // readiness check fails, it only shows state 144. Otherwise it shows state 145,
                // loads known ids, classifies the images in arg1 and publishes the result. Every
                // exit leaves isLoading false and hasLoaded true.
                val suspended = COROUTINE_SUSPENDED
                var value = result.value
                // Only the first entry checks the result here. Later resumes check it inside the
                // try, so their failures go to the error handling.
                if (label == 0) result.throwOnFailure()
                try {
                    val failure: Throwable
                    // Any label outside 0 to 6 is handled as the resume after the failure-state
                    // update at label 7, with the saved exception read back from arg2.
                    if (label !in 0..6) {
                        failure = arg2 as Throwable
                        result.throwOnFailure()
                    } else {
                        failure = try {
                            lateinit var images: List<*>
                            // At label 6 the classified images are restored from arg3, because
                            // local variables do not survive a suspension.
                            if (label == 6) images = arg3 as List<*>
                            if (label != 0) result.throwOnFailure()
                            // stage starts at the resume label, so a resume goes straight into the
                            // block for that step. Each block advances stage itself when its call
                            // returns without suspending.
                            var stage = label
                            var startDownload = false
                            if (stage == 0) {
                                // When the gating flag is off, the readiness check is skipped and
                                // the download path starts directly.
                                if (OutlinedHelpers.readFlag(
                                        MiscHelpers.configOf((arg4 as PhotoBucketMomentsPresenter).session),
                                        72342792754769885L,
                                    )
                                ) {
                                    val presenter = arg4 as PhotoBucketMomentsPresenter
                                    label = 1
                                    value = PhotoBucketMomentsPresenter.checkReady(presenter, this)
                                    if (value === suspended) return suspended
                                    stage = 1
                                } else {
                                    startDownload = true
                                }
                            }
                            // If the presenter is not ready, the branch shows state 144 and ends
                            // at stage 2 without loading any images.
                            if (stage == 1) {
                                if (CommonHelpers.unboxBoolean(value)) {
                                    startDownload = true
                                } else {
                                    val presenter = arg4 as PhotoBucketMomentsPresenter
                                    val update = PresenterStates.of(144)
                                    label = 2
                                    if (PhotoBucketMomentsPresenter.updateState(presenter, this, update) === suspended) {
                                        return suspended
                                    }
                                    stage = 2
                                }
                            }
                            if (stage == 2) {
                                // The not-ready path ends with finishLoading and the same loading
                                // flags as the other exits.
                                PhotoBucketMomentsPresenter.finishLoading(arg4 as PhotoBucketMomentsPresenter)
                                val unit = Unit
                                (arg4 as PhotoBucketMomentsPresenter).isLoading = false
                                (arg4 as PhotoBucketMomentsPresenter).hasLoaded = true
                                return unit
                            }
                            // startDownload is set only on the label-0 path or after a positive
                            // readiness check. Resuming at label 3 skips this block and continues
                            // with stage 3.
                            if (startDownload) {
                                val presenter = arg4 as PhotoBucketMomentsPresenter
                                val update = PresenterStates.of(145)
                                label = 3
                                if (PhotoBucketMomentsPresenter.updateState(presenter, this, update) === suspended) {
                                    return suspended
                                }
                                stage = 3
                            }
                            if (stage == 3) {
                                PhotoBucketMomentsPresenter.logPoint(arg4 as PhotoBucketMomentsPresenter, "download_images_start")
                                // Both annotations record the same count, the size of the image
                                // list in arg1.
                                PhotoBucketMomentsPresenter.annotate(
                                    arg4 as PhotoBucketMomentsPresenter, "images_to_download", RefHelpers.sizeOf(arg1)
                                )
                                PhotoBucketMomentsPresenter.annotate(
                                    arg4 as PhotoBucketMomentsPresenter, "new_images_count", RefHelpers.sizeOf(arg1)
                                )
                                val presenter = arg4 as PhotoBucketMomentsPresenter
                                label = 4
                                value = PhotoBucketMomentsPresenter.loadExistingIds(presenter, this)
                                if (value === suspended) return suspended
                                stage = 4
                            }
                            if (stage == 4) {
                                val knownIds = value as Set<*>
                                val orchestrator = (arg4 as PhotoBucketMomentsPresenter).coldStartOrchestrator.value
                                    as PhotoBucketColdStartOrchestrator
                                // The known ids are placed on the orchestrator before
                                // classification, so classify can use them.
                                orchestrator.knownIds = knownIds
                                val classifier = (arg4 as PhotoBucketMomentsPresenter).coldStartOrchestrator.value
                                    as PhotoBucketColdStartOrchestrator
                                val newImages = arg1 as List<*>?
                                val presenter = arg4 as PhotoBucketMomentsPresenter
                                val firstHandler = CapturedLambdas.of(presenter, 144)
                                val secondHandler = CapturedLambdas.of(presenter, 146)
                                arg2 = null
                                label = 5
                                // classify receives the new images, this machine and two presenter
                                // handlers, 144 and 146. Its result must be a List.
                                value = classifier.classify(newImages, this, firstHandler, secondHandler)
                                if (value === suspended) return suspended
                                stage = 5
                            }
                            if (stage == 5) {
                                images = value as List<*>
                                val presenter = arg4 as PhotoBucketMomentsPresenter
                                val update = CapturedLambdas.of(images, 141)
                                arg2 = null
                                // The classified images are stored in arg3 so the label-6 resume
                                // can still read them.
                                arg3 = images
                                label = 6
                                if (PhotoBucketMomentsPresenter.updateState(presenter, this, update) === suspended) {
                                    return suspended
                                }
                            }
                            PhotoBucketMomentsPresenter.annotate(arg4 as PhotoBucketMomentsPresenter, "image_count", images.size)
                            val presenter = arg4 as PhotoBucketMomentsPresenter
                            val marker = presenter.pendingMarkerId
                            // The timing marker is ended only if one is pending, and it is cleared
                            // first, so a later success or failure path cannot end it again.
                            if (marker != null) {
                                val intValue = marker.toInt()
                                presenter.pendingMarkerId = null
                                MarkerLogger.markerEnd(InjectedValue.get(presenter.markerLogger) as MarkerLogger, 475544161, intValue)
                            }
                            // The server sync starts only for a non-empty list, with both gates
                            // enabled. It is launched in the sync scope and not awaited, so the
                            // branch finishes without waiting for it.
                            if (!images.isEmpty()) {
                                val session = (arg4 as PhotoBucketMomentsPresenter).session
                                if (PhotoBucketGating.isEnabled(session) &&
                                    OutlinedHelpers.readFlag(MobileConfigs.get(), 72342792752607182L)
                                ) {
                                    val orchestrator = (arg4 as PhotoBucketMomentsPresenter).coldStartOrchestrator.value
                                        as PhotoBucketColdStartOrchestrator
                                    val handler = CapturedLambdas.of(arg4 as PhotoBucketMomentsPresenter, 143)
                                    if (!images.isEmpty()) {
                                        val scope = AppDispatchers.syncScope()
                                        CoroutineBuilders.launchIn(
                                            `PhotoBucketColdStartOrchestrator$syncToServer$1`(orchestrator, images, null, handler),
                                            scope,
                                        )
                                    }
                                }
                            }
                            (arg4 as PhotoBucketMomentsPresenter).isLoading = false
                            (arg4 as PhotoBucketMomentsPresenter).hasLoaded = true
                            return Unit
                        } catch (e: CancellationException) {
                            // Cancellation calls finishLoading and propagates; the outer catch
                            // still resets the loading flags.
                            PhotoBucketMomentsPresenter.finishLoading(arg4 as PhotoBucketMomentsPresenter)
                            throw e
                        } catch (e: Exception) {
                            // Any other exception is logged and shown as state 146. The exception
                            // is saved in arg2 so the label-7 resume can use it for the failure
                            // report.
                            Logger4.error("PBMomentsPresenter", "Cold start classification failed", e)
                            val presenter = arg4 as PhotoBucketMomentsPresenter
                            val update = PresenterStates.of(146)
                            arg2 = e
                            arg3 = null
                            label = 7
                            if (PhotoBucketMomentsPresenter.updateState(presenter, this, update) === suspended) {
                                return suspended
                            }
                            e
                        }
                    }
                    val presenter = arg4 as PhotoBucketMomentsPresenter
                    // The marker failure message falls back to a fixed text when the exception has
                    // none.
                    var message = failure.message
                    if (message == null) {
                        message = "cold_start_failed"
                    }
                    val marker = presenter.pendingMarkerId
                    if (marker != null) {
                        val intValue = marker.toInt()
                        presenter.pendingMarkerId = null
                        (InjectedValue.get(presenter.markerLogger) as MarkerLogger)
                            .markerFail(EndReasons.FAILED, message, 475544161, intValue)
                    }
                    (arg4 as PhotoBucketMomentsPresenter).isLoading = false
                    (arg4 as PhotoBucketMomentsPresenter).hasLoaded = true
                    return Unit
                } catch (e: Throwable) {
                    (arg4 as PhotoBucketMomentsPresenter).isLoading = false
                    (arg4 as PhotoBucketMomentsPresenter).hasLoaded = true
                    // Every throwable that leaves the branch, including cancellation and a failure
                    // rethrown at label 7, passes here after the loading flags are reset.
                    throw e
                }
            }

            24 -> {
                // The scope comes from arg2, which create filled from the lambda's first argument;
                // the branch clears it before suspending.
                val threadScope = arg2 as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                val i = label
                val job: CancellableJob
                if (i != 0) {
                    if (i != 1) throw ExceptionFactory.illegalResumeState()
                    job = arg3 as CancellableJob
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val owner = arg4
                    val task = CandidateTask(owner, null, 14)
                    // The candidate task starts asynchronously in that scope, and its deferred
                    // result is handed to loadCandidates with the sink from arg1.
                    val deferred = CoroutineBuilders.async(TaskContext.NONE, task, threadScope)
                    job = deferred
                    val source = arg4 as MsgrQuicksnapListEditorCandidateLocalDataSource?
                    val sink = arg1 as StreamCollector?
                    arg2 = null
                    arg3 = job
                    label = 1
                    if (MsgrQuicksnapListEditorCandidateLocalDataSource.loadCandidates(source, this, deferred, sink) === suspended) {
                        return suspended
                    }
                }
                // When loading returns, directly or on resume, the deferred task is cancelled.
                job.cancel(null)
                return Unit
            }

            25 -> {
                val scope = arg2 as ChannelScope
                val suspended = COROUTINE_SUSPENDED
                val i = label
                if (i != 0) {
                    if (i != 1) throw ExceptionFactory.illegalResumeState()
                    result.throwOnFailure()
                    return Unit
                }
                result.throwOnFailure()
                // The current value of the key is offered first, defaulting to true, so a
                // collector gets a value before any change arrives.
                scope.offer(InjectedValue.getPreferences((arg4 as PrefWatcher).preferences).readBoolean(arg1 as PrefKey?, true))
                val key = arg1
                val listener = PrefChangeListener(key, scope, 4)
                InjectedValue.getPreferences((arg4 as PrefWatcher).preferences).addListener(listener, arg1 as PrefKey?)
                val watcher = arg4
                // The cleanup is built from the listener, the key and the watcher. awaitClose
                // holds the branch suspended until the scope closes, and it is given this cleanup.
                val cleanup = ListenerCleanup.create(listener, arg1, watcher, 31)
                arg2 = null
                arg3 = null
                label = 1
                val value = ChannelAwait.awaitClose(this, cleanup, scope)
                if (value === suspended) return suspended
                return Unit
            }

            26 -> {
                val suspended = COROUTINE_SUSPENDED
                val i = label
                if (i != 0) {
                    if (i != 1) throw ExceptionFactory.illegalResumeState()
                    result.throwOnFailure()
                    return result.value
                }
                result.throwOnFailure()
                val repository = arg4 as ThreadSocialCuesRepository?
                val request = arg2 as CueRequest?
                val params = arg3 as CueParams?
                val callback = arg1 as ((Any?) -> Any?)?
                label = 1
                // loadCues takes the params, request, repository and callback; its result, direct
                // or resumed, is the branch's result.
                val value = ThreadSocialCuesRepository.loadCues(params, request, repository, this, callback)
                if (value === suspended) return suspended
                return value
            }

            27 -> {
                val suspended = COROUTINE_SUSPENDED
                val i = label
                if (i != 0) {
                    if (i != 1) throw ExceptionFactory.illegalResumeState()
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // arg2 holds the timeout in milliseconds. For example, with 3000 the branch
                    // waits 3000 ms before anything below runs.
                    val timeoutMs = CommonHelpers.unboxLong(arg2)
                    label = 1
                    if (Delays.delay(this, timeoutMs) === suspended) return suspended
                }
                AppLog.info(
                    "ThreadSettingsLayout",
                    CommonHelpers.finish("ms", CommonHelpers.startWith(arg2, "Loading timeout fired after ")),
                )
                // The loading view is updated whether or not the tracker below is still active.
                UiCallbacks.run(arg1 as LoadingView?, 27)
                // The tracker is finished and a timed-out end event is logged only if loading is
                // still in progress when the delay ends.
                if (LoaderHelpers.isActive(arg3 as LoadTracker?)) {
                    (arg3 as LoadTracker).finish()
                    val logger = TtrcLoggers.get((arg4 as SettingsLoadState).loggerKey)
                    val reason = EndReasons.TIMED_OUT
                    val surfaceId = (arg4 as SettingsLoadState).surfaceId
                    val end = ThreadSettingsLoadingStateEnd("loading_state", "_end")
                    end.endReason = reason
                    end.surfaceId = surfaceId
                    logger.log(end)
                }
                return Unit
            }

            28 -> {
                val suspended = COROUTINE_SUSPENDED
                var value = result.value
                val i = label
                val failure: Exception
                // Returns the thread summary from the block operation; a listed failure gives null
                // instead.
                if (i == 0) {
                    result.throwOnFailure()
                    try {
                        val blockService = ServiceLocator.get(82479) as BlockService?
                        val key = arg2 as ThreadKey?
                        val operation = GraphHelpers.blockOperation(
                            arg1 as FbUserSession?, blockService, key, "MessengerBlockUserFromMenuItem"
                        )
                        arg3 = null
                        label = 1
                        value = FutureAwaiter.await(operation.start(), this)
                        if (value === suspended) return suspended
                        // The awaited value must be a ThreadSummary or null; a failed cast is
                        // caught below and rethrown, because it is neither of the listed types.
                        return value as ThreadSummary?
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    if (i != 1) throw ExceptionFactory.illegalResumeState()
                    try {
                        result.throwOnFailure()
                        return value as ThreadSummary?
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                // Only ExecutionException and OperationException are reported and turned into a
                // null result. Any other exception propagates.
                if (failure !is ExecutionException && failure !is OperationException) {
                    throw failure
                }
                DirectReports.report("MessengerBlockUserFromMenuItem", "opFetchThreadSummary failed")
                return null
            }

            29 -> {
                val suspended = COROUTINE_SUSPENDED
                val i = label
                if (i != 0) {
                    if (i != 1) throw ExceptionFactory.illegalResumeState()
                    result.throwOnFailure()
                    return result.value
                }
                result.throwOnFailure()
                val threadContext = arg2 as ThreadContext?
                val key = arg3 as ThreadKey
                // label is set before the continuation is created, so the fetcher's callback
                // result arrives at label 1.
                label = 1
                val fetcherHolder = Injector.lazyInstance(threadContext, 66235)
                val continuation = Continuations.create(this, 1)
                val fetcher = InjectedValue.get(fetcherHolder) as ThreadInfoFetcher
                val threadId = key.longId
                // The fetch is keyed by the thread key's long id, and the continuation is
                // completed through ResumeCallback.
                fetcher.fetch(ResumeCallback(continuation, 4), threadId)
                val value = continuation.getResult()
                if (value === suspended) return suspended
                return value
            }

            30 -> {
                val suspended = COROUTINE_SUSPENDED
                val i = label
                if (i != 0) {
                    if (i != 1) throw ExceptionFactory.illegalResumeState()
                    try {
                        // On the resumed path an OperationTimeout is swallowed; any other failure
                        // propagates.
                        result.throwOnFailure()
                        return result.value
                    } catch (e: OperationTimeout) {
                        // timed out; fall through to the empty result
                    }
                } else {
                    result.throwOnFailure()
                    try {
                        val fourth = arg4
                        val second = arg2
                        val first = arg1
                        val third = arg3
                        val task = TimedTask(first, second, third, fourth, null, 5)
                        label = 1
                        // All four fields go to the task under a limit of 50 ms. If
                        // Timeouts.withTimeout raises OperationTimeout, directly or on resume, the
                        // branch returns null instead of failing.
                        val value = Timeouts.withTimeout(this, task, 50L)
                        if (value === suspended) return suspended
                        return value
                    } catch (e: OperationTimeout) {
                        // timed out; fall through to the empty result
                    }
                }
                return null
            }

            31 -> {
                val suspended = COROUTINE_SUSPENDED
                var value = result.value
                val i = label
                val sink: StreamCollector
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) throw ExceptionFactory.illegalResumeState()
                        result.throwOnFailure()
                        return Unit
                    }
                    // The sink was moved from arg2 to arg3 before the first suspension, so the
                    // resume reads it from arg3.
                    sink = arg3 as StreamCollector
                    result.throwOnFailure()
                } else {
                    sink = arg2 as StreamCollector
                    result.throwOnFailure()
                    // The loader in arg4 loads the Bundle in arg1 and returns a future, which is
                    // awaited before anything is emitted.
                    val future = (arg4 as BundleLoader).load(arg1 as Bundle?)
                    arg2 = null
                    arg3 = sink
                    label = 1
                    value = FutureAwaiter.await(future, this)
                    if (value === suspended) return suspended
                }
                arg2 = null
                arg3 = null
                label = 2
                // The loaded value is emitted to the sink exactly once, and label 2 resumes only
                // to finish.
                val emitted = sink.emit(value, this)
                if (emitted === suspended) return suspended
                return Unit
            }

            else -> {
                // Runs the query in arg2 for the session in arg1 and posts its first item's string
                // to the sink in arg3. Every path ends in one post to that sink, except a failing
                // post of the found value, which is followed by an EmptyValue post.
                val previous = arg4
                val suspended = COROUTINE_SUSPENDED
                val i = label
                var value = result.value
                // A missing item gives a null value rather than an empty post.
                val missing: String? = null
                // Each return@attempt leaves this block, and the EmptyValue post after it handles
                // every caught Exception the same way as a missing field.
                run attempt@{
                    if (i != 0) {
                        // A failed resume that carries an Exception goes to the empty post; a
                        // throwable that is not an Exception propagates.
                        if (i != 1) throw ExceptionFactory.illegalResumeState()
                        try {
                            result.throwOnFailure()
                        } catch (e: Exception) {
                            return@attempt
                        }
                    } else {
                        result.throwOnFailure()
                        val executor: QueryExecutor?
                        val pending: Any?
                        try {
                            // The query executor is looked up for the session in arg1; if the
                            // lookup fails, the result is empty.
                            executor = SessionServices.queryExecutor(arg1 as FbUserSession?, 65630)
                            pending = arg2
                        } catch (e: Exception) {
                            return@attempt
                        }
                        val query = pending as PendingQuery?
                        try {
                            val future = QueryRunner.run(executor, query)
                            // arg4 is written back with the value read on entry before the branch
                            // suspends.
                            arg4 = previous
                            label = 1
                            value = FutureAwaiter.await(future, this)
                            if (value === suspended) return suspended
                        } catch (e: Exception) {
                            return@attempt
                        }
                    }
                    val sink: ResultSink
                    val found: ValueResult
                    try {
                        // Each level of the result must be present: root, viewer, node, union and
                        // a non-empty edge list. The first missing one posts EmptyValue and ends
                        // the branch.
                        val root = GraphHelpers.resultTree(value) as ResultRoot?
                        if (root == null) {
                            (arg3 as ResultSink).post(EmptyValue.INSTANCE)
                            return Unit
                        }
                        val viewer = root.getCachedNullableTree(145842664, ResultViewer::class.java, 314600238) as ResultViewer?
                        if (viewer == null) {
                            (arg3 as ResultSink).post(EmptyValue.INSTANCE)
                            return Unit
                        }
                        val node = viewer.getCachedNullableTree(-340323263, ResultNode::class.java, 876216364) as ResultNode?
                        if (node == null) {
                            (arg3 as ResultSink).post(EmptyValue.INSTANCE)
                            return Unit
                        }
                        val union = node.getCachedNullableConcreteReinterpret(
                            1953093870, -1615134667, ResultUnion::class.java, -209727168
                        ) as ResultUnion?
                        if (union == null) {
                            (arg3 as ResultSink).post(EmptyValue.INSTANCE)
                            return Unit
                        }
                        val edges = union.getCachedTreeList(-413102376, ResultEdge::class.java, -1112369728)
                        sink = arg3 as ResultSink
                        if (edges.isEmpty()) {
                            sink.post(EmptyValue.INSTANCE)
                            return Unit
                        }
                        // Only the first edge is used, and any further edges are ignored.
                        val item = (CollectionHelpers.first(edges) as ResultEdge)
                            .getCachedNullableTree(3556653, ResultItem::class.java, 943498753) as ResultItem?
                        val itemValue = if (item != null) item.getCachedNullableString(-340323263) else missing
                        found = ValueResult()
                        found.value = itemValue
                    } catch (e: Exception) {
                        return@attempt
                    }
                    try {
                        // If posting the found value throws, control falls through to the
                        // EmptyValue post.
                        EmitHelpers.post(sink, found)
                        return Unit
                    } catch (e: Exception) {
                        return@attempt
                    }
                }
                (arg3 as ResultSink).post(EmptyValue.INSTANCE)
                return Unit
            }
        }
    }

    companion object {
        @JvmStatic
        fun fetchPage(executor: QueryExecutor?, cursor: String?, machine: SuspendStateMachine, queryId: Int): Any? {
            val params = QueryParams(queryId)
            params.putInt("count", 120)
            params.values.putString("cursor", cursor)
            val request = GraphQLRequest.of(params)
            request.prepare()
            val future = QueryRunner.run(executor, request)
            // The caller has already read the cursor from arg4, so it is dropped here. Setting
            // label to 1 here is what makes the caller resume at label 1.
            machine.arg4 = null
            machine.label = 1
            return FutureAwaiter.await(future, machine)
        }
    }
}
