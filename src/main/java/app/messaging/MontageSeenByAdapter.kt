/*
 * Builds and binds the rows of a sheet that lists who viewed a montage card, mixing a header, one
 * row per viewer, an optional count footer and blocks of poll results. rebuildItems must run after
 * overlays, viewers and viewerCount are set. It resets items and fills the per-user lookup maps
 * (poll answer labels and sticker reactions) that onBindViewHolder later reads by user id.
 * getItemViewType reads each row's type, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder fills it from the adapter's fields. The header counts viewers.size while the
 * footer quantifies viewerCount, so the two numbers are independent.
 */
package app.messaging

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.auth.usersession.FbUserSession
import com.facebook.messaging.montage.forked.viewer.model.ReactionStickerModel
import com.facebook.messaging.montage.model.MontageUser
import com.facebook.messaging.montage.model.cards.MontageFeedbackOverlay
import com.facebook.messaging.montage.model.cards.MontageFeedbackPollOption
import com.facebook.messaging.montage.viewer.seensheet.MontageSeenByListItemView
import com.facebook.mig.scheme.interfaces.MigColorScheme
import com.facebook.orca.sheul.R
import com.google.common.collect.ImmutableList
import redex.`$StoreFenceHelper`

class MontageSeenByAdapter : BaseListAdapter() {
    var colorScheme: MigColorScheme? = null
    var context: Context? = null
    var provider: Provider4? = null
    var clickHandler: ClickHandler14? = null
    var userSession: FbUserSession? = null
    var userTileProvider: ServiceLocator7? = null
    var viewerNameProvider: NameResolver? = null
    var activeUserSource: MessageUpdate? = null
    /**
     * Ordered rows shown by the list; rebuildItems clears and refills it, and its size is the item
     * count.
     */
    var items: MutableList<ViewRow> = mutableListOf()
    /**
     * Holds the flag of the last non-star-rating poll met in overlays; it decides whether a poll
     * option shows altCount or count.
     */
    var isMultipleChoice = false
    var overlays: List<MontageFeedbackOverlay>? = null
    /**
     * Options of every non-star-rating poll, appended in overlay order; each type-3 row renders
     * this whole list.
     */
    var pollOptions: MutableList<MontageFeedbackPollOption>? = null
    /**
     * Maps a voter to the label of the option they voted for; when a voter appears under several
     * options, the later option overwrites the earlier one.
     */
    var reactionsByUser: MutableMap<Any?, Any?>? = null
    /**
     * Maps a user key to the sticker reaction of an overlay; a later overlay with the same user
     * overwrites an earlier one.
     */
    var stickersByUser: MutableMap<Any?, Any?>? = null
    /**
     * Only decides whether the count row is added and the quantity it shows; nothing here ties it
     * to viewers.
     */
    var viewerCount = 0
    var viewers: List<MontageUser> = mutableListOf()

    companion object {
        // Row types: 0 viewers header, 1 viewer, 2 viewer count, 3 poll results
        @JvmStatic
        fun rebuildItems(montageSeenByAdapter: MontageSeenByAdapter) {
            val list = montageSeenByAdapter.items
            list.clear()
            ViewRow.addRow(null, list, 0)
            val overlayList = montageSeenByAdapter.overlays
            if (overlayList != null) {
                // Maps and option list are replaced only when overlays is non-null; with null
                // overlays, whatever an earlier call left in them stays in use.
                montageSeenByAdapter.reactionsByUser = CollectionFactory.newHashMap()
                montageSeenByAdapter.stickersByUser = CollectionFactory.newHashMap()
                montageSeenByAdapter.pollOptions = CollectionFactory.newArrayList()
                for (montageFeedbackOverlay in overlayList) {
                    val poll = montageFeedbackOverlay.poll
                    val reactionSticker = montageFeedbackOverlay.sticker
                    // A non-star poll takes precedence over a sticker on the same overlay. A
                    // star-rating poll adds no row, but the overlay's sticker, if present, is
                    // still recorded by the else branch.
                    if (poll != null && "FIVE_OPTION_STAR_RATING" != poll.pollType) {
                        val pollList = poll.options
                        ViewRow.addRow(null, list, 3)
                        montageSeenByAdapter.isMultipleChoice = poll.isMultipleChoice
                        for (montageFeedbackPollOption in pollList) {
                            val listIsNotEmpty = montageFeedbackPollOption.voters
                            // Options with null or empty voter lists add no entries.
                            if (CollectionChecks.isNotEmpty(listIsNotEmpty) && listIsNotEmpty != null) {
                                for (voter in listIsNotEmpty) {
                                    montageSeenByAdapter.reactionsByUser!![voter] = montageFeedbackPollOption.label
                                }
                            }
                        }
                        montageSeenByAdapter.pollOptions?.apply {
                            addAll(pollList)
                        }
                    } else if (reactionSticker != null) {
                        val userKeys = reactionSticker.userKeys
                        if (userKeys != null && !userKeys.isEmpty()) {
                            for (userKey in userKeys) {
                                montageSeenByAdapter.stickersByUser!![userKey] = reactionSticker.reaction
                            }
                        }
                    }
                }
            }
            // Appends to the same list as list, after any poll rows.
            montageSeenByAdapter.viewers.forEach {
                ViewRow.addRow(it, montageSeenByAdapter.items, 1)
            }
            if (montageSeenByAdapter.viewerCount > 0) {
                ViewRow.addRow(null, list, 2)
            }
        }
    }

    /**
     * The view type comes from getItemViewType; unknown types throw. The viewer row is inflated
     * from the context field rather than the parent, so context has to be set before the first
     * viewer row is created.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerViewHolder {
        val supportLayoutInflater = ViewHelpers3.getLayoutInflater(viewGroup)
        return when (i) {
            0 -> ViewersHeaderHolder(supportLayoutInflater.inflate(2132804531, viewGroup, false), this, colorScheme)
            1 -> {
                val viewerRow = LayoutInflater.from(context).
                    inflate(2132804532, viewGroup, false) as MontageSeenByListItemView
                ViewerRowHolder(viewerRow, this, colorScheme)
            }
            2 -> ReactionCountHolder(supportLayoutInflater.inflate(2132804610, viewGroup, false), this, colorScheme)
            3 -> PollOptionsHolder(supportLayoutInflater.inflate(2132804533, viewGroup, false), this)
            else -> throw RuntimeHelpers.newRuntimeError("Unknown view type: ", i)
        }
    }

    override fun onBindViewHolder(recyclerViewHolder: RecyclerViewHolder, i: Int) {
        when (recyclerViewHolder.viewType) {
            0 -> {
                val holder = recyclerViewHolder as ViewersHeaderHolder
                // Counts the viewers list, not viewerCount.
                holder.countView.text = viewers.size.toString()
            }
            1 -> {
                val userWithType = items[i].user
                val holder = recyclerViewHolder as ViewerRowHolder
                // A row with no user, or a user key without an id, returns early and leaves the
                // recycled view showing its previous content.
                if (userWithType == null) {
                    return
                }
                val rowView = holder.itemView as MontageSeenByListItemView
                val userKey = userWithType.userKey
                val userId = userKey.id
                if (userId == null) {
                    return
                }
                val userSession = holder.adapter.userSession
                val isActive = ArgChecker.getPresenceChecker(holder.adapter.userTileProvider).isSeenByUser(userSession, userKey)
                // Both lookups are keyed by user id, matching the voter and user keys stored by
                // rebuildItems.
                val pollAnswer = MapLookups.lookupString(userId, holder.adapter.reactionsByUser)
                val stickerReaction = MapLookups.lookupString(userId, holder.adapter.stickersByUser)
                val activeUserSource = holder.adapter.activeUserSource
                val usersMatchingKey = activeUserSource?.getValuesFor(userKey)
                rowView.user = userWithType
                // The active-now badge appears only for an active user with no sticker reaction;
                // an active user with a sticker gets a plain tile.
                val showActiveBadge = if (isActive && (stickerReaction == null || stickerReaction.isEmpty())) 1 else 0
                val displayName = (ServiceLocator7.resolve(rowView.nameResolverRef) as NameResolver?)?.getDisplayName(userSession, userWithType)
                checkNotNull(rowView.nameView)
                checkNotNull(rowView.tileView)
                // A null or empty display name falls back to a fixed string resource.
                val name = if (displayName == null || displayName.isEmpty()) {
                    rowView.resources.getString(2132030318)
                } else {
                    displayName
                }
                val textView = rowView.nameView
                if (textView != null) {
                    textView.text = name
                }
                rowView.tileView?.setImageSource(if (showActiveBadge != 0) {
                    UserTileParams.forUserKeyWithType(userKey, TileBadge.ACTIVE_NOW)
                } else {
                    UserTileParams.forUserKey(userKey)
                })
                val textView2 = rowView.statusView
                checkNotNull(textView2)
                checkNotNull(rowView.reactionBar)
                checkNotNull(rowView.footer)
                // Visibility is set in both branches because views are recycled; without the GONE
                // branch a non-voter could keep a previous voter's answer.
                if (pollAnswer != null) {
                    textView2.text = pollAnswer
                    val textView3 = rowView.statusView
                    if (textView3 != null) {
                        textView3.visibility = View.VISIBLE
                    }
                } else {
                    textView2.visibility = View.GONE
                }
                val barView = rowView.reactionBar
                if (barView != null) {
                    val reactionBarFactory = ServiceLocator7.resolve(rowView.reactionBarFactoryRef) as ReactionBarFactory
                    val stickers: ImmutableList<ReactionStickerModel> =
                        if (stickerReaction != null && !stickerReaction.isEmpty()) {
                            val model = ReactionStickerModel()
                            model.label = ""
                            model.stickerId = stickerReaction
                            model.imageUrl = ""
                            `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                            ImmutableList.of(model)
                        } else {
                            ImmutableList.of()
                        }
                    barView.setReactions(reactionBarFactory
                        .create(stickers, ReactionListMapper.mapReactions(usersMatchingKey), false), 0)
                }
                val viewGroup = rowView.footer
                if (viewGroup != null) {
                    // The footer is hidden on every viewer row.
                    viewGroup.visibility = View.GONE
                }
            }
            2 -> {
                val holder = recyclerViewHolder as ReactionCountHolder
                val countView = holder.textView
                countView.text = ResourceStrings.getQuantityString(countView.resources,
                    viewerCount, 2131886365)
            }
            3 -> {
                // rebuildItems creates pollOptions before it adds any type-3 row, so after a
                // rebuild with overlays this is non-null.
                val optionList = pollOptions ?: throw CollectionFactory.throwNullIllegalState() as Throwable
                val holder = recyclerViewHolder as PollOptionsHolder
                val container = holder.optionContainer
                // Cleared on every bind because a recycled holder still contains the option views
                // of its previous bind.
                container.removeAllViews()
                val colorScheme = holder.adapter.colorScheme
                // Requires colorScheme to be set.
                ViewBackgrounds.setBackgroundColor(container, colorScheme!!.elevationColor)
                val optionLength = optionList.size
                for (i in 0 until optionLength) {
                    val poll = optionList[i]
                    val optionView = PollOptionView(container.context)
                    optionView.inflateLayout(2132804534)
                    optionView.titleView = optionView.findViewById(R.id.id_0x7f0b14ea)
                    optionView.countView = optionView.findViewById(R.id.id_0x7f0b0d85)
                    val isMultipleChoice = holder.adapter.isMultipleChoice
                    val titleView = optionView.titleView
                    val countText: String
                    if (titleView != null) {
                        // Multiple-choice polls show altCount in the title and single-choice polls
                        // show count. The count line always quantifies count together with the
                        // label.
                        countText = (if (isMultipleChoice) {
                            poll.altCount
                        } else {
                            poll.count
                        }).toString()
                        titleView.text = countText
                    }
                    val countView1 = optionView.countView
                    if (countView1 != null) {
                        countView1.text = ViewHelpers3.getQuantityText(
                            optionView.resources, poll.label,
                            2131886350, poll.count
                        )
                    }
                    MessengerUtils.applyPrimaryTextColor(optionView.
                        findViewById(R.id.id_0x7f0b14ea), colorScheme)
                    MessengerUtils.applyPrimaryTextColor(optionView.
                        findViewById(R.id.id_0x7f0b0d85), colorScheme)
                    container.addView(optionView)
                }
            }
        }
    }

    /**
     * Type is read from the row that rebuildItems stored.
     */
    override fun getItemViewType(i: Int): Int = items[i].type

    override fun getItemCount(): Int = items.size
}
