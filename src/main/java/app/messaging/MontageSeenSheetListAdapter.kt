/*
 * Turns a seen sheet's viewers, poll results and reactions into a flat list of typed rows and
 * renders each row by its type. `buildRows` clears and refills `rows` from `viewers`,
 * `feedbackOverlays`, the reaction sources and several config gates. Each `ViewRow` carries a view
 * type, plus an optional user and label. `getItemCount` and `getItemViewType` only read `rows`.
 * `onCreateViewHolder` inflates and styles each type and fills the static rows from adapter fields
 * when the holder is created. `onBindViewHolder` fills per-position content only for viewer rows
 * (1) and poll voter rows (4). The list fields, `userSession` and `context` must be set before
 * `buildRows` runs, and `buildRows` must run before the list asks for counts.
 */
package app.messaging

import android.content.Context
import android.content.res.ColorStateList
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import com.facebook.auth.usersession.FbUserSession
import com.facebook.auth.usersession.manager.FbUserSessionImpl
import com.facebook.common.callercontext.CallerContext
import com.facebook.messaging.montage.model.MontageUser
import com.facebook.messaging.montage.model.cards.MontageFeedbackOverlay
import com.facebook.messaging.montage.model.cards.MontageFeedbackPollOption
import com.facebook.messaging.montage.model.cards.MontageMessageReaction
import com.facebook.messaging.montage.viewer.seensheet.MontageSeenSheetPollVoterView
import com.facebook.messaging.montage.viewer.seensheet.MontageSeenSheetViewerItemView
import com.facebook.mig.scheme.interfaces.MigColorScheme
import com.facebook.orca.sheul.R
import com.facebook.widget.text.BetterTextView
import com.google.common.collect.ImmutableList

class MontageSeenSheetListAdapter : BaseListAdapter() {
    /**
     * Number of poll voters. Type 13 rows are only added, and their title and subtitle only
     * filled, when this is above zero.
     */
    @JvmField var pollVoterCount: Int = 0
    /**
     * Drives the plural label on the type 11 footer, and is one of that footer's gates in
     * `buildRows`.
     */
    @JvmField var viewerCount: Int = 0
    lateinit var context: Context
    @JvmField var userSession: FbUserSession? = null
    /**
     * Read once per emoji to timestamp the reactions built for pseudo users in `onBindViewHolder`.
     */
    @JvmField var clock: ServiceLocator7? = null
    @JvmField var colorSchemeProvider: ServiceLocator7? = null
    /**
     * Resolves to a `PollStateHolder` whose `sheetMode` decides whether the glyph on poll voter
     * rows is made visible.
     */
    @JvmField var pollSettingsProvider: ServiceLocator7? = null
    /**
     * Source of the checker handed to viewer and voter holders, which later answers `isActive` for
     * each user key.
     */
    @JvmField var reactionStoreProvider: ServiceLocator7? = null
    /**
     * Opened just before the linkage cache is queried in `buildRows`.
     */
    @JvmField var cacheProvider: ServiceLocator7? = null
    @JvmField var clickHandler: ClickHandler14? = null
    @JvmField var experimentConfig: ExperimentConfig? = null
    /**
     * Scanned by `buildRows` for polls. When several overlays carry a poll, the last one
     * overwrites the poll fields.
     */
    lateinit var feedbackOverlays: ImmutableList<MontageFeedbackOverlay>
    /**
     * Holds reactions by user key for non-pseudo users. It is read both to prioritise rows and to
     * draw each row's reaction bar.
     */
    lateinit var reactionStore: ReactionMultimap
    /**
     * The type 11 footer only gets a click listener when both this and `actionTarget` are
     * non-null.
     */
    @JvmField var actionLabel: String? = null
    @JvmField var actionTarget: String? = null
    /**
     * The rendered list: `buildRows` rebuilds it in place, and both count and view type are read
     * straight from it.
     */
    lateinit var rows: MutableList<ViewRow>
    lateinit var viewers: List<MontageUser>
    /**
     * Copy of the last poll's options. The type 3 row reads indices 0 and 1 of it.
     */
    @JvmField var pollOptions: MutableList<MontageFeedbackPollOption>? = null
    /**
     * Emoji strings keyed by pseudo id, used instead of `reactionStore` for pseudo users.
     */
    @JvmField var reactionsByUser: Map<String, List<String>>? = null
    /**
     * Maps each voter key to the text of the option it chose. Its size is the number shown by the
     * type 5 row, and non-emptiness switches on the poll section.
     */
    @JvmField var pollOptionTextByKey: Map<Any, String>? = null
    @JvmField var showAllViewers: Boolean = false
    /**
     * Viewers whose key id differs from the session user's id, computed in `buildRows` and shown
     * by the type 0 header.
     */
    @JvmField var otherViewerCount: Int = 0

    override fun getItemCount(): Int {
        return rows.size
    }

    override fun getItemViewType(position: Int): Int {
        return rows[position].viewType
    }

    /**
     * Only types 1 and 4 need per-position binding. Every other type gets its content once, in
     * `onCreateViewHolder`, from the adapter fields as they are at that moment.
     */
    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        val viewType = holder.viewType
        if (viewType == 1) {
            val user = rows[position].user
            val viewerHolder = holder as ViewerItemViewHolder
            if (user != null) {
                // For a pseudo user, each stored emoji becomes a `MontageMessageReaction` with
                // `0L` and the current clock time. Two emojis give two reactions. A missing pseudo
                // id or map entry gives an empty list, and non-pseudo users read the store by key.
                val reactions: Collection<MontageMessageReaction> = if (user.isPseudoUser) {
                    // Pseudo users carry emoji-only reactions keyed by their pseudo id
                    val pseudoId = user.pseudoId
                    val emojis = if (pseudoId != null) reactionsByUser?.get(pseudoId) else null
                    if (emojis != null) {
                        val pseudoReactions = CollectionFactory.newArrayList()
                        for (emoji in emojis) {
                            val timestamp = ServiceLocator7.currentTime(clock)
                            pseudoReactions.add(MontageMessageReaction(emoji, 0L, timestamp))
                        }
                        pseudoReactions
                    } else {
                        emptyList()
                    }
                } else {
                    reactionStore.getReactions(user.key)
                }
                // Binding requires `userSession` to have been set. The `!!` throws otherwise.
                val session = userSession!!
                viewerHolder.user = user
                val itemView = viewerHolder.itemView as MontageSeenSheetViewerItemView
                val key = user.key
                // An active user gets the `ACTIVE_NOW` avatar spec below, on both the URL and the
                // user-key path.
                val isActive = viewerHolder.checker.isActive(session, key)
                itemView.user = user
                val isPseudoUser = user.isPseudoUser
                // Pseudo users show their raw name, while real users go through the `NameResolver`
                // for this session.
                val displayName: String? = if (isPseudoUser) {
                    user.name
                } else {
                    (ServiceLocator7.get(itemView.nameResolverProvider) as NameResolver).resolveName(session, user)
                }
                // A null or empty name falls back to a fixed string resource instead of leaving
                // the row blank.
                if (displayName != null && displayName.length != 0) {
                    if (isPseudoUser) {
                        val subtitle = user.subtitle
                        val resources = itemView.resources
                        // With subtitle "A" and name "B", `detail` is "B · " plus the resource
                        // string, so the text is "A\nB · …". With no subtitle, the text is "\n"
                        // plus the resource string alone, and the name is not shown.
                        val detail = if (subtitle != null && subtitle.length != 0) {
                            Strings2.concatThreeStrings(user.name, " \u00b7 ", resources.getString(2132022592))
                        } else {
                            resources.getString(2132022592)
                        }
                        val firstLine = subtitle ?: ""
                        val text = Strings2.concatThreeStrings(firstLine, "\n", detail)
                        val spannable = DrawableFactory.createSpannable(text)
                        // Style everything after the first line
                        val start = firstLine.length + 1
                        val end = text.length
                        val scheme = itemView.colorScheme
                        if (scheme != null) {
                            // Flag 33 is `Spanned.SPAN_EXCLUSIVE_EXCLUSIVE`, so text inserted at
                            // either edge does not inherit the span. The colour span is only
                            // applied when a scheme has been set.
                            spannable.setSpan(ForegroundColorSpan(scheme.secondaryTextColor), start, end, 33)
                        }
                        val textSize = resources.getDimensionPixelSize(2132410397)
                        spannable.setSpan(AbsoluteSizeSpan(textSize), start, end, 33)
                        // `StyleSpan(0)` uses `Typeface.NORMAL`, resetting any bold weight from
                        // the title style on this second line.
                        spannable.setSpan(StyleSpan(0), start, end, 33)
                        itemView.nameView?.setText(spannable)
                    } else {
                        itemView.nameView?.setText(displayName)
                    }
                } else {
                    itemView.nameView?.setText(itemView.resources.getString(2132030318))
                }
                val avatarView = itemView.avatarView
                if (avatarView != null) {
                    // Only pseudo users use an image URL. Everyone else, and pseudo users with an
                    // empty URL, get an avatar resolved from the user key.
                    val imageUrl = if (isPseudoUser) user.imageUrl else null
                    val imageSource = if (imageUrl != null && imageUrl.length != 0) {
                        val uri = Uri.parse(imageUrl)
                        if (isActive) UriImageSource2.forUriWithSpec(uri, IconSpec.ACTIVE_NOW) else UriImageSource2.forUri(uri)
                    } else {
                        if (isActive) UriImageSource2.forUserKeyWithSpec(key, IconSpec.ACTIVE_NOW) else UriImageSource2.forUserKey(key)
                    }
                    avatarView.setTileImage(imageSource)
                }
                // The name's bottom padding depends on whether the user has any reactions, so rows
                // without reactions use a different padding dimension.
                val paddingRes = if (reactions.isEmpty()) 2132410373 else 2132410376
                val resources = itemView.resources
                val bottomPadding = resources.getDimensionPixelSize(paddingRes)
                val nameView: View? = itemView.nameView
                if (nameView != null) {
                    nameView.setPadding(nameView.paddingLeft, nameView.paddingTop, nameView.paddingRight, bottomPadding)
                }
                val isCameraEligible = (ServiceLocator7.get(itemView.eligibilityProvider) as CameraEligibility)
                    .isSessionCameraEligible(session)
                val reactionBarSize = resources.getDimensionPixelSize(2132410411)
                val reactionBar = itemView.reactionBar
                if (reactionBar != null) {
                    // The reaction bar shows the mapped reactions, with an empty first list and
                    // the session's camera eligibility. Binding ends here when the bar exists.
                    reactionBar.setReactions(
                        (ServiceLocator7.get(itemView.reactionBarProvider) as ReactionBarFactory).create(
                            ImmutableList.of(),
                            ReactionListMapper.mapReactions(reactions),
                            isCameraEligible
                        ),
                        reactionBarSize
                    )
                    return
                }
            }
        } else if (viewType == 4) {
            val user = rows[position].user
            // The label is the poll option text stored for this voter by `buildRows`. A null label
            // becomes an empty subtitle.
            val label = rows[position].label
            val voterHolder = holder as PollVoterViewHolder
            val session = userSession!!
            if (user != null) {
                voterHolder.user = user
                val voterView = voterHolder.itemView as MontageSeenSheetPollVoterView
                val key = user.key
                val isActive = voterHolder.checker.isActive(session, key)
                val subtitle = label ?: ""
                voterView.user = user
                val name = (ServiceLocator7.get(voterView.nameResolverProvider) as NameResolver).resolveName(session, user)
                voterView.nameView?.setText(
                    if (name == null || name.length == 0) voterView.resources.getString(2132030318) else name
                )
                voterView.subtitleView?.setText(subtitle)
                voterView.avatarView?.setTileImage(
                    if (isActive) UriImageSource2.forUserKeyWithSpec(key, IconSpec.ACTIVE_NOW) else UriImageSource2.forUserKey(key)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        // Every holder creation repaints the parent's background from the current scheme, whatever
        // the type.
        MessagingUtils2.setBackgroundFromScheme(parent, SchemeHelpers.getProvidedColorScheme(colorSchemeProvider))
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(context).inflate(2132804550, parent, false)
                val session = userSession
                val scheme: MigColorScheme = SchemeHelpers.getProvidedColorScheme(colorSchemeProvider)
                // The header gets `otherViewerCount` at creation time, so its count comes from the
                // last `buildRows` run before this holder was made.
                SeenCountHeaderViewHolder(view, session, scheme, otherViewerCount)
            }

            1 -> {
                val session = userSession
                val itemView = LayoutInflater.from(context).inflate(2132804551, parent, false) as MontageSeenSheetViewerItemView
                // The checker is fixed per holder here and consulted on every bind for the
                // active-now state.
                val checker = ArgChecker.getReactionChecker(reactionStoreProvider)
                val scheme: MigColorScheme = SchemeHelpers.getProvidedColorScheme(colorSchemeProvider)
                val pollState = ServiceLocator7.get(pollSettingsProvider) as PollStateHolder
                if (pollState.sheetMode != null && SheetMode.UNSET != pollState.sheetMode) {
                    pollState.sheetMode
                }
                val viewerHolder = ViewerItemViewHolder(itemView)
                viewerHolder.session = session
                viewerHolder.checker = checker
                viewerHolder.clickHandler = clickHandler
                viewerHolder.serviceProvider = LazyServices.get(115474)
                itemView.colorScheme = scheme
                itemView.avatarView?.setBorderColor(scheme.elevationColor)
                val nameView = itemView.nameView
                if (nameView != null) {
                    TextStyleHelpers.applyTitleStyle(nameView, scheme)
                }
                // Row taps go to the holder through `ViewerClickListener` with action code 24.
                itemView.setOnClickListener(ViewerClickListener(itemView, viewerHolder, 24))
                viewerHolder
            }

            3 -> {
                // Poll result rows require both bar views. `ViewFinder.require` and the `SeekBar`
                // casts run for them before any data is filled in.
                val view = RectFactory.inflate(LayoutInflater.from(context), parent, 2132804545)
                val scheme: MigColorScheme = SchemeHelpers.getProvidedColorScheme(colorSchemeProvider)
                val options = pollOptions
                val resultHolder = PollResultViewHolder(view)
                val titleView = RectFactory.findBetterTextView(view, R.id.montage_seen_sheet_poll_title_view)
                resultHolder.titleView = titleView
                val option1CountView = RectFactory.findBetterTextView(view, R.id.montage_seen_sheet_poll_option1_count_view)
                resultHolder.option1Count = option1CountView
                val option1LabelView = RectFactory.findBetterTextView(view, R.id.montage_seen_sheet_poll_option1_label_view)
                resultHolder.option1Label = option1LabelView
                val option2CountView = RectFactory.findBetterTextView(view, R.id.montage_seen_sheet_poll_option2_count_view)
                resultHolder.option2Count = option2CountView
                val option2LabelView = RectFactory.findBetterTextView(view, R.id.montage_seen_sheet_poll_option2_label_view)
                resultHolder.option2Label = option2LabelView
                resultHolder.option1Bar = ViewFinder.require(view, R.id.montage_seen_sheet_poll_option1_bar) as SeekBar
                resultHolder.option2Bar = ViewFinder.require(view, R.id.montage_seen_sheet_poll_option2_bar) as SeekBar
                ProviderHelpers.applyTextColor(titleView, scheme)
                ProviderHelpers.applyTextColor(option1LabelView, scheme)
                TextStyleHelpers.applyTitleStyle(option1CountView, scheme)
                ProviderHelpers.applyTextColor(option2LabelView, scheme)
                TextStyleHelpers.applyTitleStyle(option2CountView, scheme)
                // Both bars share the max of total votes, so each fill is that option's share.
                // With votes 3 and 1, max is 4 and progress is 3 and 1. With no `pollOptions`, the
                // layout defaults stay.
                if (options != null) {
                    val option1Votes = options[0].voterCount
                    val option2Votes = options[1].voterCount
                    val option1Bar: ProgressBar = resultHolder.option1Bar
                    val maxBarValue = option1Votes + option2Votes
                    option1Bar.max = maxBarValue
                    val option2Bar: ProgressBar = resultHolder.option2Bar
                    option2Bar.max = maxBarValue
                    option1Bar.progress = option1Votes
                    option2Bar.progress = option2Votes
                    resultHolder.option1Label.setText(options[0].text)
                    resultHolder.option2Label.setText(options[1].text)
                    resultHolder.option1Count.setText(option1Votes.toString())
                    resultHolder.option2Count.setText(option2Votes.toString())
                }
                resultHolder
            }

            4 -> {
                val session = userSession
                val voterView = LayoutInflater.from(context).inflate(2132804547, parent, false) as MontageSeenSheetPollVoterView
                val checker = ArgChecker.getReactionChecker(reactionStoreProvider)
                val scheme: MigColorScheme = SchemeHelpers.getProvidedColorScheme(colorSchemeProvider)
                val pollState = ServiceLocator7.get(pollSettingsProvider) as PollStateHolder
                // The glyph is only shown for a set, non-public sheet mode
                val showGlyph = pollState.sheetMode != null &&
                    SheetMode.UNSET != pollState.sheetMode &&
                    SheetMode.PUBLIC != pollState.sheetMode
                val voterHolder = PollVoterViewHolder(voterView)
                voterHolder.session = session
                voterHolder.checker = checker
                voterHolder.clickHandler = clickHandler
                val glyphClickTarget: View? = voterView.glyphView
                voterView.avatarView?.setBorderColor(scheme.surfaceColor)
                val nameView = voterView.nameView
                if (nameView != null) {
                    TextStyleHelpers.applyTitleStyle(nameView, scheme)
                }
                val subtitleView = voterView.subtitleView
                if (subtitleView != null) {
                    ProviderHelpers.applyTextColor(subtitleView, scheme)
                }
                voterView.glyphView?.setGlyphColor(scheme.primaryColor)
                if (glyphClickTarget != null && showGlyph) {
                    glyphClickTarget.visibility = View.VISIBLE
                }
                // The row and its glyph dispatch distinct action codes, 89 and 90, through the
                // same holder.
                ClickDispatcher7.setClickAction(voterView, voterHolder, 89)
                if (glyphClickTarget != null) {
                    glyphClickTarget.setOnClickListener(ClickDispatcher7.create(voterHolder, 90))
                }
                voterHolder
            }

            5 -> {
                val view = RectFactory.inflate(LayoutInflater.from(context), parent, 2132804546)
                val scheme: MigColorScheme = SchemeHelpers.getProvidedColorScheme(colorSchemeProvider)
                // The count is the number of distinct voter keys mapped by `buildRows`. A map with
                // three keys shows the plural string for 3, and a null map shows 0.
                var voterCount = 0
                val textsByKey = pollOptionTextByKey
                if (textsByKey != null) {
                    voterCount = textsByKey.size
                }
                val countHolder = SeenCountViewHolder(view)
                val textView = view.findViewById<BetterTextView>(R.id.montage_seen_sheet_seen_count_text_view)
                countHolder.textView = textView
                countHolder.context = CommonUtil.contextOf(view)
                MessagingUtils2.setBackgroundFromScheme(view, scheme)
                if (textView != null) {
                    ProviderHelpers.applyTextColor(textView, scheme)
                    textView.setText(FormatHelpers.getStringWithCount(countHolder.context, voterCount, 2132030410))
                }
                countHolder
            }

            9 -> {
                val view = RectFactory.inflate(LayoutInflater.from(context), parent, 2132804552)
                val scheme: MigColorScheme = SchemeHelpers.getProvidedColorScheme(colorSchemeProvider)
                val emptyHolder = EmptyStateViewHolder(view)
                val titleView = HatchChatUtils.findTextViewById(view, R.id.montage_seen_sheet_empty_state_view_title)
                val subtitleView = HatchChatUtils.findTextViewById(view, R.id.montage_seen_sheet_empty_state_view_subtitle)
                MessagingUtils2.setBackgroundFromScheme(view, scheme)
                ProviderHelpers.applyTextColor(titleView, scheme)
                ProviderHelpers.applyTextColor(subtitleView, scheme)
                emptyHolder
            }

            10 -> {
                val view = RectFactory.inflate(LayoutInflater.from(context), parent, 2132804540)
                val scheme: MigColorScheme = SchemeHelpers.getProvidedColorScheme(colorSchemeProvider)
                val dividerHolder = DividerViewHolder(view)
                AppointmentEventHelper.applyLineColor(view, scheme.backgroundColor)
                dividerHolder
            }

            11 -> {
                val view = RectFactory.inflate(LayoutInflater.from(context), parent, 2132804549)
                val scheme: MigColorScheme = SchemeHelpers.getProvidedColorScheme(colorSchemeProvider)
                val count = viewerCount
                val labelText = actionLabel
                val targetText = actionTarget
                val session = userSession
                val footerHolder = ActionFooterViewHolder(view)
                val itemContext = CommonUtil.contextOf(view)
                footerHolder.context = itemContext
                val labelView = view.findViewById<BetterTextView>(R.id.montage_seen_sheet_clickable_divider_text_view)
                footerHolder.label = labelView
                val iconView = view.findViewById<ImageView>(R.id.montage_seen_sheet_seen_count_chevron)
                footerHolder.icon = iconView
                footerHolder.provider = InjectorLookup.get(149220)
                MessagingUtils2.setBackgroundFromScheme(view, scheme)
                if (iconView != null) {
                    iconView.backgroundTintList = ColorStateList.valueOf(scheme.elevationColor)
                }
                if (labelView != null) {
                    ProviderHelpers.applyTextColor(labelView, scheme)
                    // The label is only replaced when `viewerCount` is positive. Otherwise the
                    // layout's own text remains.
                    if (count > 0) {
                        labelView.setText(
                            ContextualLabelFormatter.getPluralString(
                                itemContext.resources,
                                count,
                                R.plurals.montage_seen_sheet_contextual_label_action_plural
                            )
                        )
                    }
                }
                // The footer is only clickable when both the action label and the action target
                // are present.
                if (labelText != null && targetText != null) {
                    view.setOnClickListener(ActionClickListener(session, footerHolder, labelText, targetText, 0))
                }
                footerHolder
            }

            12 -> {
                val view = RectFactory.inflate(LayoutInflater.from(context), parent, 2132804544)
                val scheme: MigColorScheme = SchemeHelpers.getProvidedColorScheme(colorSchemeProvider)
                val footerHolder = ReplyFooterViewHolder(view)
                val replyOverlayText = HatchChatUtils.findTextViewById(view, R.id.montage_seen_sheet_footer_text)
                MessagingUtils2.setBackgroundFromScheme(view, scheme)
                ProviderHelpers.applyTextColor(replyOverlayText, scheme)
                footerHolder
            }

            13 -> {
                val view = RectFactory.inflate(LayoutInflater.from(context), parent, 2132804539)
                val scheme: MigColorScheme = SchemeHelpers.getProvidedColorScheme(colorSchemeProvider)
                val voterCount = pollVoterCount
                val headerHolder = ReactionsHeaderViewHolder(view)
                val itemContext = CommonUtil.contextOf(view)
                headerHolder.context = itemContext
                val titleView = view.findViewById<BetterTextView>(R.id.montage_seen_sheet_reaction_header_title)
                headerHolder.titleView = titleView
                val subtitleView = view.findViewById<BetterTextView>(R.id.montage_seen_sheet_reaction_header_subtitle)
                headerHolder.subtitleView = subtitleView
                val pollIcon = view.findViewById<ImageView>(R.id.montage_seen_sheet_reaction_header_icon)
                headerHolder.icon = pollIcon
                MessagingUtils2.setBackgroundFromScheme(view, scheme)
                if (pollIcon != null) {
                    pollIcon.backgroundTintList = ColorStateList.valueOf(scheme.elevationColor)
                    pollIcon.setColorFilter(scheme.primaryColor)
                }
                if (titleView != null) {
                    TextStyleHelpers.applyTitleStyle(titleView, scheme)
                    // Title and subtitle text are only set for a positive voter count. The
                    // subtitle's visibility is also switched on only in that case.
                    if (voterCount > 0) {
                        val titleText = ContextualLabelFormatter.getPluralString(
                            itemContext.resources,
                            voterCount,
                            R.plurals.montage_seen_sheet_voter_title_poll
                        )
                        titleView.setText(titleText)
                    }
                }
                if (subtitleView != null) {
                    ProviderHelpers.applyTextColor(subtitleView, scheme)
                    if (voterCount > 0) {
                        val countText = ContextualLabelFormatter.getPluralString(
                            itemContext.resources,
                            voterCount,
                            R.plurals.montage_seen_sheet_voter_subtitle_poll
                        )
                        val linkText = itemContext.getString(2132030097)
                        // Subtitle is the plural count text, a space, then the link text.
                        val subtitleText = Strings2.concatThreeStrings(countText, " ", linkText)
                        val subtitleSpannable = DrawableFactory.createSpannable(subtitleText)
                        // `linkStart` is the first match of the link text. For a 7-character count
                        // text and a 4-character link, the span covers indices 8 to 12. A miss
                        // gives -1, and the text is then set without a link.
                        val linkStart = StringUtils.indexOf(subtitleText, linkText, 0, false)
                        val linkEnd = linkText.length + linkStart
                        if (linkStart >= 0) {
                            // `LinkMovementMethod` is required for the clickable span to receive
                            // taps. It is only installed when a link span was added.
                            subtitleSpannable.setSpan(LinkSpan4(scheme, headerHolder, 2), linkStart, linkEnd, 33)
                            subtitleView.movementMethod = LinkMovementMethod.getInstance()
                        }
                        subtitleView.setText(subtitleSpannable)
                        subtitleView.visibility = View.VISIBLE
                    }
                }
                headerHolder
            }

            else -> throw FormatHelpers.illegalArgument("unknown view type: ", viewType)
        }
    }

    companion object {
        /**
         * Rebuilds `rows` from scratch. The output order is: poll section, header, prioritised
         * viewers, other viewers, optional reactions header and footer. When there are no viewers
         * or no other viewers, a single empty-state, reactions-header or reply-footer row is added
         * instead.
         */
        @JvmStatic
        fun buildRows(adapter: MontageSeenSheetListAdapter) {
            val adapterRows = adapter.rows
            // Clearing first keeps repeated calls from duplicating rows.
            adapterRows.clear()
            val viewers = adapter.viewers
            // With no viewers, only a show-all sheet gets the reply footer row 12. Otherwise
            // control falls to the tail, which adds row 13 or row 9.
            if (viewers.isEmpty()) {
                if (adapter.showAllViewers) {
                    ViewRow.addRow(null, adapterRows, 12)
                    return
                }
            } else {
                // Each overlay carrying a poll replaces both `pollOptions` and
                // `pollOptionTextByKey`, so only the last poll's data survives the loop.
                val overlays = CommonUtil.iteratorOf(adapter.feedbackOverlays)
                while (overlays.hasNext()) {
                    val poll = (overlays.next() as MontageFeedbackOverlay).poll
                    if (poll != null) {
                        val sourceOptions = poll.options
                        val nextOptions = CollectionFactory.newArrayList()
                        adapter.pollOptions = nextOptions
                        nextOptions.addAll(sourceOptions)
                        // Map every voter key to the text of the option it voted for
                        val textsByVoterKey = CollectionFactory.newHashMap()
                        for (pollOption in nextOptions) {
                            val voters = pollOption.voterSet
                            if (voters != null) {
                                val voterKeys = CommonUtil.iteratorOf(voters)
                                while (voterKeys.hasNext()) {
                                    val voterKey = voterKeys.next()
                                    // An option that has voters must have text, or building rows
                                    // throws. Options without voters never reach this check.
                                    val label = pollOption.text ?: throw CollectionFactory.throwNullIllegalState()
                                    textsByVoterKey[voterKey] = label
                                }
                            }
                        }
                        adapter.pollOptionTextByKey = textsByVoterKey
                    }
                }

                // A non-empty voter map yields this order: poll result (3), voter count (5), one
                // voter row (4) per matching viewer, then a divider (10).
                if (!adapter.pollOptionTextByKey!!.isEmpty()) {
                    ViewRow.addRow(null, adapterRows, 3)
                    ViewRow.addRow(null, adapterRows, 5)
                    for (pollVoter in viewers) {
                        val textsByKey = adapter.pollOptionTextByKey!!
                        val name = pollVoter.name
                        // A viewer is kept when either its name or its key id is a key in the
                        // voter map.
                        if (!textsByKey.containsKey(name) && !adapter.pollOptionTextByKey!!.containsKey(pollVoter.key.id)) {
                            continue
                        }
                        // The row's label is looked up by the viewer's name.
                        val viewerLabel = CollectionFactory.getMapValue(name, adapter.pollOptionTextByKey)
                        val updatedRow = ViewRow()
                        updatedRow.viewType = 4
                        updatedRow.user = pollVoter
                        updatedRow.label = viewerLabel
                        adapterRows.add(updatedRow)
                    }
                    ViewRow.addRow(null, adapterRows, 10)
                }

                val sessionUserId = (adapter.userSession as FbUserSessionImpl).userId
                // Every viewer whose key id differs from the session user's counts. Five viewers
                // including the session user gives 4, and 0 sends control to the tail rows.
                val otherUserCount = viewers.count { !sessionUserId.equals(it.key.id) }
                adapter.otherViewerCount = otherUserCount

                if (otherUserCount != 0) {
                    // The seen-count header row is added only while this config flag is off.
                    if (!CoroutineUtils.isEnabled(MobileConfigProvider.getMobileConfig(), 72342646722669949L)) {
                        ViewRow.addRow(null, adapterRows, 0)
                    }
                    val callerContext = CallerContext.fromName("MontageSeenSheetListItemAdapter")
                    ServiceLocator7.ensureOpen(adapter.cacheProvider)
                    val hasInstagramAccount = (ServiceRegistry.get(131498) as LinkageCacheHolder)
                        .hasInstagramAccount(callerContext, "fx_cal_android_montage")
                    // Pseudo users are only listed when the linked-account check passes and the
                    // experiment flag is on.
                    val shouldGroupServiceAccounts = hasInstagramAccount &&
                        CoroutineUtils.isEnabled(adapter.experimentConfig, 72342251585415311L)

                    // Hide the current user and, unless grouping is on, pseudo users
                    val normalViewers = viewers.filter { user ->
                        val isCurrentUser = sessionUserId.equals(user.key.id) && !user.isPseudoUser
                        val isHiddenPseudoUser = user.isPseudoUser && !shouldGroupServiceAccounts
                        !isCurrentUser && !isHiddenPseudoUser
                    }

                    // Viewers are split into two lists, and each keeps its original order. Viewers
                    // whose reactions `ReactionPriority` accepts are listed before the rest.
                    val prioritizedViewers = CollectionFactory.newArrayList()
                    val remainingViewers = CollectionFactory.newArrayList()
                    for (user in normalViewers) {
                        val reactionEmojis: List<String>? = if (user.isPseudoUser) {
                            val pseudoUserId = user.pseudoId
                            if (pseudoUserId != null) adapter.reactionsByUser?.get(pseudoUserId) else null
                        } else {
                            // Non-pseudo viewers are judged by the emoji strings of their stored
                            // reactions, the same source the bind step uses.
                            adapter.reactionStore.getReactions(user.key).map { it.emoji }
                        }
                        if (ReactionPriority.isPrioritized(reactionEmojis)) {
                            prioritizedViewers.add(user)
                            continue
                        }
                        remainingViewers.add(user)
                    }
                    for (user in prioritizedViewers) {
                        ViewRow.addRow(user, adapterRows, 1)
                    }
                    for (user in remainingViewers) {
                        ViewRow.addRow(user, adapterRows, 1)
                    }

                    // The reactions header follows the viewer rows when there are poll voters and
                    // its flag is on.
                    if (adapter.pollVoterCount > 0 &&
                        CoroutineUtils.isEnabled(adapter.experimentConfig, 72342642427833718L)
                    ) {
                        ViewRow.addRow(null, adapter.rows, 13)
                    }
                    // The action footer needs a sheet that is not show-all, a linked account, a
                    // positive viewer count and its flag. It is the final row when added.
                    if (!adapter.showAllViewers && hasInstagramAccount && adapter.viewerCount > 0 &&
                        CoroutineUtils.isEnabled(adapter.experimentConfig, 72342251585546384L)
                    ) {
                        ViewRow.addRow(null, adapterRows, 11)
                        return
                    }
                    return
                }
            }

            // Reached when there are no viewers, or no viewers besides the session user. Row 13 is
            // used if there are poll voters and its flag is on, and the empty-state row 9
            // otherwise.
            if (adapter.pollVoterCount > 0 &&
                CoroutineUtils.isEnabled(adapter.experimentConfig, 72342642427833718L)
            ) {
                ViewRow.addRow(null, adapter.rows, 13)
            } else {
                ViewRow.addRow(null, adapterRows, 9)
            }
        }
    }
}
