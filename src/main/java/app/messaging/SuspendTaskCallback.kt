/*
 * Runs ten different suspending tasks through one coroutine object. The tasks are: fetching a page
 * of saved items, running a server mutation and reporting the outcome to a callback, opening a
 * thread through AdvancedCryptoThreadOpener with or without a fetched limit, streaming filter
 * options into a producer, joining a broadcast chat, sending friend requests, looking up a contact
 * by friend code, and reporting a session event. A caller builds an instance with one of the
 * constructors, whose arguments land in the shared fields owner, target, text, extra and payload;
 * create copies those fields into a fresh instance bound to a new completion, and invoke starts
 * it. invokeSuspend switches on variant and then on label, which records how far the task got
 * before its last suspension. Branches that suspend park the values they still need in extra or
 * payload and advance label before the suspending call, so a resume continues after that call
 * instead of repeating it.
 */
package app.messaging

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED;
import android.content.Context
import com.facebook.auth.usersession.FbUserSession
import com.facebook.auth.usersession.manager.FbUserSessionImpl
import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.graphql.query.GraphQlQueryParamSet
import com.facebook.messaging.marketplace.banner.plugins.servermutationcta.repo.MarketplaceServerMutationCtaRepository
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.messaging.msys.advancedcrypto.threadsettings.AdvancedCryptoThreadOpener
import com.facebook.messaging.publicchats.join.repo.remote.JoinPublicBroadcastChatAndFollowCreatorRemoteDataSource
import com.facebook.messaging.wellbeing.spectra.contacts.graphql.SpectraContactByFriendCodeFetcher
import com.facebook.messaging.wellbeing.spectra.contacts.graphql.SpectraFriendRequestSender
import com.google.common.collect.ImmutableList
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException

// One coroutine body shared by several suspend lambdas; [variant] selects which one runs.
class SuspendTaskCallback : SuspendLambdaBase, BinaryFunction {
    /**
     * Resume point of the state machine: 0 means the task has not started, 1 means it suspended on
     * its first call, and 2 (used by variants 0, 6 and 8) means it suspended while emitting its
     * result.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction; it chooses both the branch invokeSuspend runs and the constructor
     * create uses to copy this instance.
     */
    @JvmField
    val variant: Int

    /**
     * owner, target, text, extra and payload hold the task's arguments; what each one means
     * depends on variant, and extra and payload also keep values alive across a suspension.
     */
    @JvmField
    var owner: Any? = null

    @JvmField
    val target: Any?

    @JvmField
    val text: String?

    @JvmField
    var extra: Any? = null

    @JvmField
    var payload: Any? = null

    /**
     * Generic form used by variants 1 and 9, both directly and by create; every field is assigned
     * straight from the argument of the same name.
     */
    constructor(
        extra: Any?,
        owner: Any?,
        target: Any?,
        payload: Any?,
        text: String?,
        completion: CoroutineContinuation?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        this.extra = extra
        this.owner = owner
        this.text = text
        this.target = target
        this.payload = payload
    }

    /**
     * Used for variants 2 and 3: the opener goes into owner, the context into target, the list
     * into extra and the open target into payload, which are the slots those branches read back.
     */
    constructor(
        context: Context?,
        opener: AdvancedCryptoThreadOpener?,
        openTarget: ThreadOpenTarget?,
        list: ImmutableList<*>?,
        text: String?,
        completion: CoroutineContinuation?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        owner = opener
        target = context
        if (2 - variant != 0) {
            this.text = text
            extra = list
        } else {
            extra = list
            this.text = text
        }
        payload = openTarget
    }

    /**
     * Used for variants 5 to 8; the argument order is target, payload, owner, and create repeats
     * that order when copying these variants.
     */
    constructor(
        target: Any?,
        payload: Any?,
        owner: Any?,
        text: String?,
        completion: CoroutineContinuation?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        this.owner = owner
        this.target = target
        this.payload = payload
        this.text = text
    }

    /**
     * Variant 4 starts with only the session in target and the navigation variant in text; create
     * supplies the producer in payload.
     */
    constructor(session: FbUserSession?, text: String?, completion: CoroutineContinuation?) : super(2, completion) {
        variant = 4
        this.text = text
        target = session
    }

    /**
     * Variant 0 starts with the fetcher, the optional filter and the optional paging cursor;
     * create supplies the result collector in payload.
     */
    constructor(
        fetcher: BrireNexSavesFetcher?,
        filter: SavesFilter?,
        text: String?,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        variant = 0
        owner = fetcher
        target = filter
        this.text = text
    }

    /**
     * Builds a fresh instance for a new run from the fields captured here, bound to completion.
     * Only variants 0 and 4 keep value, storing it in payload as the collector or producer the
     * task writes to; every other variant ignores it.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        when (variant) {
            0 -> {
                val copy = SuspendTaskCallback(owner as BrireNexSavesFetcher?, target as SavesFilter?, text, completion)
                copy.payload = value
                return copy
            }
            // Variant 1 passes every field through unchanged, and the else branch does the same
            // but always rebuilds with variant 9, so any variant above 8 becomes 9 in the copy.
            1 -> return SuspendTaskCallback(extra, owner, target, payload, text, completion, 1)
            2 -> return SuspendTaskCallback(
                target as Context?,
                owner as AdvancedCryptoThreadOpener?,
                payload as ThreadOpenTarget?,
                extra as ImmutableList<*>?,
                text,
                completion,
                2
            )
            3 -> return SuspendTaskCallback(
                target as Context?,
                owner as AdvancedCryptoThreadOpener?,
                payload as ThreadOpenTarget?,
                extra as ImmutableList<*>?,
                text,
                completion,
                3
            )
            4 -> {
                val copy = SuspendTaskCallback(target as FbUserSession?, text, completion)
                copy.payload = value
                return copy
            }
            // Variants 5 to 8 keep their own variant number; extra is not copied, and these
            // branches overwrite or clear it before they ever read it.
            5, 6, 7, 8 -> return SuspendTaskCallback(target, payload, owner, text, completion, variant)
            else -> return SuspendTaskCallback(extra, owner, target, payload, text, completion, 9)
        }
    }

    /**
     * Two-argument entry point: takes the instance that RuntimeHelpers.createCoroutine returns for
     * these arguments and runs its first step at once with Unit as the incoming result, so the
     * return value is either Unit or the suspension marker.
     */
    override fun invoke(first: Any?, second: Any?): Any? =
        (RuntimeHelpers.createCoroutine(second, first, this) as SuspendTaskCallback).invokeSuspend(Unit)

    /**
     * Each branch is a hand-written state machine over label. On a resume, result carries the
     * outcome of the suspending call and throwOnFailure rethrows it if that call failed; returning
     * COROUTINE_SUSPENDED tells the caller the task will be resumed later through this same
     * object.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        when (variant) {
            0 -> {
                // Read before anything is cleared, so a resume at label 1 still has the collector
                // in a local even though payload is nulled further down.
                val collector = payload as ResultCollector?
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ResultUnwrapper.throwOnFailure(result)
                        return Unit
                    }
                    ResultUnwrapper.throwOnFailure(result)
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    val fetcher = owner as BrireNexSavesFetcher
                    val filter = target as SavesFilter?
                    val cursor = text
                    // The collector stays in payload and label becomes 1 before the request
                    // starts, so a resume lands in the label 1 path and reads the collector again
                    // at the top.
                    payload = collector
                    label = 1
                    // A filter input is built only when a filter was given; with a null filter the
                    // query is sent without a filters argument.
                    val input: GraphQlCallInput?
                    if (filter != null) {
                        input = FiltersCallInput(null, null, null, null, null, null, null, null, 127, 144)
                        val primaryValue = filter.primaryValue
                        if (primaryValue != null) {
                            input.setString(StringTable.get(265), primaryValue)
                        }
                        val secondaryValue = filter.secondaryValue
                        if (secondaryValue != null) {
                            // The secondary value is sent as a one-element string list, not as a
                            // single string.
                            input.setStringList(StringTable.get(531), Collections.singletonList(secondaryValue))
                        }
                    } else {
                        input = null
                    }
                    val params: GraphQlQueryParamSet = ThreadViewHelper.newQueryParamSet()
                    // Asks for 30 items per page; when a cursor is present it is sent as after so
                    // the server continues past that item, otherwise the first page is fetched.
                    params.putInt("first", 30)
                    if (cursor != null) {
                        params.putString("after", cursor)
                    }
                    if (input != null) {
                        params.putInput(input, "filters")
                    }
                    val request = ThreadViewHelper.buildQueryResult(
                        params,
                        GraphQLQueryBase(
                            BrireNexSavesQueryResult::class.java,
                            "FetchBrireNexSaves",
                            null,
                            "fbandroid",
                            BrireNexSavesQueryFields.STRING_SET,
                            1414556616,
                            0,
                            3492804613L,
                            3492804613L,
                            false,
                            true
                        )
                    )
                    request.setTimeout(0L)
                    val executorProvider = InjectorLookups.lazyGet(fetcher.injectorContext, 65630)
                    val awaitable = ContinuationFactory.createDeferred(this, 1)
                    val executor = LazyProvider4.resolve(executorProvider) as TaskExecutor2
                    ResultHandler.execute(FetchResultCallback(fetcher, awaitable, 4), executor, request, awaitable, 15)
                    // await either returns the fetched value directly or returns the suspension
                    // marker, in which case the value arrives later as result on the label 1 path.
                    value = awaitable.await()
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Fields are cleared before emitting so the finished task holds no references, and
                // label 2 makes a resume after the emit return Unit.
                payload = null
                extra = null
                label = 2
                // The collector must be non-null here; emit may itself suspend, and the task then
                // ends on the next resume.
                val emitted = collector!!.emit(value, this)
                if (emitted === suspended) {
                    return suspended
                }
                return Unit
            }
            // Runs the mutation once and always reports a Boolean to the callback in payload: true
            // when executeMutation returned or resumed without error, false when it threw.
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                var succeeded = true
                var failure: Exception? = null
                // Label 1 means executeMutation suspended and has now resumed; its failure is
                // captured instead of thrown, so the callback below still runs.
                if (label != 0) {
                    if (label != 1) {
                        throw RuntimeHelpers.resumeBeforeInvoke()
                    }
                    try {
                        ResultUnwrapper.throwOnFailure(result)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    try {
                        val repository = extra as MarketplaceServerMutationCtaRepository
                        val threadId = (owner as ThreadKey).threadId
                        val mutationId = text
                        val record = target as MutationCtaRecord
                        val firstValue = record.resultSet.getLong(0, 1)
                        val secondValue = SharedHelpers.readLongValue(record)
                        // label is set before the call, so when the repository resumes this object
                        // the label 1 path only checks the outcome and does not repeat the
                        // mutation.
                        label = 1
                        if (repository.executeMutation(mutationId, this, threadId, firstValue, secondValue) === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                if (failure != null) {
                    LogHelper.e(
                        "MarketplaceServerMutationAndOpenNativeCtaHandler",
                        "executeMutation: GraphQL mutation failed",
                        failure
                    )
                    succeeded = false
                }
                // Reached on both the direct and the resumed path, so the callback runs once per
                // completed run; cancellation skips it entirely.
                CallbackInvoker.invokeWithBoolean(succeeded, payload as Function1<*, *>?)
                return Unit
            }
            // Opens the thread through the opener's suspending open and finishes when that
            // returns; a resume at label 1 only checks for failure.
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw RuntimeHelpers.resumeBeforeInvoke()
                    }
                    ResultUnwrapper.throwOnFailure(result)
                    return Unit
                }
                ResultUnwrapper.throwOnFailure(result)
                val opener = owner as AdvancedCryptoThreadOpener
                val context = target as Context?
                val list = extra as ImmutableList<*>?
                val threadText = text
                val openTarget = payload as ThreadOpenTarget?
                label = 1
                val opened = opener.open(context, openTarget, list, threadText, this)
                if (opened === suspended) {
                    return suspended
                }
                return Unit
            }
            // Never suspends: it blocks on the limit future with get, then opens the thread
            // synchronously with the fetched limit.
            3 -> {
                if (label != 0) {
                    throw RuntimeHelpers.resumeBeforeInvoke()
                }
                ResultUnwrapper.throwOnFailure(result)
                try {
                    val number = (LazyProvider4.resolve((owner as AdvancedCryptoThreadOpener).limitConfigProvider)
                        as ContextScopedInjector).limitFuture().get() as Number?
                    val opener = owner as AdvancedCryptoThreadOpener?
                    val context = target as Context?
                    val threadText = text
                    val list = extra as ImmutableList<*>?
                    val openTarget = payload as ThreadOpenTarget?
                    // Falls back to 25 when no configured value is available.
                    val limit = number?.toInt() ?: 25
                    AdvancedCryptoThreadOpener.openWithLimit(context, opener, openTarget, list, threadText, limit)
                } catch (e: Exception) {
                    e.message
                    val opener = owner as AdvancedCryptoThreadOpener?
                    val context = target as Context?
                    val threadText = text
                    val list = extra as ImmutableList<*>?
                    AdvancedCryptoThreadOpener.openWithLimit(context, opener, payload as ThreadOpenTarget?, list, threadText, 25)
                }
                return Unit
            }
            // Starts the query with a ProducerResultCallback wrapping the producer from payload,
            // then waits in ProducerAwaiter.awaitUntilClosed until that producer is closed.
            4 -> {
                val producer = payload as ResultProducer?
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw RuntimeHelpers.resumeBeforeInvoke()
                    }
                    ResultUnwrapper.throwOnFailure(result)
                    return Unit
                }
                ResultUnwrapper.throwOnFailure(result)
                val params: GraphQlQueryParamSet = ThreadViewHelper.newQueryParamSet()
                // The text captured at construction is sent as navigation_variant, the only query
                // parameter.
                params.putString("navigation_variant", text)
                val request = ThreadViewHelper.buildQueryResult(
                    params,
                    GraphQLQueryBase(
                        PeopleTabFilterQueryResult::class.java,
                        "PeopleTabFilterOptions",
                        null,
                        "fbandroid",
                        PeopleTabFilterQueryFields.STRING_SET,
                        1494257597,
                        0,
                        3911164003L,
                        3911164003L,
                        false,
                        true
                    )
                )
                val executor = SharedHelpers.getFeatureValue(target, 65630) as TaskExecutor2
                ResultHandler.execute(ProducerResultCallback(producer, 20), executor, request, producer, 28)
                val onClose = CloseHandler.create(103)
                // References are dropped and label is set to 1 before waiting, so a resume after
                // the producer closes only checks for failure and returns.
                payload = null
                extra = null
                owner = null
                label = 1
                val closed = ProducerAwaiter.awaitUntilClosed(this, onClose, producer)
                if (closed === suspended) {
                    return suspended
                }
                return Unit
            }
            // Joins the chat named by text and hands the data source's result to the callback in
            // payload; any exception is logged and passed to FailureCallbacks together with
            // target.
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0 && state != 1) {
                    throw RuntimeHelpers.resumeBeforeInvoke()
                }
                if (state == 0) {
                    ResultUnwrapper.throwOnFailure(result)
                }
                try {
                    val function: Function1<Any?, Any?>
                    if (state != 0) {
                        function = extra as Function1<Any?, Any?>
                        ResultUnwrapper.throwOnFailure(result)
                    } else {
                        function = payload as Function1<Any?, Any?>
                        val source = LazyProvider4.resolve(
                            (owner as JoinPublicBroadcastChatAndFollowCreatorRepository).remoteDataSourceProvider
                        ) as JoinPublicBroadcastChatAndFollowCreatorRemoteDataSource
                        val chatId = text
                        // The callback moves from payload to extra before suspending, and the
                        // label 1 path reads it back from extra while the join result arrives as
                        // result.
                        extra = function
                        label = 1
                        value = source.joinAndFollowCreator(chatId, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    // Runs on both the direct and the resumed path, with the value the data source
                    // produced.
                    function.invoke(value)
                } catch (e: Exception) {
                    LogHelper.e("JoinPublicBroadcastChatAndFollowCreatorRepository", "joinAndFollowCreator: failed", e)
                    FailureCallbacks.notifyFailure(target, e)
                }
                return Unit
            }
            // Sends a friend request for the code in text with the session in payload, and emits
            // FriendRequestSent when the sender returns true or FriendRequestFailed when it
            // returns false or throws.
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                // Label 2 means the emit below already ran, so a resume there only checks for
                // failure and ends.
                if (state != 0 && state != 1) {
                    ResultUnwrapper.throwOnFailure(result)
                    return Unit
                }
                if (state == 0) {
                    ResultUnwrapper.throwOnFailure(result)
                }
                val outcome: FriendRequestResult = try {
                    if (state != 0) {
                        ResultUnwrapper.throwOnFailure(result)
                    } else {
                        val sender = (owner as FriendCodeViewModel).friendRequestSenderProvider
                            .invoke() as SpectraFriendRequestSender
                        val session = payload as FbUserSession?
                        val friendCode = text
                        extra = null
                        label = 1
                        value = sender.sendRequest(session, friendCode, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    // The cast is inside the try, so a result that is not a Boolean also ends as
                    // FriendRequestFailed.
                    if (value as Boolean) FriendRequestSent else FriendRequestFailed
                } catch (e: Exception) {
                    FriendRequestFailed
                }
                // The outcome is emitted on every path; setting label 2 before the emit keeps a
                // resume from sending the request again.
                val events = (owner as FriendCodeViewModel).events
                extra = null
                label = 2
                val emitted = events.emit(outcome, this)
                if (emitted === suspended) {
                    return suspended
                }
                return Unit
            }
            // Looks up a contact by friend code and always ends by setting lookupState:
            // ContactFound with the contact, ContactLookupFailed with a not-found message for a
            // null result, or ContactLookupFailed with a generic message on any exception.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0 && state != 1) {
                    throw RuntimeHelpers.resumeBeforeInvoke()
                }
                if (state == 0) {
                    ResultUnwrapper.throwOnFailure(result)
                }
                try {
                    if (state != 0) {
                        ResultUnwrapper.throwOnFailure(result)
                    } else {
                        val fetcher = (owner as FriendCodeViewModel).contactFetcherProvider
                            .invoke() as SpectraContactByFriendCodeFetcher
                        val session = payload as FbUserSession?
                        val friendCode = text
                        extra = null
                        label = 1
                        value = fetcher.fetchContact(session, friendCode, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    val contact = value as FriendCodeContact?
                    val viewModel = owner as FriendCodeViewModel
                    val lookupState = viewModel.lookupState
                    val newState: ContactLookupState
                    if (contact != null) {
                        // The friend code is remembered only when a contact was found.
                        viewModel.lastFriendCode = text
                        val found = ContactFound()
                        newState = found
                        found.contact = contact
                    } else {
                        val notFound = ContactLookupFailed()
                        newState = notFound
                        notFound.message = "No contact found for this friend code"
                    }
                    StateUpdates.set(lookupState, newState)
                    // Returning here skips the generic failure below, which is reached only
                    // through the catch.
                    return Unit
                } catch (e: Exception) {
                    // Any failure ends in the generic lookup error below.
                }
                val lookupState = (owner as FriendCodeViewModel).lookupState
                val failed = ContactLookupFailed()
                failed.message = "Failed to look up friend code"
                StateUpdates.set(lookupState, failed)
                return Unit
            }
            // Works like variant 6 but with a typed response: a success yields
            // FriendRequestSentWithId carrying the response value, an error is mapped to a reason
            // code, and any exception yields ERROR_GENERIC. In every case progressState returns to
            // RequestIdle before the outcome is emitted.
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0 && state != 1) {
                    ResultUnwrapper.throwOnFailure(result)
                    return Unit
                }
                if (state == 0) {
                    ResultUnwrapper.throwOnFailure(result)
                }
                val outcome: FriendRequestResult = try {
                    if (state != 0) {
                        ResultUnwrapper.throwOnFailure(result)
                    } else {
                        val sender = (owner as FriendCodeViewModel).friendRequestSenderProvider
                            .invoke() as SpectraFriendRequestSender
                        val session = payload as FbUserSession?
                        val friendCode = text
                        extra = null
                        label = 1
                        value = sender.sendRequestWithResult(session, friendCode, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    val response = value as SendFriendRequestResponse?
                    if (response is SendFriendRequestSuccess) {
                        // A success without a value throws here and, because this is inside the
                        // try, ends as a generic error.
                        val requestValue = response.value!!
                        val sent = FriendRequestSentWithId()
                        sent.value = requestValue
                        sent
                    } else {
                        if (response !is SendFriendRequestError) {
                            // A response that is neither success nor error, null included, is
                            // rejected here and also ends in the catch.
                            throw RuntimeHelpers.noWhenBranchMatched()
                        }
                        val code = response.code
                        val message = response.message
                        // The two exact codes are checked first; any other code falls back to
                        // matching words in the code and message.
                        val reason: Int?
                        if ("4853002" != code) {
                            if ("4853003" != code) {
                                // Code and message are joined with a space and uppercased with
                                // Locale.ROOT, so matching does not depend on the device locale; a
                                // null part becomes empty, so code null with message "Request
                                // already pending" gives " REQUEST ALREADY PENDING".
                                val combined = ((code ?: "") + " " + (message ?: "")).uppercase(Locale.ROOT)
                                // Pending words are tested before friend words, and the bare
                                // PENDING check also covers the other pending spellings, so text
                                // mentioning both, such as "ALREADY FRIENDS, REQUEST PENDING",
                                // maps to ERROR_ALREADY_PENDING.
                                reason = if (!combined.contains("ALREADY_PENDING") && !combined.contains("ALREADY PENDING")
                                    && !combined.contains("REQUEST_PENDING") && !combined.contains("PENDING")
                                ) {
                                    if (!combined.contains("ALREADY_FRIENDS")
                                        && !combined.contains("ALREADY FRIENDS")
                                        && !combined.contains("ALREADY_CONNECTED")
                                        && !combined.contains("ALREADY IN")
                                        && !combined.contains("CONTACT LIST")
                                        && !combined.contains("CONTACT_LIST")
                                    ) {
                                        // Only text containing none of the pending or friend
                                        // phrases reaches this test; for example " CANNOT ADD
                                        // SELF" gives ERROR_SELF and " RATE LIMITED" gives
                                        // ERROR_GENERIC.
                                        if (combined.contains("SELF")) IntConstants.ERROR_SELF else IntConstants.ERROR_GENERIC
                                    } else {
                                        IntConstants.ERROR_ALREADY_FRIENDS
                                    }
                                } else {
                                    IntConstants.ERROR_ALREADY_PENDING
                                }
                            } else {
                                reason = IntConstants.ERROR_ALREADY_PENDING
                            }
                        } else {
                            reason = IntConstants.ERROR_ALREADY_FRIENDS
                        }
                        val error = FriendRequestError()
                        error.reason = reason
                        error
                    }
                } catch (e: Exception) {
                    val reason = IntConstants.ERROR_GENERIC
                    val error = FriendRequestError()
                    error.reason = reason
                    error
                }
                (owner as FriendCodeViewModel).progressState.update(RequestIdle)
                val events = (owner as FriendCodeViewModel).events
                extra = null
                // Label 2 makes a resume after the emit return Unit instead of sending the request
                // again.
                label = 2
                val emitted = events.emit(outcome, this)
                if (emitted === suspended) {
                    return suspended
                }
                return Unit
            }
            else -> {
                // Variant 9 reports once without suspending, and only when the tracker's current
                // session belongs to the user id in text and is not logged out; otherwise it does
                // nothing.
                if (label != 0) {
                    throw RuntimeHelpers.resumeBeforeInvoke()
                }
                ResultUnwrapper.throwOnFailure(result)
                val tracker = owner as SessionTracker
                val session = tracker.userSession as FbUserSessionImpl
                if (session.userId == text && !session.isLoggedOut) {
                    // extra and payload are passed as nullable Longs and target as a nullable Int,
                    // so a null in any of them reaches report unchanged.
                    val first = extra as Long?
                    SessionTracker.report(tracker, target as Int?, first, payload as Long?)
                }
                return Unit
            }
        }
    }
}
