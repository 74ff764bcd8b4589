/*
 * Turns a live voice session's combined status, voice state, mute and completion flows into
 * updates of the view model's UI state. launchSessionCollectors starts the combined collector and
 * three session observers, and collectVoiceState merges the four flows into one
 * VoiceSessionStatus2 per emission. invoke handles one such status: it resolves the status, works
 * out captions with fallbacks to the previous UI state, picks what to display (imagine, reels,
 * search or a parsed unified response), parses timeout notifications and a visual canvas, then
 * writes everything in a single uiStateFlow update. Many view model fields (lastResponse,
 * sessionId, currentAction, sessionFlagState, pendingNotification, toastJob) carry over between
 * calls, so each call depends on what earlier calls left behind, and later steps read values that
 * earlier steps in the same call set.
 */
package app.messaging

import X._17i
import X._1Qa
import X._4DP
import X._6sa
import X.A2a
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.facebook.rp.platform.metaai.rsys.MetaAiRsysSdkRealTimeSession
import com.facebook.rp.platform.metaai.rsys.voicestate.LLMResponse
import com.facebook.rp.platform.metaai.rsys.voicestate.MetaAiToastModel
import com.facebook.rp.platform.metaai.rsys.voicestate.VisualCanvas
import com.facebook.rp.platform.metaai.rsys.voicestate.VoiceNotification.SessionTimeoutWarning
import com.facebook.rsys.metaaivoicestate.gen.PsiToolQueryPlan
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Collects the real-time session's voice state and applies each [VoiceSessionStatus2]
 * (RSys voice state) to [viewModel]'s UI state flow.
 */
class MetaAiVoiceStateUpdater(
    private val viewModel: VoiceSessionViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val voiceFlow: AiVoiceFunnel,
    private val conversationId: String?,
    private val callback: (Any?) -> Unit,
    private val enabled: Boolean,
    private val timestamp: Long,
) {
    /** Starts the voice state collector and the session observers when a session exists. */
    fun launchSessionCollectors(scope: CoroutineScope) {
        // With no session nothing is launched; otherwise all four jobs get the same session and
        // the same coroutine context.
        val session = viewModel.realTimeSession ?: return
        // Each collector runs in its own coroutine so that one long-running collect does not hold
        // up the others; all of them live as long as the given scope.
        scope.launch(_1Qa.A00) { collectVoiceState(session) }
        scope.launch(_1Qa.A00) { viewModel.observeRealTimeSessionState(session) }
        scope.launch(_1Qa.A00) { viewModel.observeRealTimeSessionMedia(session) }
        scope.launch(_1Qa.A00) { viewModel.observeRealTimeSessionErrors(session) }
    }

    suspend fun collectVoiceState(session: RealTimeSession) {
        // combine emits only after all four flows have emitted at least once, then emits again
        // whenever any one changes, pairing it with the latest values of the others. The cast
        // requires the session to be the rsys implementation that exposes voiceStateFlow.
        combine(
            session.sessionStatusFlow(),
            (session as MetaAiRsysSdkRealTimeSession).voiceStateFlow,
            session.mutedFlow(),
            session.mediaState.completedFlow,
        ) { sessionStatus, voiceState, isMuted, isCompleted ->
            VoiceSessionStatus2(sessionStatus, voiceState, isMuted, isCompleted)
        }.collect(
            VoiceStateCollector(lifecycleOwner, voiceFlow, viewModel, conversationId, callback, timestamp, enabled),
        )
    }

    /**
     * Processes one combined status per emission. Steps run in a fixed order because later
     * fallbacks read uiStateFlow.value after earlier steps may already have reset or cleared it.
     */
    suspend operator fun invoke(status: VoiceSessionStatus2) {
        val sessionStatus = status.sessionStatus
        val currentRsysState = status.state
        if (currentRsysState?.userContent?.caption?.text != null) {
            // Resetting fields here, before the caption fallbacks below read uiStateFlow.value,
            // means those fallbacks see the reset state for this emission.
            viewModel.uiStateFlow.update { VoiceUiState.resetFields(it, -1048833) }
        }

        // --- Core status resolution ---
        val resolvedStatus = VoiceSessionStatusResolver.resolve(sessionStatus, currentRsysState)
        // The logger may be null, so every marker call below is guarded or null-safe.
        val foaLogger = AiVoiceLoggers.get(viewModel.titleProvider)

        // --- Session status marker ---
        if (foaLogger != null && foaLogger.isMarkerOn()) {
            foaLogger.markerPointVoiceSessionStatus(status)
        }

        // --- Caption extraction ---
        val userCaption =
            if (viewModel.isMicEnabled) {
                // Captions are taken only while the mic is enabled; a null here lets the fallbacks
                // further down keep the previous transcript.
                currentRsysState?.userContent?.caption?.text
            } else {
                null
            }
        val botCaptionContent = currentRsysState?.botContent?.caption
        val botCaption =
            if (viewModel.isMicEnabled && botCaptionContent != null) {
                val captionText = botCaptionContent.text
                // hasPendingTranscript works as a one-time latch: the first non-empty bot caption
                // sets it and logs the first-caption marker, and later captions do not log again
                // unless something else clears the flag.
                if (!captionText.isNullOrEmpty() && !viewModel.hasPendingTranscript) {
                    viewModel.hasPendingTranscript = true
                    foaLogger?.markerPointFirstCaptionFrameReceived()
                }
                captionText
            } else {
                null
            }

        // Raw timestamps are read only while isFirstStart is set; a null here makes the parse step
        // below keep the previous timestamps.
        val captionTimestamps =
            if (viewModel.isFirstStart) {
                currentRsysState?.botContent?.caption?.captionTimestamps
            } else {
                null
            }

        // --- Parse LLMResponse from bot content ---
        val botLlmResponse =
            currentRsysState?.botContent?.llmResponseContents?.let { json ->
                try {
                    // A malformed payload is logged and gives null, so lastResponse keeps its
                    // previous value through the fallback further down.
                    Gson().fromJson(json, LLMResponse::class.java)
                } catch (e: Exception) {
                    MetaAiLog.debug("LLMResponse", "Failed to parse LLMResponse: ${e.message}", null)
                    null
                }
            }

        // --- Extract prompts from bot content ---
        val serverPrompts =
            currentRsysState
                ?.botContent
                ?.textPrompts
                ?.prompts
                ?.mapNotNull { it.text }
                ?.filter { it.isNotBlank() }
                ?: emptyList()

        // --- Callbacks for incoming captions ---
        if (userCaption != null) {
            // The else-if means a bot caption after consent ended only resets fields and cancels
            // when no user caption arrived in the same emission.
            viewModel.onStartCallback()
        } else if (botCaption != null && resolvedStatus == VoiceSessionStatus.CONSENT_ENDED) {
            viewModel.uiStateFlow.update { VoiceUiState.resetFields(it, -257) }
            viewModel.onCancelCallback()
        }

        // --- Stop flow once content arrives after consent ended ---
        if (resolvedStatus == VoiceSessionStatus.CONSENT_ENDED &&
            (userCaption != null || botCaption != null || botLlmResponse != null)
        ) {
            // Any new content after consent ended stops the flow and clears the UI state; the
            // fallbacks below then read whatever clearAll left, not the earlier values.
            viewModel.onStopCallback()
            viewModel.uiStateFlow.update { VoiceUiState.clearAll(it) }
        }

        // --- Caption fallbacks from the previous UI state ---
        val finalUserCaption =
            if (resolvedStatus == VoiceSessionStatus.CONSENT_ENDED && botCaption != null) {
                null
            } else {
                // If this emission brings no new user caption, the previous transcript stays, so
                // captions remain across emissions that only carry status changes.
                userCaption ?: viewModel.uiStateFlow.value.transcript
            }
        // The bot caption is dropped once the session has ENDED, and also while a user transcript
        // exists unless the session is still listening, so the user's speech hides the previous
        // bot answer.
        val finalBotCaption =
            if (resolvedStatus != VoiceSessionStatus.ENDED &&
                (finalUserCaption == null || viewModel.isListening)
            ) {
                botCaption ?: viewModel.uiStateFlow.value.response
            } else {
                null
            }

        // --- Parse caption timestamps ---
        val currentTimestamps =
            if (finalUserCaption != null && !viewModel.isListening) {
                // A user transcript while not listening clears timestamps entirely instead of
                // keeping old ones.
                emptyList<CaptionTimestamp>()
            } else if (captionTimestamps != null) {
                captionTimestamps
                    .split("|")
                    .mapNotNull { entry ->
                        val parts = entry.split(",")
                        // Entries are separated by "|" and fields by ",":
                        // "100,250,0,5|250,400,6,11" gives two CaptionTimestamp values. "1,2,3" is
                        // dropped for having too few parts, and ",,," has four parts but only
                        // three characters, so the length check drops it. A non-numeric field
                        // drops only its own entry.
                        if (parts.size >= 4 && entry.length > 4) {
                            try {
                                CaptionTimestamp(
                                    startTimeMs = parts[0].toLong(),
                                    endTimeMs = parts[1].toLong(),
                                    startIndex = parts[2].toInt(),
                                    endIndex = parts[3].toInt(),
                                )
                            } catch (e: NumberFormatException) {
                                null
                            }
                        } else {
                            null
                        }
                    }
            } else {
                // With no new timestamp string, the timestamps already in the UI state are kept.
                viewModel.uiStateFlow.value.timestamps
            }

        // --- Reset otidFallback if not needed ---
        val currentBotOtid =
            if (finalUserCaption != null ||
                (VoiceSessionStatus.isActive(resolvedStatus) && finalBotCaption == null)
            ) {
                // The otid is cleared whenever the user is speaking, or when the session is active
                // with no bot caption; otherwise the new bot otid is used, falling back to the
                // stored one.
                null
            } else {
                currentRsysState?.botContent?.otid ?: viewModel.uiStateFlow.value.otidFallback
            }

        // --- Update lastResponse ---
        val currentLastResponse =
            if (finalUserCaption != null) {
                // A user caption starts a new turn, so the previous response is dropped; otherwise
                // a newly parsed response replaces it, or the old one stays.
                null
            } else {
                botLlmResponse ?: viewModel.lastResponse
            }
        // The genai display, memory and transparency steps below all read this stored value, so
        // they follow the same clearing rule.
        viewModel.lastResponse = currentLastResponse

        // --- StandardizedResponse (unified response) ---
        val standardizedResponse = currentRsysState?.standardizedResponse?.takeIf { it.isNotEmpty() }

        // --- Populate genai_view_models ---
        var currentDisplayViewModel: ComposerSearchUiState? = null

        // The display is chosen in a fixed order: imagine, then reels, then search. Only the first
        // imagine item is used.
        val genai = viewModel.lastResponse?.genAIViewModels
        if (genai != null) {
            // Check: ImagineViewModel
            val imagineData = genai.imagineViewModel?.imagineRawData?.firstOrNull()
            if (imagineData != null) {
                currentDisplayViewModel =
                    ImagineDisplay(
                        uri = imagineData.uri,
                        mediaType = imagineData.mediaType,
                        prompt = imagineData.prompt,
                        temporaryHandle = imagineData.temporaryHandle,
                        requestId = imagineData.requestId,
                        responseId = imagineData.responseId,
                    )
            } else {
                // Check: ReelsViewModel
                val reelsList = genai.reelsViewModel?.reelsData?.toList()
                // A reels model whose list is empty sets no display at all and does not fall
                // through to the search check.
                if (reelsList != null) {
                    if (reelsList.isNotEmpty()) {
                        // Reels without a thumbnail or link are dropped, so the requireNotNull
                        // calls below cannot fail. If every reel is dropped, ReelsDisplay still
                        // gets an empty list.
                        val reelItems =
                            reelsList
                                .filter { !it.thumbnailUrl.isNullOrBlank() && !it.reelsUrl.isNullOrBlank() }
                                .map { reel ->
                                    ReelItem(
                                        reelsUrl = requireNotNull(reel.reelsUrl),
                                        thumbnailUrl = requireNotNull(reel.thumbnailUrl),
                                        author = reel.author,
                                        profilePictureUrl = reel.profilePictureUrl,
                                    )
                                }
                        currentDisplayViewModel =
                            ReelsDisplay(
                                items = reelItems,
                                onClick = { viewModel.onReelsPillClick() },
                            )
                    }
                } else {
                    // Check: SearchViewModel
                    val search = genai.searchViewModel
                    // Search is shown only when there is a source URL or at least one source.
                    if (search != null && (search.sourceUrl != null || !search.sources.isNullOrEmpty())) {
                        val sourceUrl = search.sourceUrl
                        val hasSourceUrl = sourceUrl != null
                        val onClick = { viewModel.onSearchPillClick() }
                        val sources = search.sources
                        // When sources exist, every facepile favicon goes through the injected
                        // resolver and the URI parser; a favicon whose resolution gives null,
                        // whose parse throws SecurityException or UnsupportedOperationException,
                        // or whose text is empty is skipped. With no facepile list the result is
                        // null; with no sources the plain faviconUri list is used.
                        val faviconUris =
                            if (sources != null && sources.isNotEmpty()) {
                                search.facepileFavicons?.let { favicons ->
                                    val uris = ArrayList<String>()
                                    for (favicon in favicons) {
                                        val resolvedUrl =
                                            (ServiceLocator6.get(19) as MediaUrlResolver)
                                                .resolve(null, favicon.url, favicon.urlFallback)
                                        if (resolvedUrl != null) {
                                            val uri =
                                                try {
                                                    SafeUriParser.parse(resolvedUrl)
                                                } catch (e: SecurityException) {
                                                    null
                                                } catch (e: UnsupportedOperationException) {
                                                    null
                                                }
                                            if (uri != null) {
                                                val uriText = uri.toString()
                                                if (uriText.isNotEmpty()) {
                                                    uris.add(uriText)
                                                }
                                            }
                                        }
                                    }
                                    uris
                                }
                            } else {
                                search.faviconUri?.toList()
                            }
                        // Each source becomes a WEB-typed SearchSource, and its favicon URL, if
                        // any, becomes a SourceImage with zero dimensions.
                        val searchSources =
                            search.sources?.map { source ->
                                SearchSource(
                                    SafeUriParser.parse(source.url),
                                    SearchSourceType.WEB,
                                    null,
                                    source.title,
                                    source.subtitle,
                                    null,
                                    null,
                                    source.faviconUrl?.let { SourceImage(it, null, null, null, null, 0.0f, 0.0f, 0L) },
                                    null,
                                    null,
                                )
                            }
                        currentDisplayViewModel =
                            SearchDisplay(
                                sourceUrl = sourceUrl,
                                hasSourceUrl = hasSourceUrl,
                                onClick = onClick,
                                faviconUris = faviconUris,
                                sources = searchSources,
                            )
                    }
                }
            }
        }

        // --- Handle StandardizedResponse unified response ---
        var currentSessionFlagState: SurveyResult? = null
        // Records whether a new unified payload was handled in this call; the clearing step after
        // this block depends on it.
        var unifiedPayloadHandled = false
        if (standardizedResponse != null) {
            // Only the first item with type 1 and a non-empty payload is considered.
            val payload =
                standardizedResponse
                    .firstOrNull { it.type == 1 && it.payload.isNotEmpty() }
                    ?.payload
            // sessionId holds the last payload string handled, so an identical payload repeated on
            // later emissions is processed only once.
            if (payload != null && payload != viewModel.sessionId) {
                viewModel.sessionId = payload
                val flag = viewModel.sessionFlag
                // The payload is parsed only for a live session or when the flag is on; otherwise
                // the else branch clears currentAction and sets sessionFlagState to null, because
                // the local value is still null there.
                if (viewModel.sessionParams?.isLive == true || flag.value) {
                    val surveyAction =
                        try {
                            val trimmed = payload.trim()
                            // An array payload gives its first object with a non-empty "sections"
                            // array, for example the second entry of
                            // [{"sections":[]},{"sections":[{}]}]; an object payload is used as it
                            // is; anything else gives null.
                            val jsonObj =
                                if (trimmed.startsWith("[")) {
                                    val arr = JSONArray(trimmed)
                                    (0 until arr.length())
                                        .asSequence()
                                        .map { i -> arr.getJSONObject(i) }
                                        .firstOrNull { obj ->
                                            val sections = obj.optJSONArray("sections")
                                            sections != null && sections.length() > 0
                                        }
                                } else if (trimmed.startsWith("{")) {
                                    JSONObject(trimmed)
                                } else {
                                    null
                                }
                            if (jsonObj != null) {
                                val userRef = UserRef(jsonObj)
                                val surveyRequest =
                                    SurveyRequest(
                                        modelId = null,
                                        productSurface = ProductSurface.META_AI_SLV,
                                        incomingTimestamp = 0L,
                                        isByopEligible = false,
                                        useLocalResponse = false,
                                    )
                                UnifiedResponseParser(0).parse(viewModel.titleProvider, userRef, surveyRequest)
                            } else {
                                null
                            }
                        } catch (ex: Exception) {
                            // Any parse failure is reported as a soft error and gives a null
                            // action, which also clears currentAction below.
                            SoftErrorReporter.report(
                                "MetaAiVoiceUnifiedResponseHelper",
                                "Failed to parse unified response payload",
                                ex,
                            )
                            null
                        }
                    viewModel.currentAction = surveyAction
                    // Narrowing to one row happens only when the flag is on; a live session with
                    // the flag off stores the full action but leaves sessionFlagState null.
                    if (surveyAction != null && flag.value) {
                        // Rows are limited to text, link, media, or groups holding a media child,
                        // and the lowest responsePriority wins. For rows [Link, Media, Text] the
                        // Text row (0) is chosen; minByOrNull keeps the first row when priorities
                        // tie.
                        val bestRow =
                            surveyAction.rows
                                .filter { row ->
                                    val content = row.content
                                    content is TextSection ||
                                        content is LinkSection ||
                                        content is MediaSection ||
                                        (content is GroupSection && content.children.any { it.content is MediaSection })
                                }.minByOrNull { responsePriority(it) }
                        if (bestRow != null) {
                            // Builds a copy that holds only the chosen row and keeps the original
                            // timestamps, ids, extras and metadata.
                            val narrowedAction =
                                UnifiedResponse(
                                    surveyAction.createdAtMs,
                                    surveyAction.responseId,
                                    surveyAction.requestId,
                                    listOf(bestRow),
                                    null,
                                    surveyAction.extras,
                                    surveyAction.metadata,
                                )
                            // A group or media row marks the result as rich content.
                            val hasRichContent =
                                narrowedAction.rows.any { it.content is GroupSection || it.content is MediaSection }
                            currentSessionFlagState = SurveyResult(narrowedAction, hasRichContent)
                        }
                    }
                    viewModel.sessionFlagState = currentSessionFlagState
                } else {
                    viewModel.currentAction = null
                    viewModel.sessionFlagState = currentSessionFlagState
                }
                unifiedPayloadHandled = true
            }
        }

        // When no new payload was handled and the user is speaking in a consent-started or active
        // state, sessionId is cleared so the next payload, even an identical one, is parsed again.
        // The action and flag state are also cleared, because the local value is always null on
        // this path.
        if (!unifiedPayloadHandled &&
            finalUserCaption != null &&
            (resolvedStatus == VoiceSessionStatus.CONSENT_STARTED || VoiceSessionStatus.isActive(resolvedStatus))
        ) {
            viewModel.sessionId = null
            viewModel.currentAction = null
            viewModel.sessionFlagState = currentSessionFlagState
        }

        // --- Override displayViewModel with sessionFlagState ---
        val sessionFlagState = viewModel.sessionFlagState
        // sessionFlagState lives on the view model, so a survey result parsed earlier keeps
        // replacing the genai display on later emissions until one of the clearing steps above
        // sets it to null.
        if (sessionFlagState != null) {
            currentDisplayViewModel = sessionFlagState
        }

        // --- Clear state when a display view model is set ---
        if (currentDisplayViewModel != null) {
            // Any display stops the flow and clears the UI state; the final update below copies
            // onto that cleared state.
            viewModel.onStopCallback()
            viewModel.uiStateFlow.update { VoiceUiState.clearAll(it) }
        }

        // Imagine, reels and survey results use the media layout; search and no display fall back
        // to text.
        val displayMode =
            if (currentDisplayViewModel is ImagineDisplay ||
                currentDisplayViewModel is ReelsDisplay ||
                currentDisplayViewModel is SurveyResult
            ) {
                ResponseLayout.MEDIA
            } else {
                ResponseLayout.TEXT
            }

        // --- Memory interception ---
        val memoryResponse = viewModel.lastResponse
        val memoryUpdateViewModel = memoryResponse?.genAIViewModels?.memoryUpdateViewModel
        val memoryUpdate = memoryUpdateViewModel?.memoryUpdate
        // The memory UI appears only while there is no user caption; hasMemoryChanges is true when
        // either the added or the removed list is non-empty.
        val currentMemoryUpdate: MetaAiMemoryUiState? =
            if (finalUserCaption.isNullOrEmpty() && memoryUpdateViewModel != null && memoryUpdate != null) {
                val hasMemoryChanges =
                    !memoryUpdate.addedMemories.isNullOrEmpty() || !memoryUpdate.removedMemories.isNullOrEmpty()
                MetaAiMemoryUiState(
                    disclosureText = memoryUpdateViewModel.memoryDisclosure?.disclosureText,
                    hasMemoryChanges = hasMemoryChanges,
                )
            } else {
                null
            }

        // memoryResponse is the same lastResponse read above, so both notification lookups search
        // the same response under different keys.
        val currentPendingNotification =
            VoiceSessionViewModel.findMemoryNotification(memoryResponse, "ai_studio_memory_update")

        val currentDisclosureNotification =
            VoiceSessionViewModel.findMemoryNotification(viewModel.lastResponse, "ai_studio_memory_disclosure")

        // --- Transparency/AI label ---
        val currentTransparencyData: MetaAiTransparencyData? =
            viewModel.lastResponse
                ?.genAIViewModels
                ?.transparencyViewModel
                ?.let { vm ->
                    val admin = vm.adminText
                    val cta = vm.ctaText
                    val url = vm.ctaUrl
                    // The transparency label is built only when the admin text, CTA text and CTA
                    // URL are all present.
                    if (admin != null &&
                        cta != null && url != null
                    ) {
                        MetaAiTransparencyData(admin, cta, url)
                    } else {
                        null
                    }
                }

        // --- Gate conditions ---
        if (finalBotCaption != null || finalUserCaption != null) {
            // hasCaption is only ever set to true here and never reset, so it stays true once any
            // caption has been seen.
            viewModel.sessionFlags.hasCaption = true
        }

        // --- Connection status text ---
        val previousUiState = viewModel.uiStateFlow.value
        // This starts from the previous status text, so branches that assign nothing keep it
        // unchanged.
        var currentConnectionStatus: CharSequence? = previousUiState.connectionStatus
        val isSpeaking = previousUiState.isSpeaking
        val isEnded = status.isCompleted
        val hasUserCaption = !finalUserCaption.isNullOrEmpty()
        val isConsentOrActive =
            resolvedStatus == VoiceSessionStatus.CONSENT_STARTED || VoiceSessionStatus.isActive(resolvedStatus)

        // The generic status string is shown only with no user caption, video enabled, the user
        // not speaking, and a consent-started or active state; which string is used depends on
        // completion. Otherwise the text is cleared while the user speaks or when consent has
        // ended or failed, replaced by a CTA span when the session has ended, or left as it was.
        if (hasUserCaption || !viewModel.isVideoEnabled || isSpeaking || !isConsentOrActive) {
            if (hasUserCaption && isConsentOrActive ||
                resolvedStatus == VoiceSessionStatus.CONSENT_ENDED ||
                resolvedStatus == VoiceSessionStatus.CONSENT_FAILED
            ) {
                currentConnectionStatus = null
            } else if (sessionStatus is EndedState) {
                // The session job is cancelled and nulled before the CTA is built, so a later
                // ended emission does not cancel it a second time.
                viewModel.sessionJob?.cancel()
                viewModel.sessionJob = null
                currentConnectionStatus =
                    VoiceSessionViewModel.buildCtaSpan(
                        lifecycleOwner,
                        viewModel,
                        callback,
                        timestamp,
                        enabled,
                    )
            }
        } else {
            currentConnectionStatus =
                viewModel.context.getString(
                    if (isEnded) 2132029657 else 2132029659,
                )
        }

        // --- PSI tool query plan ---
        val currentPsiToolQueryPlan: PsiToolQueryPlan? =
            if (resolvedStatus == VoiceSessionStatus.CONSENT_ENDED) {
                // A new query plan is read only when consent has ended; in every other state the
                // previous plan is kept.
                currentRsysState?.psiToolRequest?.psiToolQueryPlan
            } else {
                viewModel.uiStateFlow.value.psiToolQueryPlan
            }

        // --- Session timeout notification from StandardizedResponse ---
        if (standardizedResponse != null) {
            // Only the first payload that is a JSON object typed
            // "GENAIStreamedPayloadNotificationAction", whose content matches
            // TIMEOUT_SECONDS_REGEX, produces a warning. Its first capture group is read as
            // seconds, so a match of "30" becomes SessionTimeoutWarning(30000). Items that do not
            // qualify are skipped with continue, and break stops after the first warning.
            val nonEmptyItems = standardizedResponse.filter { it.payload.isNotEmpty() }
            for (item in nonEmptyItems) {
                val warning =
                    try {
                        val element = JsonParser.parseString(item.payload)
                        if (element !is JsonObject) continue
                        val notification = element.asJsonObject
                        if ("GENAIStreamedPayloadNotificationAction" != notification.get("__typename")?.asString) {
                            continue
                        }
                        val content = notification.get(_4DP.A00(1520))?.asString ?: continue
                        val match = VisualCanvas.TIMEOUT_SECONDS_REGEX.find(content) ?: continue
                        val seconds = match.groupValues[1].toLongOrNull() ?: continue
                        SessionTimeoutWarning(seconds * 1000L)
                    } catch (e: Exception) {
                        MetaAiLog.error("VisualCanvas", "Failed to parse notification content", e)
                        continue
                    }
                // The warning is shown on the main dispatcher only when it differs from the one
                // already pending, so repeated emissions do not show it again.
                if (warning != viewModel.pendingNotification) {
                    viewModel.pendingNotification = warning
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        viewModel.showSessionTimeoutWarning(warning)
                    }
                }
                break
            }
        }

        // --- Parse VisualCanvas from StandardizedResponse ---
        // Type 3 items are skipped, type 2 (GRAPHQL_JSON) is not parsed here; other items are
        // read as JSON, first from "visual_canvas" and "sections" entries, then as a plain
        // array whose first element holds "visual_canvas".
        var visualCanvas: VisualCanvas? = null
        // Stays false unless some item yields a canvas; it decides both the debug log and the
        // fallback to the current canvas below.
        var canvasParsed = false
        if (standardizedResponse != null) {
            for (item in standardizedResponse) {
                val payload = item.payload
                if (payload.isEmpty()) continue
                MetaAiLog.debug(
                    "VisualCanvas",
                    "Processing standardized response item type=${item.type} payloadLen=${item.payload.length}",
                    null,
                )

                if (item.type == 3) continue

                if (item.type == 2) {
                    MetaAiLog.debug(
                        "VisualCanvas",
                        "Skipping GRAPHQL_JSON item — requires Pando deserializer",
                        null,
                    )
                    continue
                }

                // The unified parser is tried first and the legacy array form second; an item that
                // neither can read is skipped, and the first item that parses ends the loop.
                val parsedCanvas =
                    parseUnifiedVisualCanvas(item.payload)
                        ?: parseLegacyVisualCanvas(item.payload)
                        ?: continue

                MetaAiLog.debug(
                    "VisualCanvas",
                    "Parsed VisualCanvas from type=${item.type} hasToast=${parsedCanvas.toastAction != null}",
                    null,
                )
                visualCanvas = parsedCanvas
                canvasParsed = true
                break
            }
            if (!canvasParsed) {
                MetaAiLog.debug(
                    "VisualCanvas",
                    "No VisualCanvas parsed from ${standardizedResponse.size} standardized response items",
                    null,
                )
            }
        }
        if (!canvasParsed) {
            // With no new canvas, the canvas already in the UI state is carried over.
            visualCanvas = viewModel.uiState.value.visualCanvas
        }

        // --- Toast dispatch ---
        // A toast is only dispatched when it differs from the one already on the current canvas.
        val resolvedToast = visualCanvas?.toastAction
        if (resolvedToast != null &&
            resolvedToast != viewModel.uiState.value.visualCanvas?.toastAction
        ) {
            // Only link toasts are dispatched; other toast types are ignored. The previous toast
            // job is cancelled first, so only one link toast runs at a time.
            when (resolvedToast) {
                is LinkToastAction -> {
                    viewModel.toastJob?.cancel()
                    viewModel.toastJob =
                        viewModel.viewModelScope.launch(viewModel.toastDispatcher) {
                            viewModel.showLinkToast(resolvedToast)
                        }
                }
            }
        }

        // Every derived value goes into one state update. MutableStateFlow.update may run the
        // lambda more than once under contention, which repeats the preference read. The bot
        // speaker id falls back to the stored id, but the alt id is taken only from this emission.
        // A canvas flagged resetAll clears the displayed canvas.
        viewModel.uiStateFlow.update { current ->
            val botSpeakerId =
                currentRsysState?.botContent?.botSpeakerId ?: viewModel.uiState.value.botSpeakerId
            val botSpeakerIdAlt = currentRsysState?.botContent?.botSpeakerId
            val transcript = if (viewModel.uiState.value.isTranscriptHidden) null else finalUserCaption
            val voiceTextHintCount =
                viewModel.impressionCache.context
                    .getSharedPreferences("MetaAIVoiceSessionImpressionCache", 0)
                    .getInt("voice_text_hints_impression_count", 0)
            val canvasToShow = if (visualCanvas?.resetAll == true) null else visualCanvas
            current.copy(
                visualCanvas = canvasToShow,
                psiToolQueryPlan = currentPsiToolQueryPlan,
                disclosureNotification = currentDisclosureNotification,
                pendingNotification = currentPendingNotification,
                transparencyData = currentTransparencyData,
                voiceSessionStatus = resolvedStatus,
                memoryUpdate = currentMemoryUpdate,
                genAIViewModel = currentDisplayViewModel,
                connectionStatus = currentConnectionStatus,
                displayMode = displayMode,
                botSpeakerId = botSpeakerId,
                botSpeakerIdAlt = botSpeakerIdAlt,
                otidFallback = currentBotOtid,
                response = finalBotCaption,
                transcript = transcript,
                firstTextPrompt = serverPrompts.firstOrNull(),
                timestamps = currentTimestamps,
                unifiedResponse = viewModel.currentAction,
                voiceTextHintCount = voiceTextHintCount,
                isListening = !status.isCompleted,
                isAudible = !status.isMuted,
            )
        }

        // Every ended status auto-pauses the session and logs a "conversation_auto_paused" event
        // with these fixed arguments.
        if (sessionStatus is EndedState) {
            VoiceSessionViewModel.onAutoPaused(viewModel)
            ThreadEventLogger.logEvent(
                voiceFlow,
                BotType.AI_BOT,
                null,
                viewModel.eventLogger as ThreadEventLogger,
                "conversation_auto_paused",
                viewModel.sessionParams?.threadKey,
                1,
                36,
                Int.MIN_VALUE,
            )
        }
        // onPausedCallback fires only when the status equals an EndedState built from exactly
        // these arguments.
        if (sessionStatus == EndedState(null, null, false, true, false)) {
            viewModel.onPausedCallback()
        }

        // --- Related products from the business agent ---
        val relatedProductIds =
            currentRsysState?.botContent?.bizAgentViewModel?.relatedProductIds?.filterNotNull()
        // A fetch is launched only with a conversation id and at least one non-null product id; it
        // runs on viewModelScope, apart from this call, and every emission that carries ids starts
        // a new one.
        if (!conversationId.isNullOrEmpty() && !relatedProductIds.isNullOrEmpty()) {
            viewModel.viewModelScope.launch {
                viewModel.fetchRelatedProducts(relatedProductIds, conversationId)
            }
        }
    }

    /**
     * Reads "visual_canvas" and inline toast actions from "sections" of a unified response payload.
     * Returns null when neither was found or the payload could not be parsed.
     */
    private fun parseUnifiedVisualCanvas(payload: String): VisualCanvas? {
        try {
            val rootElement = JsonParser.parseString(payload)
            // A non-empty array has each element read as an object, and an object becomes a
            // one-entry list. An empty array or a primitive is logged and gives null, and an
            // element that is not an object throws, which the catch turns into null.
            val responseSections: List<JsonObject> =
                if (rootElement is JsonArray && !rootElement.asJsonArray.isEmpty()) {
                    rootElement.asJsonArray.filterNotNull().map { it.asJsonObject }
                } else if (rootElement is JsonObject) {
                    listOf(rootElement.asJsonObject)
                } else {
                    MetaAiLog.error("VisualCanvas", "UR payload is neither array nor object", null)
                    return null
                }

            var canvas: VisualCanvas? = null
            var inlineToast: ToastAction? = null
            // The canvas comes from the first entry with a non-empty "visual_canvas", using only
            // its first element. The toast comes from the first valid link primitive found under
            // the nested section keys. Each part is searched only until it is found.
            for (sectionObj in responseSections) {
                // Look for visual_canvas directly in the section
                if (canvas == null) {
                    val visualCanvasArray = sectionObj.getAsJsonArray("visual_canvas")
                    if (visualCanvasArray != null && !visualCanvasArray.isEmpty()) {
                        canvas =
                            VisualCanvas.fromJson(
                                Gson().fromJson(visualCanvasArray[0].asJsonObject, VisualCanvas::class.java),
                            )
                    }
                }

                // Iterate sections for inline toast actions
                if (inlineToast == null) {
                    val sections = sectionObj.getAsJsonArray("sections")
                    if (sections != null) {
                        for (el in sections) {
                            if (el == null) continue
                            val topLevel = el.asJsonObject.getAsJsonObject(A2a.A00(175)) ?: continue
                            val delta = topLevel.getAsJsonObject(_17i.A00(174)) ?: continue
                            if ("GenAILinkActionPrimitive" == delta.get("__typename")?.asString) {
                                val model =
                                    MetaAiToastModel(
                                        delta.get("title")?.asString,
                                        delta.get(_6sa.A00(166))?.asString,
                                        delta.get("url")?.asString,
                                        delta.get("category")?.asString,
                                    )
                                // A primitive whose model yields no action is logged, and scanning
                                // carries on to later sections.
                                inlineToast = model.action
                                if (inlineToast == null) {
                                    MetaAiLog.debug(
                                        "VisualCanvas",
                                        "Ignoring invalid GenAILinkActionPrimitive: $model",
                                        null,
                                    )
                                } else {
                                    break
                                }
                            }
                        }
                    }
                }

                // If we found both, stop scanning sections
                if (canvas != null && inlineToast != null) {
                    // Returns as soon as both parts are found, with the toast attached to the
                    // canvas.
                    return canvas.copy(toastAction = inlineToast)
                }
            }
            if (canvas == null && inlineToast != null) {
                // A toast with no canvas gives a canvas whose fields are all null except the
                // toast.
                return VisualCanvas(null, null, null, null, null, null, null, null, null, null, null, inlineToast)
            }
            return canvas
        } catch (ex: Exception) {
            MetaAiLog.error("VisualCanvas", "Failed to parse VisualCanvas from unified response payload", ex)
            return null
        }
    }

    /** Reads "visual_canvas" from the first element of an array payload. */
    private fun parseLegacyVisualCanvas(payload: String): VisualCanvas? {
        try {
            val rootElement = JsonParser.parseString(payload)
            // Only a non-empty array is accepted, for example [{"visual_canvas":[{}]}]; its first
            // element must be an object, and a non-object throws into the catch.
            if (rootElement !is JsonArray || rootElement.asJsonArray.isEmpty()) return null
            val visualCanvasArray =
                rootElement.asJsonArray[0].asJsonObject.getAsJsonArray("visual_canvas")
            if (visualCanvasArray == null || visualCanvasArray.isEmpty()) return null
            val canvasObject = visualCanvasArray[0].asJsonObject
            return VisualCanvas.fromJson(Gson().fromJson(canvasObject, VisualCanvas::class.java))
        } catch (ex: Exception) {
            MetaAiLog.error("VisualCanvas", "Failed to parse VisualCanvas", ex)
            return null
        }
    }

    /**
     * Holds the row ranking used when a unified response is narrowed to a single row.
     */
    companion object {
        /** Lower values are preferred when picking the single section to show. */
        fun responsePriority(section: ResponseSection): Int {
            val content = section.content
            // Text ranks 0, media and groups holding a media child rank 1, and links rank 2. Other
            // groups and every other type rank Int.MAX_VALUE, although the row filter above
            // already removes them.
            return when (content) {
                is TextSection -> 0
                is MediaSection -> 1
                is GroupSection ->
                    if (content.children.any { it.content is MediaSection }) 1 else Int.MAX_VALUE
                is LinkSection -> 2
                else -> Int.MAX_VALUE
            }
        }
    }
}
