/*
 * Implements one two-argument callback whose behaviour is chosen by kind, with context and owner
 * cast to different types in each branch. Most kinds build list-row UI: contact headers, thread
 * rows with badges, profile and radio toggle rows, participant row parameters and album rows.
 * Others have side effects: muting threads, submitting dashboard updates, storing a sync time
 * before sending text, uploading to a shared album, or starting a keyed background task. Kinds 1
 * to 3 share buildState in the companion, which assembles a ViewState from the owner's config and
 * the context's list of mappers. The kind must match what context, owner and the two arguments
 * really are, or the casts throw.
 */
package app.messaging

import android.net.Uri
import android.os.Parcelable
import android.text.Layout
import android.text.TextUtils
import com.facebook.auth.usersession.FbUserSession
import com.facebook.messaging.homebase.HomebaseDashboardViewModel
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.messaging.model.threads.NotificationSetting
import com.facebook.messaging.model.threads.ThreadSummary
import com.facebook.messaging.sharedalbum.bottomsheet.SharedAlbumBottomSheetFragment
import com.facebook.messaging.sharedalbum.model.MediaResourceList
import com.facebook.messaging.sharedalbum.repository.loadMedia
import com.facebook.messaging.sharedalbum.viewstate.SharedAlbumViewState
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment
import com.facebook.mig.scheme.interfaces.MigColorScheme
import com.facebook.user.model.User
import com.facebook.user.profilepic.PicSquare
import com.facebook.user.profilepic.PicSquareUrlWithSize
import com.facebook.xapp.messaging.msys.threadsummary.metadata.requesttojoin.PendingJoinRequestsCountMetadata
import com.google.common.collect.ImmutableList

@Suppress("UNCHECKED_CAST", "INCOMPATIBLE_TYPES")
class ViewStateBuilder(
    val context: Any?,
    val owner: Any?,
    val kind: Int
) : LambdaBase(2), TwoArgFunction {


    /**
     * Returns a component, row params or ViewState for UI kinds and Unit for side-effect kinds.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
    when (this.kind) {
        0 -> {
            val x = p2 as SectionRow
            // This comparison of p1 with the row sets the boolean flags passed to the section
            // title text below.
            val equal = RuntimeHelpers.isSameValue(p1, x)
            // A contact row becomes a user header; the photo URL is requested at the provider's
            // size for 80, and a null subtitle becomes an empty short name.
            if (x is ContactRow) {
                val name = x.displayName
                val subtitle = x.subtitle
                val photo = x.photoUrl
                val pixels = ServiceLocator3.resolve(49159) as DimensionProvider
                val keyBuilder = MessagingUtils.newUserKeyBuilder()
                keyBuilder.setName(name)
                val sizeValue = pixels.dimension(80)
                val picSize = PicSquareUrlWithSize(sizeValue, photo)
                keyBuilder.profilePic = PicSquare(picSize, null, null)
                val shortName = subtitle ?: ""
                keyBuilder.shortName = shortName
                val user: User = MessagingUtils.createUser(keyBuilder)
                val cs: MigColorScheme = (this.owner as ConditionalListComponent).colorScheme
                val row = UserHeaderComponent()
                row.user = user
                row.colorScheme = cs
                row.showBadge = x.showBadge
                row.info = x
                row.trailing = this.context as TwoArgFunction
                return row
            }
            // Only ContactRow and ContactSection are accepted; any other SectionRow throws.
            if (x !is ContactSection) {
                throw CoroutineErrors.unexpectedType()
            }
            val s = this.owner as ConditionalListComponent
            val c = x as ContactSection
            // Only sections with a count of zero get a header; a nonzero count throws instead of
            // rendering.
            if (c.count != 0) {
                throw CoroutineErrors.unexpectedType()
            }
            val mod = ComponentBox.DEFAULT
                .let { BoxUtils.sized(it, Dimension2.of(SpacingFactory.defaultSpacing()), Dimension2.of(java.lang.Double.doubleToRawLongBits(8.0))) }
            val children = CollectionFactory.newArrayList()
            val font = Typography.DEFAULT_FONT
            val items = children
            val title = x.title
            val cs2 = s.colorScheme
            val color = TextColor.SECONDARY
            val style = TextStyle2.BODY_1_EMPHASIZED
            val trunc = TextUtils.TruncateAt.END
            val layout = Layout.Alignment.ALIGN_NORMAL
            // The section title is the only child of the column built below.
            val comp = TextComponent5(layout, trunc, font, null, null, null, VerticalAlignment.TOP, color, null, style, cs2, null, null, title, null, null, 1f, 0f, Float.MAX_VALUE, Int.MAX_VALUE, 0, -1, equal, false, equal, false, false, false, false)
            items.add(comp)
            val res = ColumnComponent(mod, null, null, null, null, null, Alignment2.SPACE_BETWEEN, null, null, children, false)
            return res
        }
        // Kinds 1, 2 and 3 produce the same result; each depends only on what owner and context
        // hold.
        1 -> {
                    return buildState(p2, this)
        }
        2 -> {
                    return buildState(p2, this)
        }
        3 -> {
                    return buildState(p2, this)
        }
        4 -> {

                    // p1 carries the mute timestamp, applied to each thread key that context
                    // yields.
                    val timestamp = CollectionFactory.longOf(p1)
                    val reminder = p2 as ReminderWindow
                    val iterator = ResultWrapper.iteratorOf(this.context)
                    while (iterator.hasNext()) {
                        val threadKey: ThreadKey = CoroutineErrors.nextThreadKey(iterator)
                        val counter = this.owner as BadgeCounter
                        val defaultFlag = BadgeCounter.DEFAULT_FLAG
                        val notificationStore = counter.notificationStore
                        // The timestamp is stored and refreshed before the duration is chosen, so
                        // even ordinal 0 updates the store.
                        notificationStore.setMuteTimestamp(threadKey, timestamp)
                        notificationStore.refresh(threadKey)
                        // Ordinal to duration, e.g. ordinal 2 gives ONE_HOUR; ordinal 0 skips the
                        // mute call for this key, and an unknown ordinal throws after earlier keys
                        // were already muted.
                        val duration: MuteDuration = when (reminder.ordinal) {
                            0 -> continue
                            1 -> MuteDuration.FIVETEEN_MINS
                            2 -> MuteDuration.ONE_HOUR
                            3 -> MuteDuration.EIGHT_HOURS
                            4 -> MuteDuration.TWENTY_FOUR_HOURS
                            5 -> MuteDuration.UNTIL_OPENED
                            else -> throw CoroutineErrors.unexpectedType()
                        }
                        val muteAction = MuteActionItem()
                        muteAction.subtitle = null
                        muteAction.notificationSetting = NotificationSetting.DEFAULT
                        muteAction.threadKeyHolder = duration
                        muteAction.title = ""
                        val muter = ServiceLocator7.getProvider(counter.muteProvider) as ThreadMuter
                        val userSession: FbUserSession = counter.session
                        val sourceName = ContextUtil.currentSourceName()
                        // Muting uses the counter's session and the current source name, tagged as
                        // coming from chat heads.
                        muter.mute(userSession, threadKey, muteAction, MuteOrigin.CHAT_HEADS, IconSource.MESSAGES, sourceName, false)
                    }
                    return Unit
        }
        5 -> {

                    val summary = p2 as ThreadSummary

                    /* ---- preload common objects ---- */
                    val previewFactory = ComponentBox.DEFAULT
                    val rowBuilder     = RowFactory.newRowBuilder()
                    val section        = this.owner as AvatarSection

                    rowBuilder.setColorScheme(section.colorScheme)
                    // The row's timestamp is the thread's last activity time.
                    rowBuilder.timestamp = MessagingUtils.getLastActivityTime(summary)
                    val componentContext = this.context as ComponentContext3

                    /* ---- avatar logic ---- */
                    val avatar: ProfilePicModel? = summary.pictureUri?.let { uri: Uri ->
                        val profilePicString = (componentContext.resources)
                            .getString(2132020617)
                        // The avatar is built only when the thread has a picture URI; otherwise
                        // the row has none.
                        ProfilePicFactory.create(
                            uri,
                            ImageDefaults.DEFAULT,
                            ImageShape.CIRCULAR,
                            section.colorScheme,
                            profilePicString,
                            0
                        )
                    }

                    rowBuilder.avatar = avatar
                    // A thread without a name throws instead of showing an empty title.
                    val title = summary.name ?: throw CollectionFactory.throwNullIllegalState()
                    rowBuilder.setTitle(title)

                    /* ---- pending-join-requests badge ---- */
                    val classMetadata =
                        summary.threadMetadata().get(PendingJoinRequestsCountMetadata.classMeta)
                                as PendingJoinRequestsCountMetadata?

                    val badgeComponents = if (classMetadata != null) {
                        // With pending join requests metadata, the badges are the count as text
                        // followed by a resource text badge.
                        val count = classMetadata.count
                        val builder = ImmutableList.builder<Badge?>()
                        val countText = count.toString()
                        val colorScheme = section.colorScheme
                        val textStyle2 = TextStyle2.BODY_1_EMPHASIZED
                        val textColor = TextColor.SECONDARY
                        builder.add(
                            TextBadge(
                                textColor,
                                textStyle2,
                                colorScheme,
                                countText,
                                2132410412
                            )
                        )

                        val profilePicString = componentContext.resources.getString(2132020618)
                        BadgeUtils.addBadgeText(
                            colorScheme,
                            builder,
                            profilePicString
                        )

                        ImmutableListHelper.build(builder)
                    } else {
                        // No metadata means an empty badge list, not a zero count.
                        ImmutableList.of<Badge?>()
                    }

                    rowBuilder.setBadges(badgeComponents)
                    val row = rowBuilder.build()

                    /* ---- bind & return ---- */
                    val previewWithModifier =
                        previewFactory.withModifier(
                            ActionRouter.wrapWith(
                                previewFactory,
                                summary,
                                section,
                                27
                            )
                        )

                    // The row is bound to a box whose modifier comes from ActionRouter with the
                    // thread summary and section.
                    val binding = MessagingUtils.createBinding(previewWithModifier, row)
                    return binding
        }
        6 -> {

                    val ctx = p1 as SelectionContext
                    val info = p2 as ProfileInfo
                    val config = this.owner as Wrapper2
                    val listener = this.context
                    val previewFactory = ComponentBox.DEFAULT
                    // Blank or null names count as missing, so the row falls back to a resource
                    // string.
                    val displayName = info.displayName?.takeIf { !StringUtils.isBlank(it) }

                    val ctv = ToggleRowModel.create()
                    ctv.title = displayName?.let { ColoredText.createIfNotBlank(it) }

                    // 32 dp converted to pixels, e.g. density 2.0 gives 64; a missing photo URL
                    // becomes an empty string.
                    val pic = PicSquareUrlWithSize(
                        (32f * ctx.androidContext().resources.displayMetrics.density).toInt(),
                        info.photoUrl ?: ""
                    )
                    ctv.icon = ImageSpec(PicSquare(pic, null, null), null, 2)
                    ctv.text = displayName ?: StringResolver.resolve(ctx, 2132023912)
                    ctv.setScheme(config.scheme)
                    // Clicking hands the context listener and this profile to ClickAction.
                    ctv.onClick = ClickAction(listener, info, 7)

                    val built = ctv.build()
                    val component = MessagingUtils.createBinding(previewFactory, built)
                    return component
        }
        7 -> {

                    val item    = p2 as ParticipantItem
                    val cfg     = this.owner as ListConfig
                    val session = cfg.session
                    val optUser = item.getMember()?.getUserKey()
                    // The row position is the item's index in the context list, or -1 if it is
                    // absent.
                    val index   = (this.context as ImmutableList<Any?>).indexOf(item)
                    val sourceTag = cfg.sourceTag

                    val params = MessagingUiHelpers.createRowParams(
                        session,
                        optUser,
                        sourceTag,
                        index,
                        cfg.showHeader
                    )
                    // isLast comes from the config's pinned flag, not from the index.
                    params.isLast = cfg.pinned
                    return params
        }
        8 -> {

                    val it   = p2 as ParticipantItem
                    val cfg  = this.owner as ListConfig
                    val user = it.getMember()?.getUserKey()

                    // Same as kind 7 except the index comes from the PageState2 list.
                    val idx  = (this.context as PageState2).list.indexOf(it)
                    val params = MessagingUiHelpers.createRowParams(
                            cfg.session,
                            user,
                            cfg.sourceTag,
                            idx,
                            cfg.showHeader
                    )
                    params.isLast = cfg.pinned
                    return params
        }
        9 -> {

                    val schedule   = p2 as ScheduleItem
                    val model      = (this.owner as DashboardHost).dashboardViewModel
                    val item       = this.context as DashboardItem
                    val label      = item.label
                    val prev       = HomebaseDashboardViewModel.itemsOf(model)
                    val enabled    = item.isEnabled()
                    // Kinds 9 and 10 differ only in the update type submitted; both carry the
                    // item's label and enabled state, the schedule and the model's current items.
                    val update     = DashboardUpdateA()
                    update.label   = label
                    update.item    = schedule
                    update.items   = prev
                    update.enabled = enabled
                    HomebaseDashboardViewModel.submit(update, model)
                    return Unit
        }
        10 -> {

                    val schedule   = p2 as ScheduleItem
                    val model      = (this.owner as DashboardHost).dashboardViewModel
                    val item       = this.context as DashboardItem
                    val label      = item.label
                    val prev       = HomebaseDashboardViewModel.itemsOf(model)
                    val enabled    = item.isEnabled()
                    val update     = DashboardUpdateB()
                    update.label   = label
                    update.item    = schedule
                    update.items   = prev
                    update.enabled = enabled
                    HomebaseDashboardViewModel.submit(update, model)
                    return Unit
        }
        11 -> {

                    val value = p2
                    // Forwards the new value to the owner's toggle handler under the name
                    // "checkbox".
                    val handler = (this.owner as DashboardHost).onToggle
                    handler.invoke(this.context, "checkbox", value)
                    return Unit
        }
        12 -> {

                    val lastSyncTime  = CollectionFactory.longOf(p1)
                    val text          = p2 as String
                    val prefsHolder   = ServiceLocator7.lookup(this.context) as PrefsHolder
                    val editor        = ServiceLocator7.edit(prefsHolder.prefsProvider)

                    // The sync time is committed before the text is sent and flushed.
                    editor.putLong(StoreKey.LAST_SYNC, lastSyncTime)
                    editor.commit()

                    val sender = this.owner as MessageSender2
                    MessageSender2.send(sender, text, false)
                    MessageSender2.flush(sender)

                    return Unit
        }
        13 -> {

                    // Both arguments are unpacked as ints and passed on with the owner's
                    // three-argument function and context.
                    val first  = CollectionFactory.intOf(p1)
                    val second = CollectionFactory.intOf(p2)
                    val helper = this.owner as Function3<*, *, *, *>
                    val target = this.context
                    invokeTriple(target, first, helper, second)
                    return Unit
        }
        14 -> {

                    val item      = p2 as NamedItem
                    val holder    = this.context as MutableStateHolder2
                    val selected  = holder.value as NamedItem?

                    val isSelected    = selected?.name == item.name
                    // The row counts as selected when the held item's name equals this item's
                    // name.
                    val config        = this.owner as RadioGroupConfig
                    val onClick       = RadioClickHandler.create(item, holder, config, 32)

                    // The box is given the RadioButton class name.
                    val viewFactory   = ComponentBox.DEFAULT
                            .let { it.withModifier(BoundsWrapper.withClassName(it, "android.widget.RadioButton")) }

                    val rowBuilder = ToggleRowModel.create()
                    rowBuilder.setText(item.name)
                    rowBuilder.setScheme(config.colorScheme)

                    val description = CollectionFactory.newStringBuilder()
                    description.append(item.name)
                    // The text is the name plus its state, e.g. "Daily, selected" or "Daily, not
                    // selected".
                    val suffix = if (isSelected) ", selected" else ", not selected"
                    rowBuilder.text = CollectionFactory.appendAndBuild(suffix, description)

                    // The same click handler is attached to the row and, via the dispatcher, to
                    // the trailing toggle control.
                    ToggleRowModel.attachListener(rowBuilder, onClick, 44)

                    val controlScheme = config.colorScheme
                    val attached   = ClickDispatcher4.of(onClick, 44)
                    rowBuilder.trailing = ToggleControl.create(attached, controlScheme, null, 2, isSelected)

                    val row = rowBuilder.build()
                    return MessagingUtils.createBinding(viewFactory, row)
        }
        15 -> {

                    val state      = p1 as SharedAlbumViewState
                    val index      = CollectionFactory.intOf(p2)
                    val addContext = this.owner as AlbumAddContext
                    val albumId    = state.albumId

                    val wrapper  = this.context as MutableStateHolder2
                    val ids      = wrapper.value as Set<Long>
                    // Albums whose ID is already in the held set are ignored, so repeat taps do
                    // nothing.
                    if (!ids.contains(albumId)) {
                        val fragmentHost: SharedAlbumBottomSheetFragment = addContext.fragmentHolder.fragment
                        val cfg          = MigBottomSheetDialogFragment.DEFAULT_CONFIG
                        val threadKey: ThreadKey? = fragmentHost.threadKey
                        // Without a thread key, nothing is logged or uploaded, but the album is
                        // still marked below.
                        if (threadKey != null) {
                            ServiceLocator7.ensureOpen(fragmentHost.cursor)
                            val fbUser: FbUserSession = fragmentHost.fbUserSession
                            // A missing source name throws, because AlbumSource.valueOf needs it.
                            val sourceTag = fragmentHost.sourceName ?: run {
                                MessagingUtils.throwMissingEntryPoint()
                                throw ExceptionFactory.createAndThrow()
                            }

                            // The click is logged with the tapped position and album ID before any
                            // upload starts.
                            ImpressionLogger.logEvent(
                                    AlbumEntryPoint.BOTTOM_SHEET_ADD_TO,
                                    AlbumSource.valueOf(sourceTag),
                                    fbUser,
                                    threadKey,
                                    "click",
                                    "button_add",
                                    null,
                                    null,
                                    index,
                                    0,
                                    albumId
                            )

                            val isList = fragmentHost.mediaResource is MediaResourceList
                            val uploadCallback = ServiceLocator7.getProvider(fragmentHost.uploaderProvider) as AlbumUploader
                            val session: FbUserSession = fragmentHost.fbUserSession
                            // A MediaResourceList is uploaded directly; other resources go through
                            // loadMedia.
                            if (isList) {
                                uploadCallback.uploadMedia(
                                        session,
                                        threadKey,
                                        fragmentHost.mediaResource as MediaResourceList,
                                        MomentsDispatchFunction.create(fragmentHost, 106),
                                        albumId
                                )
                            } else {
                                val resource: Parcelable? = fragmentHost.mediaResource
                                val path   = ErrorConfig.create(128)
                                // A null resource uploads nothing.
                                if (resource != null) {
                                    val repo   = ServiceLocator.resolve(session, 115254) as AlbumRepository

                                    // Advanced-crypto threads pass the resource to UploadCallback;
                                    // other threads first convert it to a map and skip the upload
                                    // if that gives null.
                                    if (threadKey.isAdvancedCrypto) {
                                        loadMedia(
                                            threadKey,
                                            ArgChecker.wrapFetcher(repo.fetcher),
                                            UploadCallback(resource, repo, albumId)
                                        )
                                    } else {
                                        val map = ParcelableMaps.toMap(resource)
                                        if (map != null) {
                                            loadMedia(
                                                threadKey,
                                                ArgChecker.wrapFetcher(repo.fetcher),
                                                ToggleListener(3, albumId, map, path, repo)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        // mark the album as handled in the local holder
                        wrapper.update(ThresholdMapper(albumId, 3))
                    }
                    // Returned whether or not the album was already in the set.
                    return Unit
        }
        16 -> {

                    val albumItem   = p2 as SharedAlbumViewState
                    val viewConfig  = this.owner as AlbumViewConfig
                    // Position is the album's index in the config's list, or -1 if it is absent.
                    val position    = viewConfig.albumList.items.indexOf(albumItem)

                    val plainBox    = ComponentBox.DEFAULT
                            .let { ButtonHelper.withTestId(it, "view-album-button") }

                    // The row gets the context as its two-argument callback and false as its last
                    // flag.
                    return ViewAlbumRow(
                            viewConfig.session,
                            null,
                            plainBox,
                            albumItem,
                            viewConfig.colorScheme,
                            this.context as TwoArgFunction,
                            position,
                            false
                    )
        }
        else -> {
                    // Any other kind treats p1 as a key and hands it with the context to a
                    // KeyedTask on the background runner.
                    val key    = p1 as String
                    val target = this.context
                    BackgroundRunner.run(KeyedTask(key, target, 23))
                    return Unit
        }
    }
    }

    companion object {
        /**
         * Shared by kinds 1 to 3: owner must be a ViewStateConfig and context a list of
         * ViewStateMapper.
         */
        @JvmStatic
        fun buildState(state: Any?, mapper: ViewStateBuilder): ViewState {
            val item       = state as ViewItem
            val cfg        = mapper.owner as ViewStateConfig
            val scheme     = cfg.colorScheme
            // The config's mapper, applied to the item, must return a ViewState factory; a
            // different result throws here.
            val actionFac  = cfg.mapper.invoke(item) as Function0<ViewState>
            val timeProv   = cfg.timeProvider
            val stages     = mapper.context as List<ViewStateMapper>

            // Bundles the time provider, item, scheme, mapper stages and factory into one
            // ViewState.
            return ViewState(timeProv, item, scheme, stages, actionFac)
        }
    }
}
