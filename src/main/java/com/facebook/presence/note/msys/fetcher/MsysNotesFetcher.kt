/*
 * Turns rows from the msys mailbox into presence notes, either as a full list with owner profiles
 * or as one note looked up by id. Each public suspend fetcher starts a mailbox query through a
 * callback, awaits its MailboxNullable result, then awaits the mention rows and groups them by
 * note id with buildMentionsMap. Each row is read by column position and handed to
 * buildNoteWithUserInfo or buildNote, which drop expired or incomplete rows and attach a
 * presentation from buildPresentation. fetchNotes also replaces the shared note cache under its
 * read/write lock whenever the fetched notes differ from what it holds.
 */
package com.facebook.presence.note.msys.fetcher

import X.AbstractCqlRow
import app.messaging.AppointmentEventHelper
import app.messaging.ArgChecker
import app.messaging.ArgumentValidationException
import X.Boxing
import app.messaging.BundleReader
import app.messaging.CancellableTask
import X.CodecKind
import app.messaging.CollectionFactory
import app.messaging.CoroutineUtils
import X.DimensionConfig
import app.messaging.EmptyLists
import X.EventReporter2
import X.FetchNoteCallback
import X.FutureHelper
import X.InboxExperiments
import app.messaging.LazyMode
import app.messaging.ListCopier2
import app.messaging.LockedMapHolder
import X.MailboxScopeKey
import app.messaging.MapFactory2
import app.messaging.MapHelpers
import X.MapHelpers2
import X.MentionsResult
import X.NativeCallbackFactory
import X.NotePresentationHelper
import X.NotePresentationStyle
import X.NumberUtils
import app.messaging.PresenceState2
import app.messaging.ProviderFactory
import X.ReadDefaults
import X.RuntimeHelpers
import app.messaging.ServiceLocator7
import app.messaging.StateUtils
import X.StringEscapes
import app.messaging.StringFormatter3
import app.messaging.StringTable12
import app.messaging.StringTable13
import app.messaging.StringTable4
import X.SuppressionTimeoutCallback
import app.messaging.UiHelpers
import X.UriHelpers
import app.messaging.UserBuilder
import app.messaging.ViewHelpers2
import X.ViewHelpers4
import X.ViewUtils2

import com.facebook.auth.usersession.FbUserSession
import com.facebook.msys.mca.MailboxNullable
import com.facebook.presence.api.model.GIFMetadata
import com.facebook.presence.api.model.Note
import com.facebook.presence.api.model.NoteMentionEntry
import com.facebook.presence.api.model.NoteTypeEnum
import com.facebook.presence.api.model.NoteWithUserInfo
import com.facebook.presence.note.presentation.models.NoteBubbleStyle
import com.facebook.presence.note.presentation.models.NotePresentation
import com.facebook.presence.note.presentation.models.NotePresentationSerialized
import com.facebook.presence.note.presentation.models.NoteUserProfileStyle
import com.facebook.ui.emoji.model.BasicEmoji
import com.facebook.user.model.User
import com.facebook.user.profilepic.PicSquare
import com.facebook.user.profilepic.PicSquareUrlWithSize
import com.facebook.xapp.messaging.capability.vector.Capabilities
import com.google.common.collect.ImmutableList

/**
 * Holds no state of its own beyond the injected collaborators below. Every fetcher reads them, and
 * nothing in this class assigns them, so they must be set before the first call.
 */
class MsysNotesFetcher {

    /**
     * Session passed to every experiment and config check, so feature gating follows the user it
     * holds.
     */
    @JvmField
    var userSession: FbUserSession? = null

    /**
     * Read as a Long and compared with each note's expirationTime; a note whose expiry is at or
     * before this value is dropped.
     */
    @JvmField
    var serverTimeProvider: ServiceLocator7? = null

    /**
     * Gives the icon size used for the owner's profile picture in buildNoteWithUserInfo.
     */
    @JvmField
    var dimensionConfig: ServiceLocator7? = null

    /**
     * Resolves to the EventReporter2 that logs each fetch call and each presentation parse failure
     * under "MsysNoteFetcher".
     */
    @JvmField
    var logger: ServiceLocator7? = null

    /**
     * Resolves to the LockedMapHolder whose map fetchNotes keeps in step with the latest fetched
     * notes, keyed by note id.
     */
    @JvmField
    var noteCache: ServiceLocator7? = null

    /**
     * Opened with ensureOpen before flag reads and resolved as the InboxExperiments service that
     * gates presentations.
     */
    @JvmField
    var featureFlags: ServiceLocator7? = null

    /**
     * Supplies the current user id that the privacy check in buildNoteWithUserInfo tests.
     */
    @JvmField
    var currentUserIdProvider: ServiceLocator7? = null

    /**
     * Its provided checker decides isCurrentUserAllowed, and only for notes whose category matches
     * one table string.
     */
    @JvmField
    var privacyChecker: ServiceLocator7? = null

    /**
     * Source of the mailbox feature and API handles for each query, and of the MailboxScopeKey
     * mailbox that yields mention rows.
     */
    @JvmField
    var mailboxProvider: ServiceLocator7? = null

    /**
     * Builds a bare Note with no owner for the single-note fetchers. It returns null when text is
     * missing, the note has expired, the type is unknown, or a GIF_ONLY note arrives while the
     * inbox experiment is off. Unlike buildNoteWithUserInfo, text is required here even for
     * GIF_ONLY.
     */
    private fun buildNote(gifMetadata: GIFMetadata?, noteType: NoteTypeEnum?, isVisible: Boolean?, lastUpdateTime: Long?, secondaryTimestamp: Long?, text: String?, mediaUrl: String?, mediaPreviewUrl: String?, mediaSubtitle: String?, mediaTitle: String?, serializedPresentation: String?, mentions: List<NoteMentionEntry>?, statusValue: Int, noteId: Long, userId: Long, createdTime: Long, expirationTime: Long, extraFlag: Boolean): Note? {
        ServiceLocator7.ensureOpen(featureFlags)
        // Read once up front because only the GIF_ONLY branch below needs it.
        val isInboxEnabled = InboxExperiments.isInboxEnabled(userSession, true)
        // The expiry check is inclusive: with server time 1000, a note expiring at 1000 is already
        // dropped.
        if (text == null || expirationTime <= ServiceLocator7.getLong(serverTimeProvider)) return null
        // remappedType may diverge from noteType, but buildPresentation below still receives the
        // raw noteType.
        var remappedType = noteType ?: return null
        // Media notes without their media fall back to plain text
        if (NoteTypeEnum.isMediaType(noteType) && (mediaUrl == null || mediaPreviewUrl == null)) {
            remappedType = NoteTypeEnum.TEXT
        } else if (noteType == NoteTypeEnum.GIF_ONLY && !isInboxEnabled) {
            // GIF_ONLY is only rejected when it was not already downgraded to TEXT by the media
            // check above.
            return null
        }

        // Every note gets the same fixed emoji here; none is read from the row.
        val emoji = BasicEmoji("default_emoji")
        val visibleFlag = StateUtils.toBool(isVisible)
        val mentionsList = mentions ?: EmptyLists.INSTANCE
        // Bit 20 of the row's status integer becomes the facesEnabled flag.
        val facesEnabled = CollectionFactory.hasBit(statusValue, 20)
        val parsedPresentation = buildPresentation(noteType, serializedPresentation, text)
        val capabilities = Capabilities.DEFAULT

        // The positional constructor fills the fields this query lacks with empty strings, nulls,
        // zeros or false. Capabilities stay at DEFAULT and the location fields stay 0.
        return Note(
            gifMetadata, null, remappedType, parsedPresentation, emoji, capabilities,
            createdTime, text, "", mediaUrl ?: "", mediaPreviewUrl ?: "", mediaTitle ?: "", mediaSubtitle ?: "",
            "", null, null, null, mentionsList, null, null,
            0.0, 0.0f, noteId, userId, expirationTime, 0L, lastUpdateTime ?: 0L,
            0L, secondaryTimestamp ?: 0L, 0L, false, false, visibleFlag, facesEnabled, extraFlag, false, false, false, false
        )
    }

    /**
     * Builds a note plus its owner User for fetchNotes, or null when the row cannot be shown. Text
     * may be absent only for GIF_ONLY notes, where it becomes the empty string. At least one of
     * displayName or username is required, as is profilePicUrl, an unexpired expirationTime and a
     * known type.
     */
    private fun buildNoteWithUserInfo(gifMetadata: GIFMetadata?, noteType: NoteTypeEnum?, isVisible: Boolean?, lat: Double?, lastActiveTime: Long?, lastUpdateTime: Long?, interactionTime: Long?, secondaryTimestamp: Long?, tertiaryTimestamp: Long?, text: String?, displayName: String?, username: String?, profilePicUrl: String?, category: String?, mediaUrl: String?, mediaPreviewUrl: String?, mediaTitle: String?, mediaSubtitle: String?, serializedPresentation: String?, mentions: List<NoteMentionEntry>?, lng: Double, statusValue: Int, noteId: Long, userId: Long, createdTime: Long, expirationTime: Long, updatedTime: Long, capabilityBits: Long, primaryFlag: Boolean, secondaryFlag: Boolean, extraFlag: Boolean): NoteWithUserInfo? {
        ServiceLocator7.ensureOpen(featureFlags)
        val session = userSession
        val isInboxEnabled = InboxExperiments.isInboxEnabled(session, true)

        // Rejection example: a GIF_ONLY row with null text but a name, picture and future expiry
        // passes this check. A TEXT row with null text is dropped here.
        if ((text == null && noteType != NoteTypeEnum.GIF_ONLY) || (displayName == null && username == null) ||
            profilePicUrl == null || expirationTime <= ServiceLocator7.getLong(serverTimeProvider) || noteType == null) {
            return null
        }
        // Here a media note also needs a subtitle to keep its type; with url and preview present
        // but subtitle null it still becomes TEXT.
        var finalType: NoteTypeEnum = noteType
        // Media notes without their media fall back to plain text
        if (NoteTypeEnum.isMediaType(noteType) && (mediaUrl == null || mediaPreviewUrl == null || mediaSubtitle == null)) {
            finalType = NoteTypeEnum.TEXT
        } else if (noteType == NoteTypeEnum.GIF_ONLY && !isInboxEnabled) {
            return null
        }

        val actualText = text ?: ""
        val emoji = BasicEmoji("default_emoji")
        // Longitude is narrowed to Float, while latitude stays Double and becomes 0.0 when the row
        // has none.
        val lngF = lng.toFloat()
        val latD = lat ?: 0.0
        val actualCategory = category ?: ""
        val actualMediaUrl = mediaUrl ?: ""
        val actualMediaPreviewUrl = mediaPreviewUrl ?: ""
        val actualMediaTitle = mediaTitle ?: ""
        val actualMediaSubtitle = mediaSubtitle ?: ""
        val visible = StateUtils.toBool(isVisible)
        val mentionList = mentions ?: EmptyLists.INSTANCE
        val facesEnabled = CollectionFactory.hasBit(statusValue, 20)
        // Capabilities are decoded from the single Long of capability bits, which is 0 when the
        // column was null.
        val caps = Capabilities.FACTORY.fromBits(longArrayOf(capabilityBits))
        // Passes the raw noteType so a MOODS note keeps its mood presentation even after a media
        // fallback.
        val parsedPresentation = buildPresentation(noteType, serializedPresentation, actualText)

        // The privacy lookup runs only for one category value; every other category, or a null
        // one, yields false without calling the checker.
        val isCurrentUserAllowed = if ((category ?: "") == StringTable13.getStringByIndex(77)) {
            ViewHelpers4.getProvidedHp(privacyChecker).isAllowed(session, AppointmentEventHelper.getCurrentUserId(currentUserIdProvider))
        } else {
            false
        }

        // Unlike buildNote, this fills location, updatedTime, all four optional timestamps, the
        // two row flags and the privacy result.
        val note = Note(
            gifMetadata, null, finalType, parsedPresentation, emoji, caps,
            createdTime, actualText, actualCategory, actualMediaUrl, actualMediaPreviewUrl, actualMediaTitle, actualMediaSubtitle,
            "", null, null, null, mentionList, null, null,
            latD, lngF, noteId, userId, expirationTime, updatedTime,
            lastUpdateTime ?: 0L, interactionTime ?: 0L, secondaryTimestamp ?: 0L, tertiaryTimestamp ?: 0L,
            primaryFlag, secondaryFlag, visible, facesEnabled, extraFlag, false, false, isCurrentUserAllowed, false
        )

        // The profile picture URL is wrapped with a size taken from the dimension config, then set
        // on a FACEBOOK-typed user whose id is the numeric userId as a string.
        val maxIcon = ServiceLocator7.getService<DimensionConfig>(dimensionConfig).getIconSize(50)
        val pictureRef = PicSquareUrlWithSize(maxIcon, profilePicUrl)
        val builder = UserBuilder()
        builder.setUserId(userId.toString())
        builder.displayName = displayName
        builder.picSquare = PicSquare(pictureRef, null, null)
        builder.userType = PresenceState2.FACEBOOK

        // username and lastActiveTime are set only when present, so the builder keeps its own
        // defaults otherwise.
        if (username != null) {
            builder.username = username
        }
        if (lastActiveTime != null) {
            builder.lastActiveTime = lastActiveTime
        }
        val owner = User(builder)

        return NoteWithUserInfo(note, owner)
    }

    /**
     * Picks the NotePresentation for a note, or null. MOODS notes with both mood gates on get one
     * built from the emojis parsed out of their text. Otherwise a non-empty serialized
     * presentation is decoded when the presentation experiment allows it.
     */
    private fun buildPresentation(noteType: NoteTypeEnum?, serializedPresentation: String?, text: String): NotePresentation? {
        // A MOODS note whose gates are off is not rejected; it falls through to the serialized
        // path below.
        if (noteType == NoteTypeEnum.MOODS) {
            ServiceLocator7.ensureOpen(featureFlags)
            val session = userSession
            // Both the config flag and the moods experiment must be on before the emoji parse
            // runs.
            if (CoroutineUtils.isFlagEnabled(ProviderFactory.getConfig(session, 0), 2378182877099266231L)) {
                ServiceLocator7.ensureOpen(featureFlags)
                if (InboxExperiments.isMoodsEnabled(session, true)) {
                    val helper = NotePresentationHelper.INSTANCE
                    val emojiNet = UiHelpers.getNetworkService().parseEmojis(text)
                    // The first element of the parse result feeds the bubble, while the whole
                    // result feeds the profile style.
                    val bubbleEmojis = helper.toBubbleEmojis(emojiNet[0])
                    val bubbleStyle = NoteBubbleStyle(null, LazyMode.DEFAULT, bubbleEmojis)
                    val userProfileStyle = NoteUserProfileStyle(NotePresentationHelper.toProfileEmojis(emojiNet))
                    return NotePresentation(bubbleStyle, null, null, null, userProfileStyle, null)
                }
            }
        }

        // Null and "" are both treated as having no presentation, so no decode is attempted.
        if (!serializedPresentation.isNullOrEmpty()) {
            val inboxExperiments = ServiceLocator7.getService<InboxExperiments>(featureFlags)
            val session = userSession
            if (inboxExperiments.isPresentationEnabled(session)) {
                // A payload that fails validation is logged and becomes null, so one bad row never
                // aborts the whole fetch.
                val parsedNote = try {
                    val deserialized = CodecKind.DEFAULT.deserialize(serializedPresentation, ReadDefaults.DEFAULT)
                    (deserialized as NotePresentationSerialized).toPresentation()
                } catch (exc: ArgumentValidationException) {
                    val eventReporter = ServiceLocator7.getService<EventReporter2>(logger)
                    val excStr = StringFormatter3.concatThrowable("Loading presentation data failed: ", exc)
                    eventReporter.log("MsysNoteFetcher", excStr)
                    null
                }

                // Null parses and every style other than ALBUM_ART_COLOR return here at once. Only
                // album-art presentations face a second gate.
                if (parsedNote?.presentationStyle != NotePresentationStyle.ALBUM_ART_COLOR) {
                    return parsedNote
                }

                ServiceLocator7.ensureOpen(featureFlags)
                // If the album-art experiment is off, an album-art presentation is discarded and
                // the method returns null.
                if (InboxExperiments.isAlbumArtEnabled(session)) {
                    return parsedNote
                }
            }
        }
        return null
    }

    /**
     * Loads every note with its owner and returns them; rows that fail validation are left out.
     * The main query is started with callback code 44 or 45 depending on a config flag. Mentions
     * are fetched only when that query returns rows, then notes are built and the shared cache is
     * refreshed before returning.
     */
    suspend fun fetchNotes(): Collection<NoteWithUserInfo> {
        ServiceLocator7.getService<EventReporter2>(logger).log("MsysNoteFetcher", "fetchNotes()")

        ServiceLocator7.ensureOpen(featureFlags)
        val isFlagOn = CoroutineUtils.isFlagEnabled(ProviderFactory.getConfig(userSession, 0), 72341418361758052L)
        val mailboxFeat = ArgChecker.createMailboxFeature(mailboxProvider)

        // The two branches differ only in the code given to NativeCallbackFactory; each creates a
        // future on handle 0, attaches the native callback and suspends until it completes.
        val cql = if (!isFlagOn) {
            val scheduler = CoroutineUtils.getApiHandle(mailboxFeat, 0)
            val future = CancellableTask.createFuture(scheduler)
            RuntimeHelpers.attachCallback(future, scheduler, NativeCallbackFactory(future, mailboxFeat, 44), false)
            FutureHelper.await(future) as MailboxNullable
        } else {
            val scheduler = CoroutineUtils.getApiHandle(mailboxFeat, 0)
            val future = CancellableTask.createFuture(scheduler)
            RuntimeHelpers.attachCallback(future, scheduler, NativeCallbackFactory(future, mailboxFeat, 45), false)
            FutureHelper.await(future) as MailboxNullable
        }

        // A completed query whose value is null is treated as an error and throws instead of
        // returning an empty list.
        val cqlResult = cql.value as AbstractCqlRow? ?: throw CollectionFactory.throwNullIllegalArgument(StringTable4.getString(37))

        // With zero note rows the mention query is skipped, and an empty map stands in for it
        // below.
        val mentionsResult = if (cqlResult.resultSet.getCount() <= 0) null else {
            val nextTask = ServiceLocator7.getService<MailboxScopeKey>(mailboxProvider).getMailbox()
            (FutureHelper.await(nextTask) as MailboxNullable).value as MentionsResult?
                ?: throw CollectionFactory.throwNullIllegalArgument("Received null mentions result from msys")
        }

        ServiceLocator7.ensureOpen(featureFlags)

        val finalCollection: Collection<NoteWithUserInfo>
        val cache: LockedMapHolder
        val sortedList: MutableList<Note>

        // The same flag is read again to choose the row loop. The loops match except that this one
        // throws on a null display name or picture URL, while the other lets buildNoteWithUserInfo
        // drop such rows.
        if (CoroutineUtils.isFlagEnabled(ProviderFactory.getConfig(userSession, 0), 72341418361758052L)) {
            val mentionsMap = if (mentionsResult != null) buildMentionsMap(mentionsResult) else MapFactory2.newMap()
            val assembledNotes = CollectionFactory.newCollection()

            for (i in 0 until cqlResult.resultSet.getCount()) {
                val gifUri = cqlResult.resultSet.getString(i, 25)
                val picW = cqlResult.resultSet.getNullableLong(i, 27)
                val widthValue = if (picW != null) ViewHelpers4.toInteger(picW) else null
                val picH = cqlResult.resultSet.getNullableLong(i, 26)
                val heightValue = if (picH != null) ViewHelpers4.toInteger(picH) else null

                val gifObj = buildGifMetadata(widthValue, heightValue, gifUri)

                val noteId = cqlResult.resultSet.getLong(i, 0)
                val userId = cqlResult.resultSet.getLong(i, 1)
                val text = cqlResult.resultSet.getString(i, 2)
                val createdTime = cqlResult.resultSet.getLong(i, 4)
                val expirationTime = cqlResult.resultSet.getLong(i, 5)
                val primaryFlag = cqlResult.resultSet.getBoolean(i, 9)
                val secondaryFlag = cqlResult.resultSet.getBoolean(i, 10)
                val updatedTime = cqlResult.resultSet.getLong(i, 8)
                val lng = cqlResult.resultSet.getDouble(i, 7)
                val displayName = cqlResult.resultSet.getString(i, 33) ?: throw CollectionFactory.newNullPointerException()
                val username = cqlResult.resultSet.getString(i, 34)
                val profilePicUrl = cqlResult.resultSet.getString(i, 35) ?: throw CollectionFactory.newNullPointerException()
                val lastActiveTime = cqlResult.resultSet.getNullableLong(i, 36)
                val lat = cqlResult.resultSet.getNullableDouble(i, 11)
                // The category comes from a helper that takes the row but no column index.
                val category = ArgChecker.readStringAt(cqlResult, i)
                val noteType = NoteTypeEnum.fromValue(cqlResult.resultSet.getNullableInteger(i, 13))
                val lastUpdateTime = cqlResult.resultSet.getNullableLong(i, 14)
                val mediaUrl = cqlResult.resultSet.getString(i, 15)
                val mediaPreviewUrl = cqlResult.resultSet.getString(i, 16)
                val mediaTitle = cqlResult.resultSet.getString(i, 32)
                val interactionTime = cqlResult.resultSet.getNullableLong(i, 17)
                val mediaSubtitle = cqlResult.resultSet.getString(i, 18)
                val secondaryTimestamp = cqlResult.resultSet.getNullableLong(i, 19)
                val tertiaryTimestamp = cqlResult.resultSet.getNullableLong(i, 20)
                val isVisible = cqlResult.resultSet.getNullableBoolean(i, 21)
                // Mentions are matched by note id from column 0, so a note with no mention rows
                // gets null and then an empty list.
                val copyMentions = MapHelpers.getValue(mentionsMap, cqlResult.resultSet.getLong(i, 0)) as List<NoteMentionEntry>?
                val statusValue = cqlResult.resultSet.getInteger(i, 23)
                // A null capability column becomes 0, so the note gets Capabilities built from
                // zero bits.
                val capabilityBits = NumberUtils.orZero(cqlResult.resultSet.getNullableLong(i, 24))
                val extraFlag = cqlResult.resultSet.getBoolean(i, 22)
                val entry = buildNoteWithUserInfo(
                    gifObj, noteType, isVisible, lat, lastActiveTime, lastUpdateTime, interactionTime, secondaryTimestamp, tertiaryTimestamp,
                    text, displayName, username, profilePicUrl, category, mediaUrl, mediaPreviewUrl, mediaTitle, mediaSubtitle,
                    cqlResult.resultSet.getString(i, 31), copyMentions, lng, statusValue, noteId, userId, createdTime, expirationTime,
                    updatedTime, capabilityBits, primaryFlag, secondaryFlag, extraFlag
                )
                // Rows that buildNoteWithUserInfo rejects are dropped silently, so the result can
                // be shorter than the row count.
                if (entry != null) assembledNotes.add(entry)
            }

            finalCollection = assembledNotes
            cache = ServiceLocator7.getService<LockedMapHolder>(noteCache)
            // sortedList is the list compared against the cache and written into it, keyed by each
            // note's id.
            sortedList = ListCopier2.copyOf(assembledNotes)
            for (entry in assembledNotes) {
                sortedList.add(entry.note)
            }
        } else {
            val mentionsMap = if (mentionsResult != null) buildMentionsMap(mentionsResult) else MapFactory2.newMap()
            val assembledNotes = CollectionFactory.newCollection()

            for (i in 0 until cqlResult.resultSet.getCount()) {
                val gifUri = cqlResult.resultSet.getString(i, 25)
                val picW = cqlResult.resultSet.getNullableLong(i, 27)
                val widthValue = if (picW != null) ViewHelpers4.toInteger(picW) else null
                val picH = cqlResult.resultSet.getNullableLong(i, 26)
                val heightValue = if (picH != null) ViewHelpers4.toInteger(picH) else null

                val gifObj = buildGifMetadata(widthValue, heightValue, gifUri)

                val noteId = cqlResult.resultSet.getLong(i, 0)
                val userId = cqlResult.resultSet.getLong(i, 1)
                val text = cqlResult.resultSet.getString(i, 2)
                val createdTime = cqlResult.resultSet.getLong(i, 4)
                val expirationTime = cqlResult.resultSet.getLong(i, 5)
                val primaryFlag = cqlResult.resultSet.getBoolean(i, 9)
                val secondaryFlag = cqlResult.resultSet.getBoolean(i, 10)
                val updatedTime = cqlResult.resultSet.getLong(i, 8)
                val lng = cqlResult.resultSet.getDouble(i, 7)
                // In this branch a null display name or picture URL is not an error here;
                // buildNoteWithUserInfo decides whether the row survives.
                val displayName = cqlResult.resultSet.getString(i, 33)
                val username = cqlResult.resultSet.getString(i, 34)
                val profilePicUrl = cqlResult.resultSet.getString(i, 35)
                val lastActiveTime = cqlResult.resultSet.getNullableLong(i, 36)
                val lat = cqlResult.resultSet.getNullableDouble(i, 11)
                val category = ArgChecker.readStringAt(cqlResult, i)
                val noteType = NoteTypeEnum.fromValue(cqlResult.resultSet.getNullableInteger(i, 13))
                val lastUpdateTime = cqlResult.resultSet.getNullableLong(i, 14)
                val mediaUrl = cqlResult.resultSet.getString(i, 15)
                val mediaPreviewUrl = cqlResult.resultSet.getString(i, 16)
                val mediaTitle = cqlResult.resultSet.getString(i, 32)
                val interactionTime = cqlResult.resultSet.getNullableLong(i, 17)
                val mediaSubtitle = cqlResult.resultSet.getString(i, 18)
                val secondaryTimestamp = cqlResult.resultSet.getNullableLong(i, 19)
                val tertiaryTimestamp = cqlResult.resultSet.getNullableLong(i, 20)
                val isVisible = cqlResult.resultSet.getNullableBoolean(i, 21)
                val copyMentions = MapHelpers.getValue(mentionsMap, cqlResult.resultSet.getLong(i, 0)) as List<NoteMentionEntry>?
                val statusValue = cqlResult.resultSet.getInteger(i, 23)
                val capabilityBits = NumberUtils.orZero(cqlResult.resultSet.getNullableLong(i, 24))
                val extraFlag = cqlResult.resultSet.getBoolean(i, 22)
                val entry = buildNoteWithUserInfo(
                    gifObj, noteType, isVisible, lat, lastActiveTime, lastUpdateTime, interactionTime, secondaryTimestamp, tertiaryTimestamp,
                    text, displayName, username, profilePicUrl, category, mediaUrl, mediaPreviewUrl, mediaTitle, mediaSubtitle,
                    cqlResult.resultSet.getString(i, 31), copyMentions, lng, statusValue, noteId, userId, createdTime, expirationTime,
                    updatedTime, capabilityBits, primaryFlag, secondaryFlag, extraFlag
                )
                if (entry != null) assembledNotes.add(entry)
            }

            finalCollection = assembledNotes
            cache = ServiceLocator7.getService<LockedMapHolder>(noteCache)
            sortedList = ListCopier2.copyOf(assembledNotes)
            for (entry in assembledNotes) {
                sortedList.add(entry.note)
            }
        }

        // The holder's lock guards its map; reads compare under the read lock and rewrites take
        // the write lock.
        val lockInstance = cache.lock
        val sharedLock = lockInstance.readLock()

        // The cache is only rewritten when the fetched notes differ from it
        sharedLock.lock()
        // The lists match only when the sizes are equal and every fetched note equals the cached
        // note under the same id. For example, three cached notes and three fetched ones with one
        // edited text do not match, so the cache is rebuilt.
        val isMatching = try {
            val targetCache = cache.map
            if (sortedList.size == targetCache.size) {
                !sortedList.any { note ->
                    val found = targetCache.get(note.id)
                    found != note
                }
            } else {
                false
            }
        } finally {
            sharedLock.unlock()
        }

        // With ReentrantReadWriteLock a thread cannot take the write lock while holding read
        // holds, so this thread's read holds are dropped first and counted.
        if (!isMatching) {
            // Read holds must be released before the write lock can be taken
            val sharedLckRead = lockInstance.readLock()
            var counter = 0
            // If this thread already owns the write lock, its read holds can stay, and counter
            // stays 0 so nothing is re-locked later.
            if (lockInstance.writeHoldCount == 0) {
                counter = lockInstance.readHoldCount
                for (j in 0 until counter) {
                    sharedLckRead.unlock()
                }
            }

            val alteringLock = lockInstance.writeLock()
            alteringLock.lock()
            try {
                // The map is cleared and refilled in full, so notes missing from this fetch vanish
                // from the cache.
                cache.map.clear()
                for (entry in sortedList) {
                    cache.map.put(entry.id, entry)
                }
            } finally {
                // Read holds are taken back before the write lock is released, which is a
                // permitted downgrade. The thread leaves with the same read holds it came in with.
                if (counter > 0) {
                    for (k in 0 until counter) {
                        sharedLckRead.lock()
                    }
                }
                alteringLock.unlock()
            }
        }

        // The fetched collection is returned whether or not the cache needed rewriting.
        return finalCollection
    }

    /**
     * Fetches one note by id through two mailbox steps. First it awaits a callback with code 5
     * over the id list; then it runs the note query with code 14. Zero rows yield null, a null
     * query result throws, and otherwise mentions are loaded and the first row becomes a Note.
     */
    suspend fun fetchNote(noteId: Long): Note? {
        ServiceLocator7.getService<EventReporter2>(logger).log("MsysNoteFetcher", StringEscapes.concat("fetchNote(", noteId, ")"))
        val thisMailbox = ArgChecker.createMailboxFeature(mailboxProvider)
        val listId = ImmutableList.of(Boxing.boxLong(noteId))

        val handles = CoroutineUtils.getApiHandle(thisMailbox, 0)
        val future = CancellableTask.createFuture(handles)
        val nextFuture = CancellableTask.createFuture(handles)
        // Two futures share one handle; the dual callback receives both, and only nextFuture is
        // awaited before the query runs.
        BundleReader.attachDualCallback(future, nextFuture, handles, SuppressionTimeoutCallback(5, thisMailbox, nextFuture, future, listId))
        // The awaited value is ignored; this step only has to finish before the note query below
        // is issued.
        FutureHelper.await(nextFuture)

        val discoveryMap = ArgChecker.createMailboxFeature(mailboxProvider)
        val fetchHandles = discoveryMap.mMailboxApiHandleMetaProvider.getApiHandle(0)
        val finalListen = CancellableTask.createFuture(fetchHandles)
        // A fresh mailbox feature and handle are taken for the query itself, which uses callback
        // code 14 with the note id.
        RuntimeHelpers.attachCallback(finalListen, fetchHandles, FetchNoteCallback(14, noteId, discoveryMap, finalListen), false)
        val yieldedWrapper = FutureHelper.await(finalListen) as MailboxNullable

        val nextCqlOrNull = yieldedWrapper.value as AbstractCqlRow?
        val validResultRow = nextCqlOrNull ?: throw CollectionFactory.throwNullIllegalArgument(StringTable4.getString(37))

        // Zero rows means no such note, so null is returned without the mention fetch.
        if (validResultRow.resultSet.getCount() == 0) return null

        // Every mention row from the mailbox is fetched; buildSingleNote then keeps only the entry
        // keyed by this note's id.
        val getPrivacy = ServiceLocator7.getService<MailboxScopeKey>(mailboxProvider).getMailbox()
        val nextTask = FutureHelper.await(getPrivacy) as MailboxNullable
        val privacyConfig = nextTask.value as MentionsResult? ?: throw CollectionFactory.throwNullIllegalArgument("Received null mentions result from msys")
        // buildSingleNote can still return null when the row fails buildNote's checks, such as
        // expired or without text.
        return buildSingleNote(validResultRow, privacyConfig)
    }

    /**
     * A one-step version of fetchNote: it runs the note query directly with callback code 13, with
     * no preceding call. Empty and null results are handled the same way as in fetchNote.
     */
    suspend fun fetchNoteSingle(noteId: Long): Note? {
        ServiceLocator7.getService<EventReporter2>(logger).log("MsysNoteFetcher", StringEscapes.concat(StringTable12.lookupString(1300), noteId, ")"))
        val thisMailbox = ArgChecker.createMailboxFeature(mailboxProvider)
        val handles = CoroutineUtils.getApiHandle(thisMailbox, 0)
        val finalListen = CancellableTask.createFuture(handles)
        // Uses the same mailbox feature for both the handle and the callback, unlike fetchNote,
        // which creates a second feature.
        RuntimeHelpers.attachCallback(finalListen, handles, FetchNoteCallback(13, noteId, thisMailbox, finalListen), false)
        val yieldedWrapper = FutureHelper.await(finalListen) as MailboxNullable

        val nextCqlOrNull = yieldedWrapper.value as AbstractCqlRow?
        val validResultRow = nextCqlOrNull ?: throw CollectionFactory.throwNullIllegalArgument(StringTable4.getString(37))

        if (validResultRow.resultSet.getCount() == 0) return null

        val getPrivacy = ServiceLocator7.getService<MailboxScopeKey>(mailboxProvider).getMailbox()
        val nextTask = FutureHelper.await(getPrivacy) as MailboxNullable
        val privacyConfig = nextTask.value as MentionsResult? ?: throw CollectionFactory.throwNullIllegalArgument("Received null mentions result from msys")
        return buildSingleNote(validResultRow, privacyConfig)
    }

    /**
     * Reads only row 0 of a single-note result and passes its fields to buildNote. This result
     * uses its own column layout, not the one in fetchNotes.
     */
    private fun buildSingleNote(container: AbstractCqlRow, privacyConfig: MentionsResult): Note? {
        val mentionsMap = buildMentionsMap(privacyConfig)

        // Here the GIF URI, width and height sit in columns 21, 22 and 23. fetchNotes reads them
        // from 25, 27 and 26.
        val gifUri = container.resultSet.getString(0, 21)
        val picW = container.resultSet.getNullableLong(0, 22)
        val widthValue = if (picW != null) ViewHelpers4.toInteger(picW) else null
        val picH = container.resultSet.getNullableLong(0, 23)
        val gifObj = buildGifMetadata(widthValue, if (picH != null) ViewHelpers4.toInteger(picH) else null, gifUri)

        val noteId = container.resultSet.getLong(0, 0)
        val userId = container.resultSet.getLong(0, 1)
        val text = container.resultSet.getString(0, 2)
        val createdTime = container.resultSet.getLong(0, 4)
        val expirationTime = container.resultSet.getLong(0, 5)
        // The note type comes from column 31, where fetchNotes reads it from column 13.
        val noteType = NoteTypeEnum.fromValue(container.resultSet.getNullableInteger(0, 31))
        // The media URL comes from the row helper without a column index, the same helper
        // fetchNotes uses for category.
        val mediaUrl = ArgChecker.readStringAt(container, 0)
        val mediaPreviewUrl = container.resultSet.getString(0, 13)
        val lastUpdateTime = container.resultSet.getNullableLong(0, 11)
        val mediaSubtitle = container.resultSet.getString(0, 15)
        val mediaTitle = container.resultSet.getString(0, 30)
        val secondaryTimestamp = container.resultSet.getNullableLong(0, 16)
        val isVisible = container.resultSet.getNullableBoolean(0, 19)
        // The map holds mentions for all notes, so the lookup keeps only those whose key equals
        // this note's id.
        val copyMentions = MapHelpers2.lookup(mentionsMap, container.resultSet.getLong(0, 0)) as List<NoteMentionEntry>?
        val statusValue = container.resultSet.getInteger(0, 20)
        val extraFlag = container.resultSet.getBoolean(0, 25)

        // The serialized presentation is read from column 29 here.
        return buildNote(gifObj, noteType, isVisible, lastUpdateTime, secondaryTimestamp, text, mediaUrl, mediaPreviewUrl, mediaSubtitle, mediaTitle,
            container.resultSet.getString(0, 29), copyMentions, statusValue, noteId, userId, createdTime, expirationTime, extraFlag)
    }

    /**
     * Stateless helpers used by both the list and single-note paths.
     */
    companion object {
        @JvmStatic
        fun buildGifMetadata(width: Int?, height: Int?, uriString: String?): GIFMetadata? {
            // GIF metadata needs all three parts; a URI with a null width or height yields no
            // metadata, and the note keeps a null GIF.
            if (uriString == null || width == null || height == null) return null
            val parsedUri = UriHelpers.parseUri(uriString)
            return GIFMetadata(parsedUri, width, height)
        }

        @JvmStatic
        fun buildMentionsMap(resultSet: MentionsResult): LinkedHashMap<Long, MutableList<NoteMentionEntry>> {
            val mMentionsOut = CoroutineUtils.newLinkedHashMap()
            for (i in 0 until resultSet.resultSet.getCount()) {
                val id = resultSet.resultSet.getLong(i, 1)
                val offset = resultSet.resultSet.getLong(i, 2)
                val length = resultSet.resultSet.getLong(i, 3)
                val mention = NoteMentionEntry(id, offset, length)
                val noteId = resultSet.resultSet.getLong(i, 0)
                // The list for a note is created on its first mention and reused after that, so
                // repeated note ids add to one list.
                val entryList = ViewHelpers2.getOrCreateList(noteId, mMentionsOut)
                ViewUtils2.addToList(entryList, mention)
            }
            return mMentionsOut
        }
    }
}
