/*
 * Routes the outcome of an asynchronous future to a handler chosen by `kind`, with `target`, `ref`
 * and `extra` carrying whatever objects that handler needs. Each branch casts the three slots to
 * its own types, so whoever builds the callback must pair each kind with matching objects, or the
 * cast throws when the future completes. `onSuccess` and `onFailure` use the same kind numbers,
 * and a failure branch often mirrors its success branch with a fallback. Examples are a default
 * sampling result, an empty payload, a "fail" log entry, or a hidden loading indicator. The
 * longest path, kind 1, turns a link-scan result into one analytics event with nested model
 * objects and ends a perf marker on every exit.
 */
package app.messaging

import android.content.Context
import android.widget.RelativeLayout
import com.facebook.auth.usersession.FbUserSession
import com.facebook.fbservice.service.ServiceException
import com.facebook.models.ModelMetadata
import com.facebook.rapidreporting.model.DialogStateData
import com.facebook.smartcapture.download.FbVoltronAndNmlModulesDownloader
import com.google.common.util.concurrent.SettableFuture
import java.util.Collections
import java.util.EnumMap
import java.util.concurrent.CancellationException
import org.json.JSONException

/**
 * Shared future callback; [kind] selects which request the result belongs to.
 */
class TaggedCallback2(
    val kind: Int,
    val target: Any?,
    val ref: Any?,
    val extra: Any?
) : FutureCallback3 {

    /**
     * Holds no state beyond the constructor slots, so the only order that matters is inside each
     * branch: for example, caches are filled before delivery and marker points come before the
     * marker end.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> {
                // `onFailure` makes the same call with the throwable, `extra` and 0 in place of
                // the result, `target` and 1, so the last argument tells the tracker which outcome
                // it received.
                ResultTracker.track(ref as ResultTracker?, DispatchTask.create(result, target, 1))
            }
            1 -> {
                // Kind 1 logs a link-scan result, with `ref` as the scan service, `target` as the
                // click data and `extra` as the session; every exit ends marker 48889857 with a
                // status value.
                val scanResult = result as LinkScanResult?
                val scanLogger = ServiceLocator7.getProvider(
                    (ref as LinkScanService).holder
                ) as LinkScanLogger
                // The session may be null and is passed straight to the analytics provider to pick
                // the logger.
                val session = extra as FbUserSession?
                val request = target as LinkClickData
                val originalUrl = request.originalUrl
                val trackingCodes = request.trackingCodes

                // All three values are required; if any is null, control skips to the marker end
                // with 33 after the `if`, and no event is built.
                if (scanResult != null && originalUrl != null && trackingCodes != null) {
                    // A missing clicked URL is logged as an empty string rather than dropped, so
                    // the event always carries the key.
                    val clickedUrl = request.clickedUrl ?: ""
                    // The nested checks return early only when nothing was produced: both image
                    // lists empty and all three model outputs null or the shared EMPTY sentinel.
                    // For example, byteDoc EMPTY, phishingByteDoc null and extraOutput EMPTY with
                    // no images ends the marker with 33 and logs nothing.
                    if (ResultBuilder2.isEmpty(scanResult.xrayImages) &&
                        ResultBuilder2.isEmpty(scanResult.phishingImages)
                    ) {
                        val empty = ModelOutput.EMPTY
                        val byteDoc = scanResult.byteDoc
                        // `===` compares identity with the sentinel, so an output that only equals
                        // EMPTY in content still counts as present.
                        if (byteDoc == null || byteDoc === empty) {
                            val phishingByteDoc = scanResult.phishingByteDoc
                            if (phishingByteDoc == null || phishingByteDoc === empty) {
                                val extraOutput = scanResult.extraOutput
                                if (extraOutput == null || extraOutput === empty) {
                                    ServiceLocator7.getPerfLogger(scanLogger.loggerHolder)
                                        .markerEnd(48889857, 33.toShort())
                                    return
                                }
                            }
                        }
                    }

                    // The event is filled and sent only when sampled; an unsampled event falls
                    // through to the final marker end with 33 and is never sent.
                    val logEvent = AnalyticsLoggerProvider.forSession(session).createEvent(StringTable11.getString(1340))
                    if (logEvent.isSampled()) {
                        // Only JSONException from the puts is caught here; any other exception
                        // thrown while building the event leaves `onSuccess` without ending the
                        // marker.
                        try {
                            logEvent.putString(StringTable11.getString(389), originalUrl)
                            logEvent.putLong("version", 7L)
                            val userAgent = request.userAgent
                            val pageTitle = request.pageTitle
                            val pageText = request.pageText
                            // The redirect chain is wrapped in an unmodifiable view rather than
                            // copied, so the event sees the request's list as it stands.
                            val redirects = Collections.unmodifiableList(request._redirectChain)
                            logEvent.putString("clicked_url", clickedUrl)
                            // Tracking codes are logged as a one-element list holding the whole
                            // value, not split into separate codes.
                            logEvent.putList("tracking_codes", Collections.singletonList(trackingCodes))
                            logEvent.putString(SharedStrings.getString(326), userAgent)
                            logEvent.putString(StringTable11.getString(791), pageTitle)
                            logEvent.putString(StringTable11.getString(789), pageText)
                            logEvent.putList("redirection_chain", redirects)

                            var byteDoc: ModelOutput? = scanResult.byteDoc
                            // The model block runs when any of the five outputs is non-null, even
                            // if all were the EMPTY sentinel. `extraOutput` only gates this block;
                            // nothing below reads it.
                            if (byteDoc != null || scanResult.xrayImages != null || scanResult.phishingImages != null ||
                                scanResult.phishingByteDoc != null || scanResult.extraOutput != null
                            ) {
                                // These flags are copied into `iab_models` at the end, but only if
                                // at least one model child was produced.
                                val isE2ee = request._isE2EE
                                val isEpd = request._isEPD
                                val iabModels = IabModelsObject(0)
                                val byteDocObject = ByteDocObject(0)
                                val phishingByteDocObject = PhishingByteDocObject(0)
                                val xrayImagesObject = XrayImagesObject(0)
                                val phishingImagesObject = PhishingImagesObject(0)
                                val xrayImages = scanResult.xrayImages
                                val phishingImages = scanResult.phishingImages
                                // From here the code treats byteDoc, and phishingByteDoc below, as
                                // required whenever this block runs; a null value throws instead
                                // of being skipped.
                                byteDoc!!
                                val empty = ModelOutput.EMPTY
                                // If byteDoc matches the EMPTY sentinel, it is reset to null so
                                // the final check omits it, and no "bytedoc" child is added.
                                val byteDocEmpty = CollectionFactory.isSame(byteDoc, empty)

                                // Stays null unless a "phishing_bytedoc" child is actually added,
                                // which makes it a marker for the final check.
                                var phishingDoc: ModelOutput? = null
                                if (!byteDocEmpty) {
                                    byteDocObject.put("version", byteDoc.version)

                                    val scores = byteDoc.scores
                                    val scoreCount = scores.size
                                    // Each list is sized to its source before the copy, and each
                                    // value is converted to a double for the JSON-style object.
                                    val scoreData = CollectionFactory.newSizedList(scoreCount)
                                    var idx = 0
                                    while (idx < scoreCount) {
                                        // The helper's return value becomes the next index, so the
                                        // loop ends only as the helper moves the index past
                                        // scoreCount.
                                        idx = SharedHelpers.addAsDouble(scoreData, scores, idx)
                                    }
                                    byteDocObject.putList("scores", scoreData)

                                    val embeddings = byteDoc.embeddings
                                    val embeddingCount = embeddings.size
                                    val embedData = CollectionFactory.newSizedList(embeddingCount)
                                    var idx2 = 0
                                    while (idx2 < embeddingCount) {
                                        idx2 = SharedHelpers.addAsDouble(embedData, embeddings, idx2)
                                    }
                                    byteDocObject.putList("embeddings", embedData)

                                    // Metadata is stored as one stringified value rather than as a
                                    // nested object.
                                    byteDocObject.put("meta_data", CoroutineUtils.stringify(byteDoc.metaData))
                                    iabModels.putChild(byteDocObject, "bytedoc")
                                } else {
                                    byteDoc = null
                                }

                                val phishingByteDoc = scanResult.phishingByteDoc
                                phishingByteDoc!!
                                // This branch uses an identity check with the sentinel, while
                                // byteDoc above uses `CollectionFactory.isSame`.
                                if (phishingByteDoc !== empty) {
                                    val raw = phishingByteDoc.embeddings
                                    val rawCount = raw.size
                                    val embedList = CollectionFactory.newSizedList(rawCount)
                                    var ei = 0
                                    while (ei < rawCount) {
                                        ei = SharedHelpers.addAsDouble(embedList, raw, ei)
                                    }
                                    // Phishing embeddings pass through `normalizeEmbeddings`
                                    // before storage, while byteDoc embeddings above are stored as
                                    // copied.
                                    val packedEmbed = LinkScanLogger.normalizeEmbeddings(embedList)

                                    phishingByteDocObject.put("version", phishingByteDoc.version)
                                    val scores = phishingByteDoc.scores
                                    val scoreCount = scores.size
                                    val scoreData = CollectionFactory.newSizedList(scoreCount)
                                    var si = 0
                                    while (si < scoreCount) {
                                        si = SharedHelpers.addAsDouble(scoreData, scores, si)
                                    }
                                    phishingByteDocObject.putList("scores", scoreData)
                                    phishingByteDocObject.putList("embeddings", packedEmbed)
                                    phishingByteDocObject.put("meta_data", CoroutineUtils.stringify(phishingByteDoc.metaData))
                                    iabModels.putChild(phishingByteDocObject, "phishing_bytedoc")
                                    phishingDoc = phishingByteDoc
                                }

                                // Each xray image becomes one entry in a map keyed by the image
                                // key, with the URL hash used when no key exists. Images without a
                                // URI are skipped, and a later image with a duplicate key replaces
                                // the earlier one.
                                if (!ResultBuilder2.isEmpty(xrayImages) && xrayImages != null) {
                                    val itqMap: MutableMap<String, Any> = CollectionFactory.newHashMap()
                                    // The loop walks a copy of the list, so the writes back to
                                    // each item (`itqOutput`, `key`) change the items but not the
                                    // list being iterated.
                                    for (fi in ListUtils2.copyList(xrayImages) as List<ResultBuilder2>) {
                                        val itqItem = XrayImageObject(0)
                                        val fiUri = fi.uri
                                        if (fiUri != null) {
                                            itqItem.put("url", fiUri.toString())

                                            // Scores and embeddings are read as float lists and
                                            // widened to doubles one by one.
                                            val scoreSrc = SetFactory2.asFloatList(fi.scores)
                                            val scoreBuf = ListCopier2.newListSizedFor(scoreSrc)
                                            for (value in scoreSrc) {
                                                scoreBuf.add(CoroutineUtils.unboxFloat(value).toDouble())
                                            }
                                            itqItem.putList("scores", scoreBuf)

                                            val embedSrc = SetFactory2.asFloatList(fi.embeddings)
                                            val embedBuf = ListCopier2.newListSizedFor(embedSrc)
                                            for (value in embedSrc) {
                                                embedBuf.add(CoroutineUtils.unboxFloat(value).toDouble())
                                            }
                                            itqItem.putList("embeddings", embedBuf)

                                            // A computed ITQ output is cached on the item, so the
                                            // bit-packing runs at most once per image, even across
                                            // repeated callbacks on the same result.
                                            var itqOut = fi.itqOutput
                                            if (itqOut == null) {
                                                val rawBytes = fi.embeddings
                                                val length = rawBytes.size
                                                // This exception is not a JSONException, so the
                                                // catch below does not handle it and the marker is
                                                // left open.
                                                if (length % 8 != 0) {
                                                    throw CollectionFactory.illegalArgument("Size of embedding must be multiple of 8")
                                                }
                                                // One bit per embedding value, set when the value is positive.
                                                val packedBytes = ByteArray(length / 8)
                                                // Worked example: eight values [0.5, -1, 0, 2, 0, 0,
                                                // 0, 3] set bits 7, 4 and 0 (the first value is the
                                                // highest bit), giving 128+16+1 = 145, stored as the
                                                // signed byte -111. Zero counts as not positive.
                                                var ri = 0
                                                while (ri < length) {
                                                    var bi = 0
                                                    do {
                                                        val exact = ri + bi
                                                        if (rawBytes[exact] > 0f) {
                                                            // Because `ri` is a multiple of 8 and `bi` stays
                                                            // below 8, `exact / 8` equals `ri / 8`, so all eight
                                                            // bits of a group land in the same byte.
                                                            packedBytes[exact / 8] = (packedBytes[exact / 8].toInt() or
                                                                    (1 shl (8 - bi - 1))).toByte()
                                                        }
                                                    } while (++bi < 8)
                                                    ri += 8
                                                }
                                                // The packed bytes are turned into a string by the
                                                // registry's encoder before they are cached and
                                                // logged.
                                                itqOut = CodecRegistry.ENCODER.encode(packedBytes)
                                                fi.itqOutput = itqOut
                                            }
                                            itqItem.put("itq_output", itqOut)
                                            itqItem.put("meta_data", CoroutineUtils.stringify(fi.metaData))
                                            itqItem.put("version", fi.version)

                                            // A missing key is filled from a hash of the URI
                                            // string and stored on the item. If the hash is also
                                            // null, the image is left out of the map after its
                                            // fields were built.
                                            var fid = fi.key
                                            if (fid == null) {
                                                fid = UrlHasher.hash(fi.uri.toString())
                                                fi.key = fid
                                                if (fid == null) {
                                                    continue
                                                }
                                            }
                                            itqMap[fid] = itqItem
                                        }
                                    }
                                    // The map is attached even when every image was skipped, so
                                    // "images" can be empty.
                                    xrayImagesObject.putMap("images", itqMap)
                                    // The version comes only from the first image in the list;
                                    // other images' versions appear only in their own entries.
                                    xrayImagesObject.put(
                                        "version",
                                        (ListUtils2.copyList(xrayImages)[0] as ResultBuilder2).version
                                    )
                                    iabModels.putChild(xrayImagesObject, "xray_v3_itq")
                                }

                                // Phishing images follow the xray loop with three differences:
                                // embeddings are normalized, `itq_output` is a fixed value with no
                                // bit-packing, and the child key is "phishing_fbnet".
                                if (!ResultBuilder2.isEmpty(phishingImages) && phishingImages != null) {
                                    val itqMap: MutableMap<String, Any> = CollectionFactory.newHashMap()
                                    for (fi in ListUtils2.copyList(phishingImages) as List<ResultBuilder2>) {
                                        val itqItem = PhishingImageObject(0)
                                        val fiUri = fi.uri
                                        if (fiUri != null) {
                                            val embedSrc = SetFactory2.asFloatList(fi.embeddings)
                                            val embedBuf = ListCopier2.newListSizedFor(embedSrc)
                                            for (value in embedSrc) {
                                                embedBuf.add(CoroutineUtils.unboxFloat(value).toDouble())
                                            }
                                            val packedEmbed = LinkScanLogger.normalizeEmbeddings(embedBuf)
                                            itqItem.put("url", fiUri.toString())

                                            val scoreSrc = SetFactory2.asFloatList(fi.scores)
                                            val scoreBuf = ListCopier2.newListSizedFor(scoreSrc)
                                            for (value in scoreSrc) {
                                                scoreBuf.add(CoroutineUtils.unboxFloat(value).toDouble())
                                            }
                                            itqItem.putList("scores", scoreBuf)
                                            itqItem.putList("embeddings", packedEmbed)
                                            itqItem.put("itq_output", "")
                                            itqItem.put("meta_data", CoroutineUtils.stringify(fi.metaData))
                                            itqItem.put("version", fi.version)

                                            // The same key fallback as in the xray loop applies:
                                            // the key comes from a hash of the URI, is written
                                            // back to the item, and the image is skipped if the
                                            // hash is null.
                                            var fid = fi.key
                                            if (fid == null) {
                                                fid = UrlHasher.hash(fi.uri.toString())
                                                fi.key = fid
                                                if (fid == null) {
                                                    continue
                                                }
                                            }
                                            itqMap[fid] = itqItem
                                        }
                                    }
                                    phishingImagesObject.putMap("images", itqMap)
                                    phishingImagesObject.put(
                                        "version",
                                        (ListUtils2.copyList(phishingImages)[0] as ResultBuilder2).version
                                    )
                                    iabModels.putChild(phishingImagesObject, "phishing_fbnet")
                                }

                                // The image lists count here when merely non-null, even if empty,
                                // so `iab_models` with its version and flags can be attached with
                                // no image child.
                                if (byteDoc != null || phishingDoc != null || xrayImages != null || phishingImages != null) {
                                    iabModels.put("version", "iab_models:0")
                                    iabModels.putBoolean("is_e2ee", isE2ee)
                                    iabModels.putBoolean("is_epd", isEpd)
                                    logEvent.putObject(iabModels, "iab_models")
                                }
                                // The send is inside the model block, so a sampled event whose
                                // five outputs are all null is never sent, yet the marker still
                                // ends with 2 below.
                                logEvent.send()
                            }
                            // The normal path ends with 2 and a JSON failure ends with 3; the
                            // other exits in this branch use 33.
                            ServiceLocator7.getPerfLogger(scanLogger.loggerHolder)
                                .markerEnd(48889857, 2.toShort())
                            return
                        } catch (e: JSONException) {
                            ServiceLocator7.getPerfLogger(scanLogger.loggerHolder)
                                .markerEnd(48889857, 3.toShort())
                            Logger4.logError(LinkScanLogger.LOG_TAG, "error while parsing jsonobject", e)
                            return
                        }
                    }
                }
                ServiceLocator7.getPerfLogger(scanLogger.loggerHolder)
                    .markerEnd(48889857, 33.toShort())
            }
            2 -> {
                // Kind 2 turns a sampling-config query into a result for the `extra` future, with
                // defaults of rate 1.0 and not saved.
                val samplingResult = result as ArchiveGridResult?
                var hasResult = false
                var isSaved = false

                if (samplingResult != null) {
                    val wrapper = samplingResult.getData() as ValueHolderE2?
                    val data = wrapper?.getSamplingConfig()
                    if (data != null) {
                        hasResult = data.hasSampleRate()
                        // Saved is true only when the flag is present and set; a missing flag
                        // keeps the default false.
                        if (data.hasSavedFlag() && data.isSaved()) {
                            isSaved = true
                        }
                    }
                }

                // The rate is read again only when the config reports having one; otherwise 1.0
                // stands. The marker point records which case occurred.
                var sampleRate = 1.0
                if (hasResult) {
                    val inner = samplingResult?.getData() as ValueHolderE2?
                    val innerData = inner?.getSamplingConfig()
                    if (innerData != null) {
                        sampleRate = innerData.getSampleRate()
                    }
                    ProviderFactory.perfLoggerOf((ref as SamplingRequest).holder.provider)
                        .markerPoint(48899108, "has_result")
                } else {
                    ProviderFactory.perfLoggerOf((ref as SamplingRequest).holder.provider)
                        .markerPoint(48899108, "no_result")
                }
                // The marker ends with 2 before the future is set. The failure branch for kind 2
                // sets the same future to 1.0 and false, so callers always get a value.
                ProviderFactory.perfLoggerOf((ref as SamplingRequest).holder.provider)
                    .markerEnd(48899108, 2.toShort())
                (extra as ResultFuture2).set(SamplingRequest.create(sampleRate, isSaved))
            }
            3 -> {
                // Kind 3 copies each response entry into the session cache before delivery, so the
                // cache is filled when the callback runs. A null response skips caching but is
                // still passed to `fromMap` and delivered.
                val sessionResponse = result as Map<*, *>?
                if (sessionResponse != null) {
                    val factProvider = ref as SessionStore
                    val entries = sessionResponse.entries
                    for (entry in entries) {
                        (ServiceLocator7.getProvider(factProvider.cacheProvider) as SessionCache)
                            .put(CollectionFactory.keyOf(entry), CollectionFactory.valueOf(entry))
                    }
                }
                ProviderHelpers.deliver(
                    AnimationEventBuilder.fromMap(sessionResponse),
                    target as PayloadCallback?,
                    extra
                )
            }
            4 -> {
                // Kind 4 continues the nonce flow when a nonce arrives, passing `target` as a list
                // of strings.
                val nonce = result as String?
                val caller = ref as NonceFetcher?
                val callback = extra as NonceCallback

                if (nonce != null) {
                    NonceFetcher.continueWithNonce(callback, caller, nonce, target as List<String>?)
                } else {
                    // For a null nonce, EMPTY_NONCE is added to the caller's reason collection
                    // before `onError`, so the callback already sees the reason when it runs.
                    val error = NonceError.EMPTY_NONCE
                    val reasons = target as MutableCollection<NonceError>?
                    val exception = NonceException("Nonce provider returned a null nonce")
                    ListUtils2.addAllTo(Collections.singletonList(error), reasons)
                    callback.onError(exception)
                }
            }
            5 -> {
                // Kind 5 ends the outer future at once with null if the counter is closed.
                // Otherwise the pending inner future's completion is forwarded to it on a direct
                // executor. If there is no pending future, nothing completes the outer future
                // here.
                val badgeCounter = ref as BadgeCounter
                BadgeCounter.DEFAULT_FLAGS
                if (badgeCounter.closed) {
                    MessagingUtils.setResult(target, null)
                } else {
                    val innerFuture = BadgeCounter.pendingFuture(badgeCounter)
                    if (innerFuture != null) {
                        val future = target as SettableFuture<Any?>?
                        val callerCtx = extra as CompletionTarget?
                        innerFuture.addListener(ForwardingListener(callerCtx, future), DirectExecutor.INSTANCE)
                    }
                }
            }
            6 -> {
                // Kind 6 walks result → viewer → blocked profiles → edges, and a null at any level
                // gives an empty list, so the loader still receives a result.
                val gridResult = result as ArchiveGridResult?
                val outerHolder = gridResult?.getData() as BlockedPeopleQueryData?
                val middleHolder = outerHolder?.getViewer()
                val innerHolder = middleHolder?.getBlockedProfiles()
                val specItems = innerHolder?.getEdges() ?: listOf<BlockedProfileEdge>()

                val sessionEntries = CollectionFactory.newList()
                for (edge in specItems as List<BlockedProfileEdge>) {
                    // Edges without a node, profile or id are skipped rather than failing the
                    // whole list.
                    val threadStateUtil = edge.getNode() ?: continue
                    val primerInfo = threadStateUtil.getProfile() ?: continue
                    val userId = primerInfo.getId() ?: continue

                    val sessionInfo = threadStateUtil.getDisplayName()
                    // A missing display name or missing text becomes an empty name.
                    val sessionId = if (sessionInfo != null && sessionInfo.getText() != null) {
                        sessionInfo.getText()
                    } else {
                        ""
                    }

                    val statusInfo = primerInfo.getBlockInfo()
                    val blockStatus = statusInfo?.getBlockType()
                    // The block time is boxed only when the profile reports having one, so absent
                    // times stay null instead of becoming 0.
                    val createTime = if (primerInfo.hasBlockTime()) {
                        CoroutineUtils.boxLong(primerInfo.getBlockTime())
                    } else {
                        null
                    }

                    sessionEntries.add(BlockedPerson().apply {
                        this.id = userId
                        this.name = sessionId
                        this.blockType = blockStatus
                        this.blockTime = createTime
                    })
                }
                // Results are delivered even when empty, with the session, loader and callback
                // taken from the slots.
                BlockedPeopleLoader.deliverResults(
                    extra as FbUserSession?,
                    ref as BlockedPeopleLoader?,
                    target as BlockedPeopleCallback?,
                    sessionEntries
                )
            }
            7 -> {
                // Kinds 7 and 8 log the same "success" entry and differ only in stage, PRIMARY
                // here and SECONDARY below; their failure branches add an error message and code.
                val logWriteSink = (extra as EventLoggingContext).sink
                val entry = LogEventFactory.create(ref as LogEventSpec?, "success")
                entry.setStage(EventStage.PRIMARY)
                logWriteSink.log(entry)
            }
            8 -> {
                val logWriteSink = (extra as EventLoggingContext).sink
                val entry = LogEventFactory.create(ref as LogEventSpec?, "success")
                entry.setStage(EventStage.SECONDARY)
                logWriteSink.log(entry)
            }
            9 -> {
                // Kind 9 treats only a true result as success; null and false both go to the retry
                // handler with the session and request from `target` and `ref`.
                val success = result as Boolean?
                if (success != null && success) {
                    val launcher = (extra as VerificationFlow).launcher
                    // With no launcher, a successful result does nothing.
                    if (launcher != null) {
                        IntentLauncher.launch(
                            null,
                            launcher,
                            IntConstants.DEFAULT
                        )
                    }
                } else {
                    (extra as VerificationFlow).retryHandler.retry(
                        target as FbUserSession?,
                        ref as VerificationRequest?
                    )
                }
            }
            // Kind 10 ignores success; only its failure branch acts, by showing a service error
            // dialog.
            10 -> { }
            11 -> {
                // Kind 11 fills the report sheet. If the result, data or sheet is missing, neither
                // `loaded` nor the loading indicator changes.
                val gridResult = result as ArchiveGridResult?
                if (gridResult != null) {
                    val sheetData = gridResult.getData() as SheetQueryData?
                    if (sheetData != null && sheetData.getSheet() != null) {
                        val controller = ref as ReportSheetController
                        val userSession = extra as FbUserSession?
                        val execList = target as ComponentFactory?
                        val sheet = sheetData.getSheet()
                        val fragment = sheet?.getFragment()
                        val instance = controller.views

                        if (execList != null && fragment != null) {
                            val surface = instance.container
                            val params = surface?.layoutParams
                                    as RelativeLayout.LayoutParams
                            val canvas = instance.lithoView
                            // The component is built only when the view and its `A0B` are
                            // non-null; otherwise the container is styled without new content.
                            if (canvas != null && canvas.A0B != null) {
                                val litho = execList.create(userSession, fragment)
                                // When the factory returns nothing, loading is marked finished and
                                // the indicator is hidden, but the corner radius and layout rule
                                // below are not applied.
                                if (litho == null) {
                                    controller.loaded = true
                                    val effect = controller.loadingIndicatorProvider.get() as LoadingIndicator
                                    effect.hide()
                                    return
                                }
                                canvas.A13(litho)
                            }
                            surface?.setCornerRadius(40.0f)
                            // Rule 12 is `RelativeLayout.ALIGN_PARENT_BOTTOM`, which pins the
                            // container to the bottom of its parent; the params must be set back
                            // on the view to take effect.
                            params.addRule(12)
                            surface?.layoutParams = params
                        }

                        // Reached both after building the component and when the factory or
                        // fragment is missing, so the indicator is hidden in each of those cases.
                        controller.loaded = true
                        val hook = controller.loadingIndicatorProvider.get() as LoadingIndicator
                        hook.hide()
                    }
                }
            }
            12 -> {
                // Kind 12 stores the config data on the dialog state before `refresh`, so the
                // refresh reads the new data. A null result or null data shows the error instead.
                val gridResult = result as ArchiveGridResult?
                if (gridResult != null) {
                    val data = gridResult.getData()
                    if (data != null) {
                        val state = target as DialogStateData
                        state.configData = data as DialogConfigData
                        (ref as ReportDialogController).refresh()
                        return
                    }
                }
                ReportDialogController.showError(ref)
            }
            13 -> {
                // Kind 13 follows the same pattern with the dialog content, and also falls back to
                // the error when the content itself is null.
                val gridResult = result as ArchiveGridResult?
                if (gridResult != null) {
                    val data = gridResult.getData()
                    if (data != null) {
                        val limitData = (data as DialogContentQueryData).getContent()
                        if (limitData != null) {
                            val dialog = target as DialogStateData
                            dialog.contentData = limitData
                            (ref as ReportDialogController).refresh()
                            return
                        }
                    }
                }
                ReportDialogController.showError(ref)
            }
            else -> {
                // Kind 14 and any other kind map three asset paths to OCR model parts; all three
                // must exist, or the downloader reports a failure with no throwable.
                val metadata = result as ModelMetadata?
                if (metadata != null) {
                    val assetMeta = metadata.getAssetMetadata("det_model_")
                    val modelMeta = metadata.getAssetMetadata("rcg_model_")
                    val configMeta = metadata.getAssetMetadata("ocr_config_")

                    if (assetMeta != null && modelMeta != null && configMeta != null) {
                        val mapping = EnumMap<OcrModelPart, String>(OcrModelPart::class.java)
                        mapping[OcrModelPart.DETECTOR] = assetMeta.path
                        mapping[OcrModelPart.RECOGNIZER] = modelMeta.path
                        mapping[OcrModelPart.CONFIGURATION] = configMeta.path
                        (target as OcrModelsCallback).onModelsReady(mapping)
                        return
                    }
                }
                FbVoltronAndNmlModulesDownloader.reportFailure(
                    ref as FbVoltronAndNmlModulesDownloader?,
                    target as OcrModelsCallback?,
                    null
                )
            }
        }
    }

    /**
     * Uses the same kind numbers as `onSuccess`; kinds with no case of their own fall to the final
     * dialog-dismiss branch.
     */
    override fun onFailure(throwable: Throwable) {
        when (kind) {
            0 -> {
                ResultTracker.track(ref as ResultTracker?, DispatchTask.create(throwable, extra, 0))
            }
            // Failures for kind 1 are ignored, so marker 48889857 is not ended on this path.
            1 -> { }
            2 -> {
                Logger4.logError(
                    SamplingRequest.LOG_TAG,
                    "Failure fetching custom sampling GraphQL response",
                    throwable
                )
                // Sets the same defaults the success path uses when no rate is present, then ends
                // the marker with 3.
                val result = extra as ResultFuture2
                val request = ref as SamplingRequest
                result.set(SamplingRequest.create(1.0, false))
                ServiceLocator7.getPerfLogger(request.holder)
                    .markerEnd(48899108, 3.toShort())
            }
            3 -> {
                // Delivers a payload built from an empty map, so the callback gets a value and the
                // session cache is not touched.
                ProviderHelpers.deliver(
                    ProviderHelpers.build(ProviderHelpers.newBuilder(), MapFactory2.createMap()),
                    target as PayloadCallback?,
                    extra
                )
            }
            4 -> {
                extra as NonceCallback
                // Records the creation error in the reason collection before `onError`, matching
                // the ordering of the null-nonce case.
                val error = NonceError.CLIENT_CREATE_NONCE_ERROR
                val reasons = target as MutableCollection<NonceError>?
                val exception = NonceException("Unable to get nonce from provider", throwable)
                ListUtils2.addAllTo(Collections.singletonList(error), reasons)
                extra.onError(exception)
            }
            // The target future is set to `extra` whether or not the failure was a cancellation.
            5 -> {
                if (throwable !is CancellationException) {
                    BadgeCounter.DEFAULT_FLAGS
                }
                (target as ResultFuture2).set(extra)
            }
            6 -> {
                Logger4.logError(
                    TagStrings.getString(59),
                    "GraphQL query to get blocked people failed",
                    throwable
                )
                // The failure callback runs on the loader's executor rather than the thread that
                // completed the future.
                ServiceLocator7.getExecutor((ref as BlockedPeopleLoader).queryHolder)
                    .execute(BlockedPeopleFailureTask(target as BlockedPeopleCallback?, throwable))
            }
            7 -> {
                // The message is null when the wrapped exception has no cause; the code is always
                // written as text.
                val error = ServiceException.fromThrowable(throwable)
                extra as EventLoggingContext
                val sink = extra.sink
                val entry = LogEventFactory.create(ref as LogEventSpec?, "fail")
                entry.setStage(EventStage.PRIMARY)
                entry.params.put(
                    "error_message",
                    if (error.cause == null) null else error.cause.toString()
                )
                entry.params.put("error_code", error.errorCode.toString())
                sink.log(entry)
            }
            8 -> {
                val error = ServiceException.fromThrowable(throwable)
                extra as EventLoggingContext
                val sink = extra.sink
                val entry = LogEventFactory.create(ref as LogEventSpec?, "fail")
                entry.setStage(EventStage.SECONDARY)
                entry.params.put(
                    "error_message",
                    if (error.cause == null) null else error.cause.toString()
                )
                entry.params.put("error_code", error.errorCode.toString())
                sink.log(entry)
            }
            9 -> {
                // Passes the failure to the flow's failure handler together with `target`.
                SharedHelpers.reportFailure((extra as VerificationFlow).failureHandler, target, throwable)
            }
            10 -> {
                // Shows the error in the context from `target`, using the session from `ref`.
                val error = ServiceException.fromThrowable(throwable)
                ErrorDialogs.showServiceError(
                    ref as FbUserSession?,
                    error,
                    target as Context?
                )
            }
            11 -> {
                // The controller is notified first, then the indicator is hidden through its
                // provider.
                val hook = ref as ReportSheetController
                hook.onLoadFailed()
                LoadingIndicator.hideFrom(hook.loadingIndicatorProvider)
            }
            14 -> {
                // Unlike the success path's null, the throwable is passed on so the callback can
                // see the cause.
                FbVoltronAndNmlModulesDownloader.reportFailure(
                    ref as FbVoltronAndNmlModulesDownloader?,
                    target as OcrModelsCallback?,
                    throwable
                )
            }
            else -> {
                // Covers kinds 12, 13 and any kind not listed. On success those two kinds show an
                // error for missing data, while a failure closes the dialog outright.
                val receiver = ref as ReportDialogController
                receiver.dismiss(IntConstants.DEFAULT)
            }
        }
    }
}
