/*
 * Sends GraphQL requests to a notes backend to create, delete and fetch a note. createNote turns a
 * draft's enum ordinals and optional fields into one nested "data" input, attaches an idempotence
 * token and an entry point, and adds session feature flags through putSessionFlags. It then
 * submits the mutation and walks cached response trees down to a note fragment. deleteNote rejects
 * non-positive ids before any request and treats a response without a deleted id as failure.
 * getNote sends a source and note id and returns the mapped note or null. The lateinit fields must
 * be set before any method runs, and createNote and deleteNote turn caught exceptions into failure
 * objects while getNote lets them propagate.
 */
package com.facebook.presence.note.graphql.mutator

import app.messaging.ActivityPayload
import app.messaging.AnimationHelper3
import app.messaging.CollectionFactory
import app.messaging.ColorHelper
import app.messaging.Constants
import app.messaging.ContextUtil
import app.messaging.CoroutineAwaitHelper
import app.messaging.CoroutineErrors
import app.messaging.CreateNoteFailure
import app.messaging.CreateNoteMutationData
import app.messaging.CreateNoteSuccess
import app.messaging.DeleteNoteFailure
import app.messaging.DeleteNoteResponse
import app.messaging.DeleteNoteSuccess
import app.messaging.DeleteNoteTree
import app.messaging.ErrorClassifier
import app.messaging.EventCallback
import app.messaging.FutureLauncher2
import app.messaging.GetNoteResponse
import app.messaging.GraphQLMutationBase
import app.messaging.GraphQLQueryBase
import app.messaging.GraphQLResults
import app.messaging.EventData3
import app.messaging.ThreadViewHelper
import app.messaging.IteratorHelpers
import app.messaging.ListFactory
import app.messaging.ListUtils2
import app.messaging.Lists
import app.messaging.LogMessages
import app.messaging.LongParser
import app.messaging.NoteDraft
import app.messaging.NoteFragment
import app.messaging.NoteLogger
import app.messaging.NoteMapper
import app.messaging.NoteNodeSpec
import app.messaging.NoteSource
import app.messaging.NoteTreeChild
import app.messaging.NoteTreeHolder
import app.messaging.NotesQueryData
import app.messaging.RequestExecutor
import app.messaging.RetryPolicy
import app.messaging.ScopedProvider
import app.messaging.ServiceLocator2
import app.messaging.ServiceLocatorNotes
import app.messaging.SoftErrors
import app.messaging.StatusFeatureChecker
import app.messaging.StringKeys
import app.messaging.StringLookup
import app.messaging.StringPool
import app.messaging.StringResources
import app.messaging.StringTable4
import app.messaging.StringTable5
import app.messaging.StringUtils2
import app.messaging.ElementNode
import com.facebook.analytics.structuredlogger.enums.MsgrNoteEntryPoint
import com.facebook.auth.usersession.FbUserSession
import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.graphql.error.GraphQLError
import com.facebook.graphql.executor.GraphQLResult
import com.facebook.graphql.query.GraphQlQueryParamSet
import com.facebook.presence.api.model.NoteWithUserInfo
import com.facebook.presence.note.settings.model.NotesAudienceControlType
import com.facebook.presence.note.settings.model.NotesAudienceListType
import com.facebook.presence.status.data.model.StatusElementModel.StatusActivityElementModel
import com.facebook.presence.status.data.model.StatusElementModel.StatusEmojiElementModel
import com.facebook.presence.status.data.model.StatusElementModel.StatusGifElementModel
import com.facebook.presence.status.data.model.StatusElementModel.StatusLocationElementModel
import com.facebook.presence.status.data.model.StatusElementModel.StatusMusicElementModel
import com.facebook.presence.status.data.model.StatusElementModel.StatusPhotoElementModel
import com.facebook.xapp.messaging.capability.vector.Capabilities
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * GraphQL implementation of the Notes/Status mutator.
 * Handles create, delete, and get operations with the notes backend.
 */
class GraphQLNotesMutator {

    /**
     * Session used for feature flags and for mapping response fragments in createNote and getNote;
     * deleteNote submits with its own session parameter instead.
     */
    lateinit var userSession: FbUserSession
    /**
     * Read only by deleteNote, to report a non-positive note id as a soft error.
     */
    lateinit var errorReporterProvider: ScopedProvider
    /**
     * Its provider's result is cast to AnimationHelper3 in putSessionFlags, so a provider yielding
     * another type fails there with a ClassCastException.
     */
    lateinit var notesSettingsProvider: ScopedProvider
    /**
     * Its provider's result is cast to StatusFeatureChecker in putSessionFlags, once for each of
     * the two status flags.
     */
    lateinit var statusSettingsProvider: ScopedProvider
    /**
     * Receives debug, warning and error lines tagged "GraphQLNotesMutator" from every method
     * except getNote.
     */
    lateinit var logger: NoteLogger

    /**
     * Creates a note from [draft]. Returns a [CreateNoteSuccess] or a [CreateNoteFailure].
     */
    suspend fun createNote(
        entryPoint: MsgrNoteEntryPoint,
        draft: NoteDraft,
        audienceControlType: NotesAudienceControlType,
        sessionId: String?,
        entrySurface: String?,
    ): Any {
        // Logs the whole draft through LogMessages.append before any validation, so even drafts
        // that later fail mapping appear in the debug log.
        logger.logDebug("GraphQLNotesMutator", LogMessages.append("setNote(", draft))

        // Everything from input building to awaiting the response sits in this try, so an
        // unexpectedValue thrown by any when below ends as a CreateNoteFailure with a
        // classification and retry flag instead of escaping the caller.
        try {
            // Milliseconds are truncated to whole seconds and then narrowed to Int:
            // 1_700_000_123_456 ms becomes 1_700_000_123, while second counts above Int.MAX_VALUE
            // would wrap.
            val createdTime = TimeUnit.MILLISECONDS.toSeconds(draft.time).toInt()

            // Chosen by enum ordinal, so the mode sent depends on the declaration order of
            // draft.kind's enum; an ordinal past 6 throws and becomes a failure result.
            val modeString = when (draft.kind.ordinal) {
                0 -> "TEXT_NOTE"
                1 -> "MUSIC_NOTE_WITH_TEXT"
                2 -> "MUSIC_NOTE_MUSIC_ONLY"
                3 -> "POLL_NOTE"
                4 -> "GIF_NOTE"
                5 -> "MOODS_NOTE"
                6 -> "STATUS"
                else -> throw CoroutineErrors.unexpectedValue()
            }

            // Also ordinal-based, so reordering NotesAudienceControlType silently changes the
            // privacy mode sent; ordinals past 5 throw.
            val privacyMode = when (audienceControlType.ordinal) {
                0 -> "FRIENDS"
                1 -> "CONTACTS"
                2 -> "CUSTOM"
                3 -> "META_INTERNAL"
                4 -> "PUBLIC"
                5 -> "CLOSE_FRIENDS"
                else -> throw CoroutineErrors.unexpectedValue()
            }

            // Mode and privacy strings and the created time go in as positional constructor
            // arguments, and every other slot is left null for the put calls that follow.
            val noteData =
                EventCallback(
                    null, null, null, null, null, null, null, null,
                    modeString, privacyMode,
                    null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null,
                    createdTime, 67108856, 147,
                )

            // Text is written as given, even when empty.
            noteData.putString("text", draft.text)

            // Without an explicit surface, derive it from the entry point
            val surface = entrySurface ?: when (entryPoint.ordinal) {
                // Ordinals not listed here (1, 3–5, 8–10, 12 and 14) fall to the default; a
                // non-null entrySurface skips the mapping entirely, even when it is an empty
                // string.
                0 -> "INBOX_TRAY"
                2, 17 -> "THREAD_SETTINGS_PROFILE_PICTURE"
                6, 13 -> "MSGR_NOTIF"
                7, 11 -> "MSGR_MIMICRY"
                15 -> "TREP"
                16 -> "THREAD_VIEW_HEADER"
                18 -> "THREAD_LIST_STATUS_POG"
                19 -> "SOCIAL_MESSENGER_CREATION"
                else -> "MESSENGER"
            }

            // The surface string goes under a key taken from a string table instead of a literal.
            noteData.putString(StringTable5.lookupString(42), surface)

            // Set audience based on audienceListType
            val audienceListValue = draft.audienceListType
            // Scans NotesAudienceListType for the first entry whose value equals the draft's value
            // as an Int; only ordinals 0 and 1 yield a name, and a null draft value or no match
            // leaves this null.
            var audienceListTypeEnum: String? = null
            for (listType in NotesAudienceListType.values()) {
                if (audienceListValue != null && listType.value == audienceListValue.toInt()) {
                    audienceListTypeEnum =
                        when (listType.ordinal) {
                            0 -> "ALLOWLIST"
                            1 -> "BLOCKLIST"
                            else -> null
                        }
                    break
                }
            }
            // The key is written even when no audience type matched, with a null value.
            noteData.putString("audience_list_type", audienceListTypeEnum)

            // Title is added only when present, whereas the subtitle on the next line is written
            // unconditionally, possibly as null.
            draft.title?.let { noteData.putString(StringResources.getString(2635), it) }
            noteData.putString(StringResources.getString(81), draft.subtitle)

            draft.expiry?.let {
                // Expiry is converted to text through ContextUtil.toText before being stored.
                noteData.putString(StringTable4.getStringByIndex(48), ContextUtil.toText(it))
            }

            // Duration is narrowed to Int and omitted entirely when the draft has none.
            draft.duration?.let { noteData.putIntValue(StringResources.getString(2731), it.toInt()) }

            // Both boolean options are always written, so the request carries explicit false
            // values rather than omitting them.
            noteData.putBooleanValue(StringResources.getString(2853), draft.primaryOption)

            noteData.putString(StringResources.getString(535), draft.status)

            noteData.putBooleanValue(StringResources.getString(1851), draft.secondaryOption)

            // The GIF input starts as a record with "gif_url" from the URI, then receives width
            // and height under looked-up keys before being attached as "gif_metadata".
            draft.gif?.let { gifMetadata ->
                val gifMetadataInput =
                    ThreadViewHelper.createInitializedRecord(
                        GraphQlCallInput.inputFactory,
                        CoroutineErrors.stringOf(gifMetadata.uri),
                        "gif_url",
                    )
                EventData3.put(gifMetadataInput, gifMetadata.width, StringResources.getString(316))
                EventData3.put(gifMetadataInput, gifMetadata.height, StringResources.getString(315))
                noteData.callBuilder().setInput(gifMetadataInput, "gif_metadata")
            }

            // Each mention becomes its own input of offset (narrowed to Int), length and user id
            // string, in draft order; a present but empty mention list is still sent as an empty
            // list.
            draft.mentions?.let { mentions ->
                val mentionList: ArrayList<EventCallback> = Lists.withCapacityOf(mentions)
                for (mention in mentions) {
                    val element =
                        EventCallback(
                            mention.offset.toInt(),
                            mention.length,
                            mention.userIdString,
                        )
                    mentionList.add(element)
                }
                noteData.putList("mentions", mentionList)
            }

            // The capability mask is expanded to Capabilities, built into a list and parsed as a
            // Long; when parsing gives null the key is skipped, otherwise the Long is narrowed to
            // Int.
            val capabilityFlags =
                LongParser.parse(ListFactory.build("", "", Capabilities.fromMask(draft.capabilityMask)))
            capabilityFlags?.let { noteData.putIntValue(StringResources.getString(1950), it.toInt()) }

            // Timestamp is stored as text, and only when the draft has one.
            draft.timestamp?.let { timestamp ->
                noteData.putString(StringResources.getString(1642), ContextUtil.toText(timestamp))
            }

            // Add presentation data
            draft.presentation?.let { presentation ->
                val bubbleStyleInput = EventCallback(null, null, null, 7, null, 151)
                val style = presentation.style
                // The color Long is narrowed to Int and sent as a color name from ColorHelper.
                style.textColor?.let { color ->
                    bubbleStyleInput.putString(StringResources.getString(856), ColorHelper.colorNameOf(color.toInt()))
                }
                style.direction?.let { direction ->
                    val directionString =
                        when (direction.toInt()) {
                            0 -> StringTable4.getStringByIndex(384)
                            1 -> StringTable4.getStringByIndex(383)
                            2 -> StringTable4.getStringByIndex(327)
                            3 -> "LEFT_TO_RIGHT"
                            else -> throw CoroutineErrors.unexpectedValue()
                        }
                    bubbleStyleInput.putString(StringKeys.getString(47), directionString)
                }
                val backgroundColors = style.backgroundColors
                // Background colors are added only when the list has entries, and keep their order
                // after conversion to names.
                if (!backgroundColors.isEmpty()) {
                    val colorNames: ArrayList<String> = Lists.withCapacityOf(backgroundColors)
                    val colorIterator = backgroundColors.iterator()
                    while (colorIterator.hasNext()) {
                        colorNames.add(ColorHelper.colorNameOf(IteratorHelpers.nextInt(colorIterator)))
                    }
                    bubbleStyleInput.putList("bg_colors", colorNames)
                }

                // Primary then secondary decoration, with nulls dropped, so the assets list holds
                // zero, one or two entries.
                val decorations =
                    ListUtils2.filterNotNull(listOf(presentation.primaryDecoration, presentation.secondaryDecoration))
                val assetsListBuilder: ArrayList<GraphQlCallInput> = Lists.withCapacityOf(decorations)
                for (asset in decorations) {
                    val assetKind =
                        when (asset.type.ordinal) {
                            0 -> "ANIMATION"
                            1 -> "EMOJI"
                            2 -> "IMAGE"
                            else -> throw CoroutineErrors.unexpectedValue()
                        }
                    val assetPos =
                        when (asset.placement.ordinal) {
                            0 -> "DECORATION_SMALL"
                            1 -> "DECORATION_STANDARD"
                            2 -> "STORY_VIEWER_BACKGROUND"
                            3 -> "TOP_OF_HOME_BACKGROUND"
                            else -> throw CoroutineErrors.unexpectedValue()
                        }
                    val assetInput: GraphQlCallInput =
                        EventCallback(null, null, null, null, null, null, null, null, assetKind, assetPos, null, null, 2044, 150)
                    assetInput.putDouble("offsetX", asset.offsetX.toDouble())
                    assetInput.putDouble("offsetY", asset.offsetY.toDouble())
                    // Height and width are nullable: a missing value passes null to putDouble, and
                    // a present one is widened from Float to Double.
                    assetInput.putDouble("height", asset.height?.toFloat()?.toDouble())
                    assetInput.putDouble("width", asset.width?.toFloat()?.toDouble())
                    assetInput.putDouble("rotation", asset.rotation.toDouble())
                    assetInput.putIntValue(Constants.getString(76), asset.zIndex)
                    assetsListBuilder.add(assetInput)
                }
                val presentationInput =
                    EventCallback(
                        null as EventCallback?,
                        null as String?,
                        null as List<*>?,
                        null as List<*>?,
                        null as DefaultConstructorMarker?,
                        15,
                        149,
                    )
                // Bubble style and the assets list are always attached once presentation exists,
                // even when empty.
                presentationInput.putOptionalInput(bubbleStyleInput, "bubble_style")
                presentationInput.putList("assets", assetsListBuilder)

                val presentationStyle =
                    presentation.styleSource?.let {
                        when (it.ordinal) {
                            1 -> "ALBUM_ART_COLOR"
                            0 -> "EASTER_EGG"
                            else -> throw CoroutineErrors.unexpectedValue()
                        }
                    }
                presentationInput.putString(StringResources.getString(28), presentationStyle)
                noteData.putOptionalInput(presentationInput, "presentation")
            }

            // Build idempotence token and entry point input
            val inputFactory = GraphQlCallInput.inputFactory
            // The token record carries session id, a freshly generated id and the entry point
            // string, so each createNote call sends a new token.
            val idempotenceToken = ThreadViewHelper.createInitializedRecord(inputFactory, null, "idempotence_token")
            EventData3.put(idempotenceToken, null, "msgr_entrypoint")
            EventData3.put(idempotenceToken, null, "session_id")
            EventData3.put(idempotenceToken, sessionId, "session_id")
            // ContextUtil.generateId runs once per createNote call, so a second call with the same
            // draft carries a different token.
            EventData3.put(idempotenceToken, ContextUtil.generateId(), "idempotence_token")

            val entryPointString =
                when (entryPoint.ordinal) {
                    0 -> "AN_TRAY"
                    1 -> "ME_SETTINGS"
                    2 -> "THREAD_DETAILS"
                    3 -> "QP"
                    4 -> "DEPRECATED"
                    5 -> "HIGHLIGHTS_TAB"
                    6 -> "NOTE_UPDATE_NOTIFICATION"
                    7 -> "NOTE_CONSUMPTION_MIMICRY"
                    8 -> "SHARED_VIEW_MIMICRY"
                    9 -> "AN_TRAY_SHARED_VIEWER"
                    10 -> "NOTE_MENTION_XMA"
                    11 -> "RESHARE"
                    12 -> "CHAINED_VIEWER"
                    13 -> "NOTE_EXPIRED_JEWEL_NOTIFICATION"
                    14 -> "PEOPLE_TAB"
                    15 -> "OMNIPICKER"
                    16 -> "THREAD_VIEW_HEADER"
                    17 -> "THREAD_SETTINGS_PROFILE_PICTURE"
                    18 -> "THREAD_LIST_STATUS_POG"
                    19 -> "SOCIAL_MESSENGER_CREATION"
                    else -> throw CoroutineErrors.unexpectedValue()
                }
            EventData3.put(idempotenceToken, entryPointString, "msgr_entrypoint")

            // The token record is attached to the note data through the call builder under a
            // looked-up key.
            noteData.callBuilder().setInput(idempotenceToken, StringResources.getString(11))

            // Handle status audience and status elements
            val statusElements = draft.statusElements
            val audiences = draft.audienceList
            if (audiences != null) {
                // The audience list is passed through as given and omitted when null.
                noteData.putList(StringResources.getString(2321), audiences)
            }

            // Build status elements if this is a status note
            if (statusElements != null) {
                // Extract emoji moods
                val emojiMoods: ArrayList<String> = CollectionFactory.newArrayList()
                // A first pass collects the non-null emoji strings, keeping their order, from
                // emoji elements only.
                for (element in statusElements) {
                    if (element is StatusEmojiElementModel) {
                        element.emoji?.let { emojiMoods.add(it) }
                    }
                }
                if (!emojiMoods.isEmpty()) {
                    // emoji_moods is written only when at least one emoji was found.
                    noteData.putList("emoji_moods", emojiMoods)
                }

                // Build status elements list
                val statusInputs: ArrayList<EventCallback> = CollectionFactory.newArrayList()
                // A second pass converts every element except emoji ones, which hit continue and
                // so appear only in emoji_moods; a subtype not handled here throws.
                for (element in statusElements) {
                    val statusElement =
                        when (element) {
                            is StatusActivityElementModel -> {
                                // Missing text and description default to empty; the activity
                                // input is built only if at least one is non-empty, so text ""
                                // with description "Reading" builds it, while both empty drop it
                                // even when activityDetail is set.
                                val activityText = element.activityText ?: ""
                                val activityDescription = element.activityDescription ?: ""
                                var activityBuilder: GraphQlCallBuilder? = null
                                if (activityText.length > 0 || activityDescription.length > 0) {
                                    val activityDetail = element.activityDetail
                                    val builder = inputFactory.create()
                                    EventData3.put(builder, activityDescription, StringKeys.getString(298))
                                    EventData3.put(builder, activityText, StringPool.get(60))
                                    EventData3.put(builder, activityDetail, StringTable5.lookupString(19))
                                    activityBuilder = builder
                                }
                                val activityMentions =
                                    element.mentions?.let { mentions ->
                                        val mentionList: ArrayList<EventCallback> = Lists.withCapacityOf(mentions)
                                        for (mention in mentions) {
                                            mentionList.add(
                                                EventCallback(
                                                    mention.offset.toInt(),
                                                    mention.length,
                                                    mention.userIdString,
                                                ),
                                            )
                                        }
                                        mentionList
                                    }
                                val message =
                                    element.message?.takeIf {
                                        it.length > 0
                                    }
                                val activityElementId = element.elementId
                                val activityInput =
                                    EventCallback(
                                        null as ActivityPayload?,
                                        null as String?,
                                        null as List<*>?,
                                        null as List<*>?,
                                        null as DefaultConstructorMarker?,
                                        15,
                                        199,
                                    )
                                if (activityBuilder != null) {
                                    activityInput.callBuilder().setInput(activityBuilder, "activity")
                                }
                                if (activityMentions != null) {
                                    activityInput.putList(StringResources.getString(2050), activityMentions)
                                }
                                if (message != null) {
                                    activityInput.putString("message", message)
                                }
                                // The outer wrapper takes the activity input in its fourth slot;
                                // location uses the first slot, photo and GIF the second and music
                                // the third, each with the element id after them.
                                EventCallback(
                                    null,
                                    null,
                                    null,
                                    activityInput,
                                    activityElementId,
                                    29,
                                )
                            }

                            is StatusLocationElementModel -> {
                                val locationElementId = element.elementId
                                val locationName = element.name
                                val locationAddress = element.address
                                // Latitude, longitude, name and address are passed positionally
                                // into one location input.
                                val location =
                                    EventCallback(
                                        element.latitude,
                                        element.longitude,
                                        locationName,
                                        locationAddress,
                                    )
                                EventCallback(
                                    location,
                                    null,
                                    null,
                                    null,
                                    locationElementId,
                                    57,
                                )
                            }

                            is StatusMusicElementModel -> {
                                val musicElementId = element.elementId
                                // startOffset is narrowed to Int and trackId is sent as a string.
                                val musicInput =
                                    EventCallback(
                                        element.optionFlag,
                                        element.startOffset.toInt(),
                                        element.trackId.toString(),
                                        element.title,
                                        element.subtitle,
                                    )
                                EventCallback(
                                    null,
                                    null,
                                    musicInput,
                                    null,
                                    musicElementId,
                                    45,
                                )
                            }

                            is StatusPhotoElementModel -> {
                                val photoElementId = element.elementId
                                // The photo URI is wrapped in a media input that goes in the
                                // wrapper's second slot, the same slot the GIF branch fills.
                                val mediaCallback =
                                    EventCallback(
                                        null as EventCallback?,
                                        element.photoUri,
                                        null as DefaultConstructorMarker?,
                                        1,
                                        197,
                                    )
                                EventCallback(
                                    null,
                                    mediaCallback,
                                    null,
                                    null,
                                    photoElementId,
                                    53,
                                )
                            }

                            is StatusEmojiElementModel -> continue

                            is StatusGifElementModel -> {
                                val gifElementId = element.elementId
                                val gifUrl = element.url
                                // A missing GIF height or width is sent as 0, and values are
                                // narrowed to Int.
                                val height = element.height?.toInt() ?: 0
                                val gifWidth = element.width?.toInt() ?: 0
                                val gifData = EventCallback(gifWidth, height, gifUrl, 195)
                                val mediaCallback =
                                    EventCallback(
                                        gifData,
                                        null as String?,
                                        null as DefaultConstructorMarker?,
                                        2,
                                        197,
                                    )
                                EventCallback(
                                    null,
                                    mediaCallback,
                                    null,
                                    null,
                                    gifElementId,
                                    53,
                                )
                            }

                            else -> throw CoroutineErrors.unexpectedValue()
                        }
                    statusInputs.add(statusElement)
                }

                // status_elements is written only when non-empty, so a draft with only emoji
                // elements sends emoji_moods but no status_elements.
                if (!statusInputs.isEmpty()) {
                    noteData.putList("status_elements", statusInputs)
                }
            }

            // The pinned flag is written only when true; an unpinned draft omits the key.
            if (draft.isPinnedFlag) {
                noteData.putBooleanValue(StringResources.getString(700), true)
            }

            // Build query params with feature flags
            val queryParams = ThreadViewHelper.newQueryParamSet()
            // The assembled input becomes the "data" variable; putSessionFlags then adds four
            // boolean flags and returns the session that picks the service.
            queryParams.putCallInput(noteData, "data")
            val sessionFlags = putSessionFlags(queryParams, this)
            queryParams.putString("status_music_product", "MSGR_STATUS")

            // Wraps the parameters in a mutation descriptor whose response is parsed as
            // CreateNoteMutationData.
            val request =
                GraphQLQueryBase.create(
                    queryParams,
                    GraphQLMutationBase(
                        CreateNoteMutationData::class.java,
                        "MessengerNotesCreateNoteMutation",
                        null,
                        null,
                        "fbandroid",
                        -224048696,
                        0,
                        4071761883L,
                        4071761883L,
                        false,
                        true,
                    ),
                )

            val graphQLService = ServiceLocatorNotes.get(sessionFlags)

            val future = FutureLauncher2.submit(graphQLService, request)
            // await suspends until the future completes; errors it throws, and a failed cast to
            // GraphQLResult, land in the catch below.
            val result = CoroutineAwaitHelper.await(future) as GraphQLResult<*>

            val responseData = result.data as CreateNoteMutationData?
            if (responseData != null) {
                // Walks data, note holder, node and fragment through cached trees; a null at any
                // level skips to the failure path.
                val noteTree =
                    responseData.getCachedNullableTree(81964883, NoteTreeHolder::class.java, 1134995715) as NoteTreeHolder?
                if (noteTree != null) {
                    val nodeTree =
                        noteTree.getCachedNullableTree(3387378, NoteTreeChild::class.java, 1504693911) as NoteTreeChild?
                    if (nodeTree != null) {
                        val noteFragment =
                            nodeTree.getCachedReinterpret(1184714143, NoteNodeSpec::class.java, -1623935342) as NoteFragment?
                        val noteInfo = NoteMapper.toNoteInfo(userSession, noteFragment)
                        if (noteInfo != null) {
                            logger.logDebug(
                                "GraphQLNotesMutator",
                                StringUtils2.concatValue("Successfully created note with ID: ", noteInfo.note.id),
                            )
                            val success = CreateNoteSuccess()
                            success.noteInfo = noteInfo
                            return success
                        }
                    }
                }
            }

            // Without a note, the first service error's summary and description form the message,
            // or "No note in response" when no error exists; this path never asks for a retry.
            logger.logWarn("GraphQLNotesMutator", "Failed to create note: no note in response")
            val errors = result.errors
            val serviceError: GraphQLError? =
                if (errors != null) ListUtils2.firstOrNull(errors) as GraphQLError? else null
            val errorMessage =
                if (serviceError != null) {
                    StringUtils2.concatStrings(serviceError.summary, serviceError.description)
                } else {
                    "No note in response"
                }
            return CreateNoteFailure(null, draft, null, errorMessage, false)
        } catch (exception: Exception) {
            // The exception is classified, and RetryPolicy decides from it whether the failure
            // result marks a retry.
            val classification = ErrorClassifier.classify(exception)
            ServiceLocator2.get(164183)
            val shouldRetry = RetryPolicy.shouldRetry(exception)
            logger.logError("GraphQLNotesMutator", "Exception occurred while creating note", exception)
            // The failure keeps the exception and its message, which may be null.
            return CreateNoteFailure(classification, draft, exception, exception.message, shouldRetry)
        }
    }

    /**
     * Deletes the note with [noteId]. Returns a [DeleteNoteSuccess] or a [DeleteNoteFailure].
     */
    suspend fun deleteNote(session: FbUserSession, noteId: Long): Any {
        // Logs the requested id as a Long inside "deleteNote(...)".
        logger.logDebug("GraphQLNotesMutator", StringUtils2.concatWithLong("deleteNote(", noteId, ")"))
        // Zero or negative ids are rejected before any network work, reported as a soft error and
        // returned as a failure with no classification.
        if (noteId <= 0L) {
            SoftErrors.report(SoftErrors.reporterFrom(errorReporterProvider), "note_delete_invalid_id", "GraphQLNotesMutator")
            return DeleteNoteFailure(null, noteId)
        }

        try {
            val noteIdStr = noteId.toString()
            // The delete input starts with the id as a string under "note_id"; a generated id then
            // becomes the token through newQueryParamSetFor.
            val deleteInput = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, noteIdStr, "note_id")
            EventData3.put(deleteInput, null, "idempotence_token")
            EventData3.put(deleteInput, null, "session_id")
            val queryParams = ThreadViewHelper.newQueryParamSetFor(deleteInput, ContextUtil.generateId(), "idempotence_token")
            // The input record is registered as the "data" parameter of the same param set.
            GraphQlQueryParamSet.addInputParam(deleteInput, queryParams, "data")

            // Response parsing uses DeleteNoteResponse, with the operation name taken from
            // StringLookup.
            val request =
                GraphQLMutationBase(
                    DeleteNoteResponse::class.java,
                    StringLookup.get(288),
                    null,
                    null,
                    "fbandroid",
                    1806210098,
                    0,
                    1241247081L,
                    1241247081L,
                    false,
                    true,
                )
            // The parameters are assigned after construction and must be in place before
            // submission.
            request.paramSet = queryParams

            // Submits with the caller's session argument rather than the userSession field.
            val future = RequestExecutor.submit(request, session)
            val result = CoroutineAwaitHelper.await(future)

            // Success needs the response, the delete tree and a non-null deleted id string; any
            // missing link returns a failure with no classification.
            val response = GraphQLResults.getData(result) as DeleteNoteResponse?
            val deleteTree =
                response?.getCachedNullableTree(98800642, DeleteNoteTree::class.java, -1498350113) as DeleteNoteTree?
            val deletedNoteId = deleteTree?.getCachedNullableString(-1386081694)
            if (deletedNoteId == null) {
                logger.logWarn("GraphQLNotesMutator", "Failed to delete note: no deleted_note_id in response")
                return DeleteNoteFailure(null, noteId)
            }

            logger.logDebug("GraphQLNotesMutator", StringUtils2.concatStrings("Successfully deleted note with ID: ", deletedNoteId))
            val success = DeleteNoteSuccess()
            success.deletedNoteId = noteId
            return success
        } catch (exception: Exception) {
            // Unlike createNote, the failure keeps only the classification and id, with no
            // exception or retry flag.
            val classification = ErrorClassifier.classify(exception)
            logger.logError("GraphQLNotesMutator", "Exception occurred while deleting note", exception)
            return DeleteNoteFailure(classification, noteId)
        }
    }

    /**
     * Get a note by ID.
     */
    suspend fun getNote(source: NoteSource, noteId: Long): NoteWithUserInfo? {
        // A source without a string value is sent as "NA".
        val sourceValue = source.stringValue ?: "NA"
        val noteIdStr = noteId.toString()
        // The source string is stored under a looked-up key in a fresh input record, which also
        // receives "note_id" below.
        val queryData = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, sourceValue, StringTable5.lookupString(4))

        // Build query params
        val queryParams = ThreadViewHelper.newQueryParamSetFor(queryData, noteIdStr, "note_id")

        // The record is registered as the "params" variable rather than "data".
        GraphQlQueryParamSet.addInputParam(queryData, queryParams, "params")

        // The same four feature flags as createNote are added, and the returned session is the one
        // used to submit.
        val sessionFlags = putSessionFlags(queryParams, this)

        val request =
            GraphQLMutationBase(
                GetNoteResponse::class.java,
                StringLookup.get(289),
                null,
                null,
                "fbandroid",
                -1137176885,
                0,
                551855955L,
                551855955L,
                false,
                true,
            )
        request.paramSet = queryParams

        // There is no try here, so submission or await errors propagate to the caller.
        val future = RequestExecutor.submit(request, sessionFlags)
        val result = CoroutineAwaitHelper.await(future)

        // A missing response, a missing notes query tree or a fragment NoteMapper cannot map all
        // yield null.
        val response = GraphQLResults.getData(result) as ElementNode?
        if (response != null) {
            // Reads the query tree through CoroutineErrors.nullableTree, which hands back null
            // when the tree is missing.
            val notesQueryData = CoroutineErrors.nullableTree(response, NotesQueryData::class.java, 1765930016, -163284418)
            if (notesQueryData != null) {
                // Get the note node
                val noteFragment =
                    notesQueryData.getCachedReinterpret(1184714143, NoteNodeSpec::class.java, -1623935342) as NoteFragment?

                // Convert to NoteWithUserInfo
                return NoteMapper.toNoteInfo(userSession, noteFragment)
            }
        }
        // Reached only when the response data or its notes query tree is null.
        return null
    }

    /**
     * Holds the feature-flag helper shared by createNote and getNote; it reads the mutator's
     * providers and session, so those fields must already be set.
     */
    companion object {
        /**
         * Adds session feature flags to query parameters and returns the mutator's session.
         */
        @JvmStatic
        fun putSessionFlags(queryParams: GraphQlQueryParamSet, mutator: GraphQLNotesMutator): FbUserSession {
            // Providers are queried on every request, so a settings change shows up in the next
            // request's flags.
            val notesSettings = mutator.notesSettingsProvider.provider.get() as AnimationHelper3
            val userSession = mutator.userSession

            // Check notes settings
            val notesEnabled = notesSettings.isEnabled(userSession)
            // Both notes flags come from the AnimationHelper3 instance; this one uses isEnabled
            // and the next uses isEnabledOther, each under its own looked-up key.
            queryParams.putBoolean(StringResources.getString(1651), notesEnabled)

            val notesEnabledFriends =
                (mutator.notesSettingsProvider.provider.get() as AnimationHelper3).isEnabledOther(userSession)
            queryParams.putBoolean(StringResources.getString(1652), notesEnabledFriends)

            // Check status feature
            val statusEnabled =
                (mutator.statusSettingsProvider.provider.get() as StatusFeatureChecker).isAllowed(userSession)
            // Both status flags come from StatusFeatureChecker, isAllowed here and isAllowedOther
            // next, each fetched from the provider separately.
            queryParams.putBoolean(StringResources.getString(646), statusEnabled)

            val statusEnabledFriends =
                (mutator.statusSettingsProvider.provider.get() as StatusFeatureChecker).isAllowedOther(userSession)
            queryParams.putBoolean(StringResources.getString(1653), statusEnabledFriends)

            // Returns the mutator's own session; createNote uses it to pick the service and
            // getNote to submit the request.
            return userSession
        }
    }
}
