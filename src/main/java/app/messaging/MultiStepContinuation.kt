/*
 * A single suspend function object runs one of about twenty unrelated jobs, chosen by the integer
 * kind fixed at construction. The constructors store up to five untyped values in slot fields, and
 * invoke casts each slot back to the type its branch expects, so a slot filled for the wrong kind
 * fails with a ClassCastException only when invoke runs. Some branches split their work across
 * dispatchers by handing their slots to a SuspendTaskContinuation, or to a second
 * MultiStepContinuation of another kind. The branches cover caching a page config after an
 * identity check, sharing one in-flight request per key, combining two concurrent fetches, a live
 * badge subscription held open until its channel closes, video and face swap queries turned into
 * results or state updates, prompt loading with failure events, and uploads.
 */
package app.messaging

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.facebook.auth.usersession.FbUserSession
import com.facebook.auth.usersession.manager.FbUserSessionImpl
import com.facebook.auth.viewercontext.ViewerContext
import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.graphql.query.GraphQlQueryParamSet
import com.facebook.messaging.aibot.voice.viewcreator.setting.AiVoiceSettingFetchAndMutateService
import com.facebook.messaging.business.common.calltoaction.CallToActionContextParams
import com.facebook.messaging.business.common.calltoaction.CallToActionInvoker
import com.facebook.messaging.business.common.calltoaction.model.CallToAction
import com.facebook.messaging.closefriendsfeed.badging.CloseFriendsFeedBadgeDataSource
import com.facebook.messaging.quicksnap.creation.audiencedial.graphql.MsgrQuicksnapGraphQLReader
import com.facebook.messaging.quicksnap.creation.engine.steps.MsgrQuicksnapUploadStep
import com.facebook.mobileconfig.init.pageid.PageIdMcAsyncProviderImpl
import com.facebook.payments.dcp.iap.internal.bloksbridge.IapBloksBridge
import com.facebook.xapp.messaging.composer.audio.voiceeffects.ServerVoiceEffectProcessor
import com.meta.metaai.promptsheet.creation.impl.data.ThreadPromptSheetAIRepository
import java.io.File
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Suspend lambda whose body is chosen by [stateKind]; the argument passed to [invoke]
 * is the lambda's receiver (a scope or a flow collector) where a body needs one.
 */
class MultiStepContinuation private constructor(
    private val stateKind: Int,
) : suspend (Any?) -> Any? {
    /**
     * Slot fields read by invoke. Which slot holds which object depends on the constructor and the
     * kind. They are public vars and are read when invoke runs, not when the object is built, so a
     * value assigned in between is what the branch sees.
     */
    var firstArg: Any? = null; var secondArg: Any? = null
    var thirdArg: Any? = null; var fourthArg: Any? = null
    var fifthArg: Any? = null

    /**
     * Builds kind 6. The parameter order differs from the slot order: the callback goes to the
     * first slot, the weak reference to the second, the handler to the third and the Deferred to
     * the fourth. Kind 6 awaits the fourth slot and forwards the other three.
     */
    constructor(
        shareHandler: ShareHandler,
        shareCallback: ShareCallback,
        reference: WeakReference<*>,
        pending: Deferred<*>,
    ) : this(6) {
        fourthArg = pending
        thirdArg = shareHandler
        secondArg = reference
        firstArg = shareCallback
    }

    /**
     * Fills only the first, second and fifth slots and leaves the third and fourth null. That
     * matches branches 0, 4, 9 and 19, which read no other slots.
     */
    constructor(first: Any?, fifth: Any?, second: Any?, kind: Int) : this(kind) {
        fifthArg = fifth
        secondArg = second
        firstArg = first
    }

    /**
     * Fills every slot except the fourth. That matches branch 1 and the fallback branch, which
     * read only the first, second, third and fifth slots.
     */
    constructor(first: Any?, third: Any?, second: Any?, fifth: Any?, kind: Int) : this(kind) {
        fifthArg = fifth
        firstArg = first
        thirdArg = third
        secondArg = second
    }

    /**
     * Builds kind 15. The request goes to the first slot, the repository to the second and the
     * event stream to the third, which is the layout branch 15 casts back.
     */
    constructor(
        repository: ThreadPromptSheetAIRepository,
        request: PromptSheetRequest,
        events: EventStream,
    ) : this(15) {
        secondArg = repository
        firstArg = request
        thirdArg = events
    }

    /**
     * Fills only the first and fifth slots. That is all branch 13 reads: the request and the
     * generator.
     */
    constructor(first: Any?, fifth: Any?, kind: Int) : this(kind) {
        fifthArg = fifth
        firstArg = first
    }

    /**
     * Builds kind 5. The repository in the fifth slot is the only input; the two SettingTasks
     * created in branch 5 both receive it.
     */
    constructor(repository: SettingRepository) : this(5) {
        fifthArg = repository
    }

    /**
     * Parameters come in the order first, third, fourth, fifth, second, not in slot order. For
     * example, branch 18 calls this with (firstArg, thirdArg, fourthArg, handler, secondArg, 17),
     * so every slot of the new object ends up holding the same value as the old one, with the
     * handler in the fifth slot.
     */
    constructor(first: Any?, third: Any?, fourth: Any?, fifth: Any?, second: Any?, kind: Int) : this(kind) {
        fifthArg = fifth
        firstArg = first
        thirdArg = third
        secondArg = second
        fourthArg = fourth
    }

    /**
     * Only branches 3, 4, 5, 15, 19 and the fallback use the receiver; the others ignore it. Any
     * kind not listed, including negative values or values above 19, falls to the last branch and
     * collects an upstream stream.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (stateKind) {
            0 -> {
                // Checks for cancellation before any work, so a cancelled caller neither reads the
                // cache nor starts a load.
                coroutineContext.ensureActive()
                val userSession = secondArg as FbUserSession
                val targetViewerContext = firstArg as ViewerContext
                // Uses reference identity, not equals. A viewer context that is equal to the
                // target but is a different instance still throws.
                if (ViewerContextResolver.getViewerContext(userSession) !== targetViewerContext)
                    throw IllegalStateException("Page config preparation requires the current issued Page identity")
                // A cache hit returns at once, skipping both the identity snapshot and the load.
                val inFlight = (fifthArg as PageConfigCache).getCachedConfig(userSession, targetViewerContext)
                if (inFlight != null) return inFlight
                val sessionImpl = userSession as FbUserSessionImpl
                // Records the session reference and user id before loading. They are compared
                // again after the load, so a config fetched under one identity is not stored under
                // another.
                val originalSessionReference = sessionImpl.sessionReference
                val originalUserId = sessionImpl.userId
                val providerAtStart =
                    ApplicationInjector.getInstance(132018) as PageIdMcAsyncProviderImpl
                val pageConfig =
                    providerAtStart.loadConfig(secondArg as FbUserSession) as PageConfig
                // A second cancellation check after the load, so a cancelled job does not write to
                // the cache.
                coroutineContext.ensureActive()
                // The page identity must not have changed while the config was loading.
                val currentSession = secondArg as FbUserSession
                val currentSessionImpl = currentSession as FbUserSessionImpl
                // Re-reads the second slot and requires the same session reference, the same user
                // id and the identical viewer context as at the start. If any of the three
                // differs, the branch ends with the exception at the bottom instead of caching.
                if (currentSessionImpl.sessionReference == originalSessionReference &&
                    currentSessionImpl.userId == originalUserId &&
                    ViewerContextResolver.getViewerContext(currentSession) === firstArg as ViewerContext
                ) {
                    val ins = fifthArg as PageConfigCache
                    val t = PageConfigEntry()
                    t.session = secondArg as FbUserSession
                    t.viewerContext = targetViewerContext
                    t.config = pageConfig
                    // The cache holds one entry. Each successful load replaces the previous
                    // session, viewer context and config together.
                    ins.entry = t
                    return pageConfig
                }
                throw IllegalStateException("Page identity changed during config preparation")
            }
            1 -> {
                // The mutation runs on the calling context. Only the follow-up task of kind 4,
                // which gets the first and second slots, the mutation result and the controller,
                // moves to the IO dispatcher. Its result is dropped and the branch returns Unit.
                val controller = fifthArg as VoiceSettingController
                val service = LazyInstances.get(controller.serviceProvider) as AiVoiceSettingFetchAndMutateService
                val userSession = controller.userSession
                val queryParams = thirdArg as VoiceSettingMutation
                val r1 =
                    AiVoiceSettingFetchAndMutateService.fetchAndMutate(userSession, queryParams, service)
                withContext(Dispatchers.IO,
                    SuspendTaskContinuation(firstArg, secondArg, r1, fifthArg, null, 4))
                Unit
            }
            2 -> {
                val invoker = fifthArg as CallToActionInvoker
                val paramsList = fourthArg as List<*>
                val contextParam = firstArg as CallToAction
                val params = secondArg as CallToActionContextParams
                val viewerContext = thirdArg as FbUserSession
                // A true result from handleAction means the action was handled and nothing more
                // happens. Everything below runs only when it returns false.
                val invocationResult =
                    CallToActionInvoker.handleAction(
                        viewerContext, params, invoker, contextParam, paramsList)
                if (!(invocationResult as Boolean)) {
                    val message = params.message
                    val quicksnapProvider = UserScopedLazy(viewerContext, 147548)
                    val threadSummary = params.threadSummary
                    // Eligibility comes from the thread summary when one is present. Otherwise it
                    // comes from a thread looked up in the cache by key, and it is false when
                    // neither a summary nor a key is given.
                    val hasValidUser =
                        if (threadSummary != null) {
                            (quicksnapProvider.get() as ThreadEligibilityChecker).isEligible(threadSummary)
                        } else {
                            val threadKey = params.threadKey
                            if (threadKey != null) {
                                val repo = quicksnapProvider.get() as ThreadEligibilityChecker
                                val infoRepo = quicksnapProvider.get() as ThreadEligibilityChecker
                                repo.isEligibleThread(
                                    ThreadEligibilityChecker.buildThreadInfo(
                                        infoRepo, infoRepo.threadCache.getThread(threadKey), false))
                            } else false
                        }
                    val url = contextParam.url
                    if (url != null) {
                        // Reads a config value used as a variant. Zero turns off the dialog path,
                        // and 2 additionally rewrites the link's own host through HostUriResolver.
                        val androidVariant =
                            CoroutineUtils.getLong(MobileConfigProvider.get(), 36596239508311375L)
                        // The dialog path needs all three: an eligible thread, a nonzero variant
                        // and a URL without the excluded scheme. If any check fails, the URL is
                        // opened directly through openUrl.
                        val isLinkEndpointOpen =
                            hasValidUser && androidVariant != 0L &&
                                !SharedHelpers.hasScheme(url, "fb-messenger")
                        if (isLinkEndpointOpen) {
                            val host = url.host
                            var targetUrl: Uri = url
                            if (androidVariant == 2L && host != null) {
                                var resolvedUri: Uri? = null
                                // Resolver failures of these two types are swallowed. The null
                                // result then leaves the original URL in place, for example when
                                // host lookup throws SecurityException, targetUrl stays equal to
                                // url.
                                try {
                                    resolvedUri = HostUriResolver.resolve(host)
                                } catch (e: SecurityException) {
                                } catch (e: UnsupportedOperationException) {
                                }
                                targetUrl = resolvedUri ?: url
                            }
                            // Runs for every nonzero variant, not only 2. A resolved redirect
                            // target replaces whatever targetUrl holds. For example, with variant
                            // 2 the host may resolve to A and the redirect target to B, and B
                            // wins; if the redirect lookup fails, A is kept.
                            if (RedirectLinks.isRedirect(url)) {
                                val adUri = RedirectLinks.getTarget(url)
                                if (adUri != null) {
                                    val adHost = adUri.host
                                    if (adHost != null) {
                                        var resolvedUri: Uri? = null
                                        try {
                                            resolvedUri = HostUriResolver.resolve(adHost)
                                        } catch (e: SecurityException) {
                                        } catch (e: UnsupportedOperationException) {
                                        }
                                        targetUrl = resolvedUri ?: targetUrl
                                    }
                                }
                            }
                            val lsId = contextParam.trackingToken
                            // Tracking happens only when the action has a token. The tracker lazy
                            // is loaded before LinkTracker is called.
                            if (lsId != null) {
                                LazyInstances.load(invoker.trackerLazy)
                                LinkTracker.track(targetUrl, viewerContext, lsId)
                            }
                            // The dialog task is posted to a handler, so it runs later on that
                            // handler's thread. This coroutine returns Unit before the dialog
                            // opens.
                            val s1 = CallToActionTask(
                                2, contextParam, params, invoker, targetUrl, viewerContext)
                            val cfl = LazyInstances.get(invoker.loggerLazy) as CallToActionLogger
                            cfl.logEvent(message?.messageId, "open_3pic_dialog")
                            LazyInstances.getHandler(invoker.handlerLazy).post(
                                OpenLinkDialogTask(s1, targetUrl, viewerContext, invoker, contextParam, message))
                        } else {
                            CallToActionInvoker.openUrl(viewerContext, params, invoker, contextParam)
                        }
                    } else {
                        // A missing URL is only logged as an error. No link is opened and no
                        // exception is thrown.
                        val mgr = LazyInstances.get(invoker.loggerLazy) as CallToActionLogger
                        mgr.logError(null, message?.messageId, "empty_url", false)
                    }
                }
                Unit
            }
            3 -> {
                val producerScope = receiver as ProducerScope<*>
                val dataSource = fifthArg as CloseFriendsFeedBadgeDataSource
                // Creates a fresh subscriber for this collection. The finally block below
                // unsubscribes and releases it, including on cancellation or when subscribe
                // throws.
                val subscriber = (LazyInstances.get(dataSource.subscriberFactory) as SubscriberFactory)
                    .create(CallerContexts.create())
                val fetchParams = ValueHelpers.newParamSet()
                val queryContextArg = StringPool.get(531)
                val serverVariables =
                    (ApplicationInjector.getInstance(133220) as BadgeContextProvider).getValue()
                // An empty server value becomes null rather than an empty string in the query
                // context.
                val country = if (serverVariables.length > 0) serverVariables else null
                val badgePouchAlias = SharedHelpers.newClientId()
                val source =
                    GraphQlInputs.newCallInput(GraphQlCallInput.inputFactory, null, "client_badge_count")
                CallInputHelpers.putQueryContext(source, badgePouchAlias, null, country, queryContextArg)
                GraphQlQueryParamSet.putInput(source, fetchParams, "query_context")
                val f =
                    GraphQlInputs.newRequest(
                        fetchParams,
                        GraphQlQuery(CloseFriendsFeedBadgeQueryModel::class.java, "CloseFriendsFeedBadgeQuery", null,
                            "fbandroid", CloseFriendsFeedBadgeQueryParser.INSTANCE,
                            271500350, 0, 1119189919L, 1119189919L, false, true))
                RequestDefaults.applyTo(f)
                // The live request bypasses the cache and gets priority 2 before it is subscribed.
                f.setCacheEnabled(false)
                (f as GraphQlRequestBase).priority = 2
                try {
                    val viewerContext = firstArg as FbUserSession
                    val dataSourceCallback = ScopeFailureCallback(producerScope, 11)
                    // Results and failures reach the producer through the two scope callbacks. The
                    // subscription key string must match the one passed to unsubscribe in the
                    // finally block.
                    subscriber.subscribe(
                        viewerContext,
                        ScopeCallback(producerScope, 1),
                        dataSourceCallback, f,
                        "close_friends_feed_badge_live",
                        LazyInstances.getExecutor(dataSource.executorLazy))
                    // Suspends until the producer channel is closed or the collecting scope is
                    // cancelled. The subscription stays open for that whole time.
                    producerScope.awaitClose(CloseHandlers.create(30))
                } finally {
                    subscriber.unsubscribe("close_friends_feed_badge_live")
                    subscriber.release()
                }
                Unit
            }
            4 -> {
                // Joins the request already running for this key, or starts one.
                val scope = receiver as CoroutineScope
                val currentRehydrator = fifthArg as SingleFlight
                // The map shared by every caller with the same SingleFlight. It must provide
                // putIfAbsent, which returns the value already present or null.
                val threadsCache = currentRehydrator.inFlight
                val cacheKey = secondArg
                val argument = firstArg
                var flight = threadsCache[cacheKey]
                if (flight == null) {
                    // Started lazily so that a Deferred losing the putIfAbsent race never runs.
                    // For example, callers A and B both miss, and A stores d1 first; B's
                    // putIfAbsent returns d1, so B awaits d1 and its own d2 is never started.
                    val ae = scope.async(
                        EmptyCoroutineContext, CoroutineStart.LAZY,
                        SuspendTaskContinuation(argument, currentRehydrator, cacheKey, null, 6))
                    flight = threadsCache.putIfAbsent(cacheKey, ae) ?: ae
                }
                (flight as Deferred<*>).await()
            }
            5 -> {
                val scope = receiver as CoroutineScope
                // Both tasks start at once and both are awaited before either result is examined,
                // so the branch always waits for the slower one.
                val r1 = scope.async(
                    EmptyCoroutineContext, block = SettingTasks.create(fifthArg, null, 81))
                val r2 = scope.async(
                    EmptyCoroutineContext, block = SettingTasks.create(fifthArg, null, 82))
                val fetchResult = r1.await() as RequestResult
                val mutationResult =
                    r2.await() as RequestResult
                // A fetch failure takes precedence over a mutation failure. Two successes return a
                // success holding the pair. Any other pairing of result types becomes a failure
                // wrapping an "Unknown error" IllegalStateException.
                val result1 = if (fetchResult is RequestFailure) fetchResult.error
                    else if (mutationResult is RequestFailure) mutationResult.error
                    else if (fetchResult is RequestSuccess && mutationResult is RequestSuccess)
                        return SharedFactories.successOf(ValuePairs.of(fetchResult.value, mutationResult.value))
                    else IllegalStateException("Unknown error")
                RequestFailure.of(result1)
            }
            6 -> {
                val pending = fourthArg as Deferred<*>
                // Suspends until the pending Deferred finishes. It then switches to the main
                // dispatcher with the result and the other three slots for a kind 11 task.
                val result = pending.await()
                val r2 = thirdArg
                val r3 = secondArg
                val runnable = firstArg
                withContext(Dispatchers.Main,
                    SuspendTaskContinuation(runnable, result, r3, r2, null, 11))
                Unit
            }
            7 -> {
                val graphQLReader = fifthArg as MsgrQuicksnapGraphQLReader
                val viewerContext = secondArg as FbUserSession
                val audienceQuery = fourthArg as AudienceQuery
                val listener = thirdArg as AudienceListener
                val executor = firstArg as Executor
                // Whatever fetchAudience returns becomes invoke's result.
                MsgrQuicksnapGraphQLReader.fetchAudience(
                    viewerContext, audienceQuery, graphQLReader, listener, executor)
            }
            8 -> {
                // Throws NullPointerException when the upload step has no uploader. The upload
                // result is converted by the same uploader before being returned.
                val curStep = (fifthArg as MsgrQuicksnapUploadStep).uploader!!
                val file = thirdArg as File
                val type = (fourthArg as MediaFile).mimeType
                val params = UploadMedia(file, type)
                val ammService = firstArg as UploadSession
                val callback = secondArg as UploadListener
                val ammResult = curStep.upload(ammService, params, callback)
                curStep.toResult(ammResult)
            }
            9 -> {
                val session = (secondArg as VideoXmaRequest).userSession
                // Bridges the callback-style metadata fetch into a suspension. Cancelling the
                // coroutine abandons the wait.
                val extensions = suspendCancellableCoroutine<Any?> { continuation ->
                    (UserScopedInjector.getInstance(session, 131128) as PrivacyMetadataFetcher)
                        .fetch(ContinuationCallback(continuation, 2), null, null, "MG_PrivateSharingMetadata")
                } as PrivacyMetadata
                val variables = ValueHelpers.newParamSet()
                // A missing video id throws IllegalStateException after the metadata fetch has
                // completed but before the query is sent.
                val localId = checkNotNull((secondArg as VideoXmaRequest).videoId)
                variables.putString("video_id", localId)
                variables.putFlag("include_story")
                val pool2 = GraphQlInputs.newRequest(
                    variables,
                    GraphQlQuery(
                        VideoXmaDeidentifiedQueryModel::class.java,
                        "VideoXMADeidentifiedQuery",
                        null,
                        "fbandroid",
                        VideoXmaDeidentifiedQueryParser.INSTANCE,
                        -1546785457,
                        1536,
                        3735277496L,
                        3735277496L,
                        false,
                        true))
                // Network only with no cache, and it carries the privacy context and metadata
                // fetched above.
                pool2.setNetworkOnly()
                pool2.setCacheEnabled(false)
                pool2.setPrivacyContext(extensions.context)
                pool2.setPrivacyMetadata(extensions.metadata)
                val pool = GraphQlFutures.submit(pool2, (secondArg as VideoXmaRequest).userSession)
                val queryResult =
                    pool.await() as GraphQlResult
                val data0 = queryResult.getData() as VideoXmaQueryData?
                val story = data0?.getVideo()?.getStory()
                if (story != null) {
                    val storyFields = story.getStoryFields()
                    // Only the first attachment and the first actor are read. With no video fields
                    // the branch skips to clearing the loading flag.
                    val videoFields = (storyFields.getAttachments()[0] as AttachmentNode?)
                        ?.getMedia()?.getPlayable()?.getVideoFields()
                    if (videoFields != null) {
                        val actorFields = (storyFields.getActors()[0] as ActorNode?)?.getActorFields()
                        val feedbackFields = storyFields.getFeedback()?.getFeedbackFields()
                        val id = checkNotNull(videoFields.getId())
                        val playableUrl = videoFields.getPlayableUrl()
                        val hdPlayableUrl = videoFields.getHdPlayableUrl()
                        val dashManifest = videoFields.getDashManifest()
                        // Float division. For example, 1920 by 1080 gives about 1.78, and a height
                        // of 0 gives infinity or NaN rather than an exception.
                        val aspectRatio = videoFields.getWidth().toFloat() / videoFields.getHeight()
                        val durationMs = videoFields.getDurationMs()
                        val previewImageUrl = videoFields.getPreviewImageUrl()
                        val videoInfo = VideoInfo()
                        videoInfo.playableUrl = playableUrl
                        videoInfo.hdPlayableUrl = hdPlayableUrl
                        videoInfo.dashManifest = dashManifest
                        videoInfo.aspectRatio = aspectRatio
                        videoInfo.durationMs = durationMs
                        videoInfo.previewImageUrl = previewImageUrl
                        videoInfo.playerOrigin = VideoXmaItem.PLAYER_ORIGIN
                        val caption = storyFields.getMessage()?.getText()
                        val profilePictureUri = actorFields?.getProfilePicture()?.getUri()
                        val ownerName = actorFields?.getName()
                        val ownerId = actorFields?.getId()
                        // Missing reaction, share or comment data counts as 0.
                        val reactionCount = feedbackFields?.getReactors()?.getCount() ?: 0
                        val shareCount = feedbackFields?.getShares()?.getShareCount() ?: 0
                        val commentCount = feedbackFields?.getComments()?.getCount() ?: 0
                        val ownerInfo = VideoOwnerInfo()
                        ownerInfo.caption = caption
                        ownerInfo.profilePictureUri = profilePictureUri
                        ownerInfo.ownerName = ownerName
                        ownerInfo.ownerId = ownerId
                        ownerInfo.reactionCount = reactionCount
                        ownerInfo.shareCount = shareCount
                        ownerInfo.commentCount = commentCount
                        val item = VideoXmaItem()
                        item.id = id
                        item.videoInfo = videoInfo
                        item.ownerInfo = ownerInfo
                        item.attachment = null
                        val items = (fifthArg as VideoXmaViewModel).items
                        // Replaces the items with a single-element list, then notifies the view
                        // model and returns. The loading flag below is reached only when no story
                        // or no video fields came back.
                        StateHolderImpl.updateState(null, Collections.singletonList(item), items as StateHolderImpl)
                        VideoXmaViewModel.onItemsLoaded(fifthArg as VideoXmaViewModel, secondArg as VideoXmaRequest)
                        return Unit
                    }
                }
                StateHolders.setBoolean((fifthArg as VideoXmaViewModel).loading, false)
                Unit
            }
            10 -> {
                val perfMarker = fifthArg as PerfMarker?
                perfMarker?.markPoint("base_controller_init_end")
                val bridge = IapBloksBridge.INSTANCE
                val activity = firstArg as Activity
                val params = thirdArg as IapControllerParams
                val config = secondArg as IapConfig
                val listener = fourthArg as IapListener
                IapBloksBridge.initController(activity, bridge, params, listener, config)
                Unit
            }
            11 -> {
                val service = fifthArg as ActionHandler
                val mModules = firstArg as ActionContext
                val fragment = thirdArg as ActionHost
                val extras = secondArg as Map<*, *>
                // Passes the params node from the fourth slot together with the context, host and
                // extras to the handler.
                service.handle(fourthArg as ParamsNode, mModules, fragment, extras)
                Unit
            }
            12 -> {
                val processor = fifthArg as ServerVoiceEffectProcessor
                val sidecarFile = thirdArg as File
                val voiceEffect = fourthArg as VoiceEffect
                val audioFile = firstArg as File
                val userSession = secondArg as FbUserSession
                // The voice effect runs on the default dispatcher, and its result becomes invoke's
                // result.
                withContext(Dispatchers.Default,
                    VoiceEffectTask(userSession, processor, voiceEffect, sidecarFile, audioFile, null))
            }
            13 -> {
                val provider = (fifthArg as FaceSwapImageGenerator).queryExecutor
                // Without an executor the branch returns a retryable error result instead of
                // throwing.
                if (provider == null) {
                    Logger4.error("MsgrFaceSwapImageGeneratorProvider",
                        "GraphQL executor not initialized. Call initialize() first.")
                    return buildFaceSwapError("Generator not initialized. Please try again.")
                }
                try {
                    val details = firstArg as FaceSwapRequest
                    val rect = details.faceRect
                    val left = rect.left
                    val xScale = details.imageWidth
                    val top = rect.top
                    val yScale = details.imageHeight
                    // The rectangle edges are multiplied by the image size. For example, left 0.25
                    // and right 0.75 with a width of 800 gives a width of 400 and an x of 200.
                    val width = (rect.right - left) * xScale
                    val height = ((rect.bottom - top) * yScale).toDouble()
                    val bounds = ParamsNode(height, width, left * xScale, top * yScale)
                    val image = ParamsNode(details.imageId)
                    image.putNode(bounds, StringTable.get(87))
                    image.putBoolean("is_persona", false)
                    val images = Collections.singletonList(image)
                    val jsonInput = ParamsNode(images)
                    val additionalParams2 = SharedFactories.newParamsNode(156)
                    additionalParams2.putString(StringConstants.get(2739), details.referenceId)
                    additionalParams2.putNode(jsonInput, "swap_params")
                    val mutationCall = GraphQlInputs.newCallInput(GraphQlCallInput.inputFactory, "ADD_CHARACTER_ME", "intent")
                    CallInputObject.put(mutationCall, "MESSENGER", "surface_type")
                    CallInputObject.put(mutationCall, "", "prompt")
                    CallInputObject.put(mutationCall, 1, "num_images")
                    CallInputParams.putParams(mutationCall, additionalParams2, "additional_params")
                    val params = ValueHelpers.newParamSet()
                    GraphQlQueryParamSet.putInput(mutationCall, params, "params")
                    val query = GraphQlQuery.newMutationRequest(
                        params,
                        GraphQlMutation(FaceSwapGenerateMutationModel::class.java, "FaceSwapGenerateMutation", null,
                            "params", "fbandroid", 1950829794, 128,
                            2260518985L, 2260518985L, false, true))
                    // The response is handled inside the try, so a cast failure or an unmatched
                    // result type in handleFaceSwapResponse also becomes an error result below.
                    val queryResponse = GraphQlCalls.execute(provider, query)
                    handleFaceSwapResponse(queryResponse)
                } catch (e: Exception) {
                    // Any exception becomes a retryable error, and a null message is shown as
                    // "Unknown error".
                    LogHelpers.logError("Face swap generation exception: ", e.message,
                        "MsgrFaceSwapImageGeneratorProvider")
                    val message = e.message
                    buildFaceSwapError("Error: " + (message ?: "Unknown error"))
                }
            }
            14 -> {
                // The computation runs on the default dispatcher. Resuming afterwards goes back to
                // the caller's context before the fragment is checked.
                val result = withContext(Dispatchers.Default,
                    SuspendTaskContinuation(firstArg, secondArg, fourthArg, fifthArg, null, 22))
                val fragment = thirdArg as ResultFragment
                // The result is delivered only if this fragment is still the current one (by
                // identity) and is resumed. Clearing the callback afterwards limits it to one
                // delivery. A null result reaching this point throws.
                if (ResultFragment.current === fragment && fragment.isResumed()) {
                    val checkedResult = result!!
                    val cont = fragment.resultCallback
                    cont?.invoke(checkedResult)
                    fragment.setResultCallback(null)
                }
                Unit
            }
            15 -> {
                val promptSheetScope = receiver as CoroutineScope
                try {
                    val createdRepo = secondArg as ThreadPromptSheetAIRepository
                    val sessionId = firstArg as PromptSheetRequest
                    val promptSheets =
                        createdRepo.fetchPrompts(sessionId, PromptSurface.CHAT_SECTIONED_PROMPTS) as DataStream
                    // Every prompt item is forwarded to the event stream, and the loaded event is
                    // emitted only after collection ends normally.
                    promptSheets.collect(ForwardingCollector(thirdArg as EventStream, 20))
                    (thirdArg as EventStream).emit(PromptSheetLoaded(0))
                } catch (e: Exception) {
                    // The catch also receives CancellationException. ensureActive rethrows when
                    // the scope is cancelled, so a cancellation is not reported as a failure
                    // event.
                    promptSheetScope.ensureActive()
                    val emitter = thirdArg as EventStream
                    val failure = PromptSheetFailed()
                    failure.error = e
                    emitter.emit(failure)
                }
                Unit
            }
            16 -> {
                val lifecycle = fourthArg as Lifecycle
                // repeatOnLifecycle starts the block each time the lifecycle reaches CREATED and
                // cancels it when the lifecycle drops below that. It suspends until the lifecycle
                // is destroyed.
                lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED,
                    SuspendTaskContinuation(firstArg, secondArg, thirdArg, fifthArg, null, 30))
                Unit
            }
            17 -> {
                val uploadHandler = fifthArg as MediaUploadHandler
                val uploader = uploadHandler.uploader
                val media = secondArg as UploadMedia
                val uploadSession = firstArg as UploadSession
                // The upload call returns without waiting for an outcome. Progress and results go
                // through the callback, which holds the handler and the fourth and third slots.
                uploader.upload(
                    uploadSession, media,
                    UploadCallback(2, uploadHandler, fourthArg, thirdArg))
                Unit
            }
            18 -> {
                val uploadHandler = fifthArg as MediaUploadHandler
                // Switches to the handler's own dispatcher and runs a kind 17 copy whose slots
                // match this object's slots one to one.
                withContext(uploadHandler.dispatcher,
                    MultiStepContinuation(firstArg, thirdArg, fourthArg, uploadHandler, secondArg, 17))
                Unit
            }
            19 -> {
                val consentedAudiences = receiver as StreamCollector
                val audienceRepository = fifthArg as AudienceRepository
                val audience = secondArg as AudienceRequest
                val loadResult =
                    AudienceRepository.loadAudiences(audience, audienceRepository) as AudienceLoadResult
                val eventLogger = (fifthArg as AudienceRepository).eventLogger
                val source = AudienceSource.CAPI
                val appId = (firstArg as AudienceConfig).appInfo.appId
                val audiences = loadResult.audiences
                val count = audiences.getCount()
                // tryEmit does not suspend and its return value is ignored. The count event is
                // sent before the audiences are emitted to the collector.
                eventLogger.events.tryEmit(AudienceEvent(source, appId, count))
                consentedAudiences.emit(audiences)
                Unit
            }
            else -> {
                val upstream = secondArg as DataStream
                // The receiver is handed to the mapping collector, so mapped values leave through
                // the receiver rather than as this function's return value.
                upstream.collect(MappingCollector(4, firstArg, thirdArg, fifthArg, receiver))
                Unit
            }
        }
    }

    /**
     * allowRetry defaults to true, so every caller that omits it gets a retryable error.
     */
    private fun buildFaceSwapError(message: String, allowRetry: Boolean = true): FaceSwapFailure {
        val error = FaceSwapError()
        error.message = message
        error.allowRetry = allowRetry
        val failure = FaceSwapFailure()
        failure.error = error
        return failure
    }

    /**
     * A success result whose payload lacks an image id still falls through to the error-node check
     * and then to the generic message. Only a set success flag together with an image id yields
     * FaceSwapSuccess.
     */
    private fun handleFaceSwapResponse(queryResponse: Any?): FaceSwapResult {
        val result = queryResponse as RequestResult
        if (result is RequestSuccess) {
            val mutation = ResultAccessors.getValue(result) as FaceSwapGenerateMutationModel?
            if (mutation != null) {
                val response = mutation.getCachedNullableTree(
                    -1963775117, FaceSwapResponse::class.java, 68782088) as FaceSwapResponse?
                if (response != null) {
                    response.getBooleanValue(-1867169789)
                    response.getCachedTreeList(-340323263, FaceSwapResultNode::class.java, -350571285).size
                    if (response.getBooleanValue(-1867169789)) {
                        val resultNode = CollectionHelpers.firstOrNull(
                            response.getCachedTreeList(-340323263, FaceSwapResultNode::class.java, -350571285))
                            as FaceSwapResultNode?
                        val successNode = resultNode?.getCachedNullableConcreteReinterpret(
                            442268557, -82916268, FaceSwapSuccessNode::class.java, 522925175) as FaceSwapSuccessNode?
                        val imageNode = successNode?.getCachedNullableTree(
                            951123434, GeneratedImageNode::class.java, -521321423) as GeneratedImageNode?
                        if (imageNode != null) {
                            val imageId = imageNode.getImageId()
                            if (imageId != null) {
                                imageNode.getCachedNullableString(-859601281)
                                val imageUrl = imageNode.getCachedNullableString(-859601281)
                                val imageUri = SharedFactories.getImageUri(imageNode)
                                val thumbnailUrl = imageNode.getCachedNullableString(37109963)
                                val image = GeneratedImage()
                                image.imageId = imageId
                                image.imageUrl = imageUrl
                                image.imageUri = imageUri
                                image.thumbnailUrl = thumbnailUrl
                                val success = FaceSwapSuccess()
                                success.image = image
                                return success
                            }
                        }
                    }
                    // The error node is looked up on the same first result node that the success
                    // path used.
                    val errorResult = CollectionHelpers.firstOrNull(
                        response.getCachedTreeList(-340323263, FaceSwapResultNode::class.java, -350571285))
                        as FaceSwapResultNode?
                    val errorNode = errorResult?.getCachedNullableConcreteReinterpret(
                        -284503769, -2065767232, FaceSwapErrorNode::class.java, 1171575660) as FaceSwapErrorNode?
                    if (errorNode != null) {
                        val errorMessage = errorNode.getErrorMessage()
                        val userVisibleMessage = errorNode.getCachedNullableString(497766598)
                        val errorType = errorNode.getCachedEnum(1636203281, FaceSwapErrorType.FALLBACK) as FaceSwapErrorType
                        val allowRetry = errorNode.getBooleanValue(1354550834)
                        Logger4.error("MsgrFaceSwapImageGeneratorProvider",
                            "Face swap generation error: msg=" + errorMessage + ", userVisible=" + userVisibleMessage +
                                StringResources.get(158) + errorType + ", allowRetry=" + allowRetry)
                        // The user-visible message is preferred, then the raw error message, then
                        // a fixed text. The retry flag comes from the server node.
                        val displayMessage = errorNode.getCachedNullableString(497766598)
                            ?: errorNode.getErrorMessage()
                            ?: "Generation failed. Please try again."
                        return buildFaceSwapError(displayMessage, errorNode.getBooleanValue(1354550834))
                    }
                }
            }
            Logger4.error("MsgrFaceSwapImageGeneratorProvider",
                "Face swap generation failed: no valid response")
            return buildFaceSwapError("An unexpected error occurred. Please try again.")
        }
        // A result that is neither success nor failure throws here. In branch 13 that exception is
        // caught and turned into an error result.
        if (result !is RequestFailure) throw NoWhenBranchMatchedException()
        Logger4.error("MsgrFaceSwapImageGeneratorProvider",
            "Face swap generation failed: " + result.error)
        // Every network failure gets the same retryable message. The underlying error is only
        // logged.
        return buildFaceSwapError("Network error. Please try again.")
    }
}
