/*
 * Lists montage bucket previews, with an "add story" row at the top unless the first preview is
 * already seen, and plain text rows at two data positions. An adapter position maps to a data
 * position through toDataPosition, which removes the one-row shift caused by the add-story row.
 * getItemViewType picks among add-story (0), text rows (2 and 3) and bucket rows (1 seen, 4
 * unseen). onCreateViewHolder and onBindViewHolder then build and fill the matching view.
 * getItemCount and getItemId use the same mapping, so they stay consistent with the types.
 */
package app.messaging

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.auth.usersession.FbUserSession
import com.facebook.mig.scheme.interfaces.MigColorScheme
import com.facebook.orca.sheul.R
import com.facebook.user.model.User
import redex.`$StoreFenceHelper`

class MontageListAdapter : BaseListAdapter() {
    var colorScheme: MigColorScheme? = null
    var imageLoader: CancelSignal2? = null
    var montageBuckets: MontageBucketList? = null
    var userSession: FbUserSession? = null
    var viewHolderCallback: MontageComposerLauncher3? = null

    /**
     * When the first preview is not seen, position 0 is the add-story row and later positions
     * shift down by one; for example, adapter position 3 maps to data position 2. Position 0 keeps
     * 0. When the first preview is seen, positions pass through unchanged.
     */
    private fun toDataPosition(i: Int): Int {
        return if (montageBuckets?.getPreview(0)?.isSeen == true) i else if (i != 0) i - 1 else i
    }

    /**
     * Every view is wrapped in a MontageListHolder carrying viewHolderCallback, which must be
     * non-null; bucket rows also require imageLoader.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerViewHolder {
        val view: View
        when (i) {
            0 -> {
                val colorScheme = colorScheme
                val montageAddStoryView = MontageAddStoryView(viewGroup.context)
                view = montageAddStoryView
                montageAddStoryView.orientation = LinearLayout.HORIZONTAL
                montageAddStoryView.gravity = Gravity.CENTER_VERTICAL
                montageAddStoryView.inflateLayout(2132804525)
                val titleView = montageAddStoryView.findViewById<TextView>(R.id.id_0x7f0b0f23)
                titleView.setText(2132030813)
                val subtitleView = montageAddStoryView.findViewById<TextView>(R.id.id_0x7f0b1100)
                subtitleView.setText(2132030814)
                if (colorScheme != null) {
                    MessengerUtils.applyPrimaryTextColor(titleView, colorScheme)
                    SecondaryTextColors.applyTextColor(subtitleView, colorScheme)
                }
                montageAddStoryView.minimumHeight = montageAddStoryView.resources.getDimensionPixelSize(2132410409)
                // Uses the theme's selectableItemBackground, with a colour drawable of 0 as the
                // alternative.
                montageAddStoryView.background = ThemeAttributes.resolveDrawable(montageAddStoryView.context,
                    android.R.attr.selectableItemBackground).or(DrawableHelpers.colorDrawable(0)) as Drawable
            }
            1, 4 -> {
                val context = viewGroup.context
                val scheme = colorScheme
                val itemImageLoader = imageLoader!!
                val montageListItemView = MontageListItemView(context)
                view = montageListItemView
                montageListItemView.imageLoader = itemImageLoader
                // Presence and date formatting come from the static injector, not from adapter
                // fields.
                montageListItemView.presenceManager = StaticInjector.getInstance(114938) as ReactionChecker
                montageListItemView.dateFormatter = StaticInjector.getInstance(66096) as DateFormatter
                montageListItemView.presenceListener = PresenceListener(montageListItemView, 3)
                montageListItemView.orientation = LinearLayout.HORIZONTAL
                montageListItemView.gravity = Gravity.CENTER_VERTICAL
                montageListItemView.clipChildren = false
                montageListItemView.inflateLayout(2132804526)
                montageListItemView.minimumHeight = montageListItemView.resources.getDimensionPixelSize(2132410409)
                montageListItemView.background = ThemeAttributes.resolveDrawable(montageListItemView.context,
                    android.R.attr.selectableItemBackground).or(DrawableHelpers.colorDrawable(0)) as Drawable
                montageListItemView.tileView = montageListItemView.findViewById(R.id.id_0x7f0b0c2b)
                montageListItemView.nameView = montageListItemView.findViewById(R.id.id_0x7f0b0f23)
                montageListItemView.timeView = montageListItemView.findViewById(R.id.id_0x7f0b1100)
                montageListItemView.statusIcon = montageListItemView.findViewById(R.id.id_0x7f0b055a)
                montageListItemView.statusText = montageListItemView.findViewById(R.id.id_0x7f0b055d)
                montageListItemView.container = montageListItemView.findViewById(R.id.id_0x7f0b0558)
                if (scheme != null) {
                    MessengerUtils.applyPrimaryTextColor(montageListItemView.nameView, scheme)
                    SecondaryTextColors.applyTextColor(montageListItemView.timeView, scheme)
                }
                // The inner container and the whole row get separate click handling.
                ClickDispatcher7.setClickAction(montageListItemView.container, montageListItemView,
                    56)
                montageListItemView.setOnClickListener(RowClickListener(0))
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                CallModelFactory.trackView(montageListItemView)
            }
            2, 3 -> {
                val textView = ViewHelpers3.getLayoutInflater(viewGroup).inflate(2132804527,
                    viewGroup, false) as TextView
                view = textView
                colorScheme?.let {
                    SecondaryTextColors.applyTextColor(textView, it)
                }
            }
            else -> throw RuntimeHelpers.newRuntimeError("Unknown view type: ", i)
        }
        val montageComposerLauncher3 = viewHolderCallback!!
        val montageListHolder = MontageListHolder(view)
        montageListHolder.launcher = montageComposerLauncher3
        // Bucket rows keep a reference to their holder, the add-story row gets a click action
        // bound to the holder, and text rows get no click handling.
        if (view is MontageListItemView) {
            view.holder = montageListHolder
        } else if (view is MontageAddStoryView) {
            ClickDispatcher7.setClickAction(view, montageListHolder, 54)
        }
        `$StoreFenceHelper`.DUMMY_VOLATILE = 0
        return montageListHolder
    }

    override fun onBindViewHolder(recyclerViewHolder: RecyclerViewHolder, i: Int) {
        when (recyclerViewHolder.viewType) {
            // Rows whose translated position has no preview are left unbound.
            1, 4 -> montageBuckets?.getPreview(toDataPosition(i))?.let { montageBucketPreview ->
                val userSession = this.userSession!!
                val montageListItemView = recyclerViewHolder.itemView as MontageListItemView
                val previewUserKey = montageBucketPreview.userKey
                montageListItemView.userSession = userSession
                // Unregisters from the previous preview's user before registering for the new one,
                // so a recycled view listens only for the user it currently shows.
                montageListItemView.bucketPreview?.let {
                    montageListItemView.presenceManager.removeListener(montageListItemView.presenceListener, it.userKey)
                }
                montageListItemView.presenceManager.addListener(montageListItemView.presenceListener, previewUserKey)
                montageListItemView.bucketPreview = montageBucketPreview
                val montageTileView = montageListItemView.tileView
                montageTileView.setUpController(userSession)
                val montageCard = montageBucketPreview.card
                val isUnread = montageBucketPreview.isUnread
                // The tile highlight needs the story to be unread and also not seen.
                val hasUnseenStory = isUnread && !montageBucketPreview.isSeen
                montageTileView.bindMontageCard(userSession, montageCard, hasUnseenStory)
                val owner = montageCard.owner
                var user: User? = null
                // The name comes from the card owner. If it is null or blank, the name is looked
                // up from the user repository. If that lookup finds nothing, the name stays empty:
                // with no owner it stays as "", and with an owner it stays as the owner's blank or
                // null name.
                var name: CharSequence? = if (owner != null) owner.displayName else ""
                if (name == null || name.isBlank()) {
                    val userRepository = ArgChecker.getUserRepository(userSession)
                    user = userRepository.getUser(previewUserKey)
                    if (user != null) {
                        name = MessagingUtils.getUserKeyString(user)
                    }
                }
                montageListItemView.nameView.text = name
                montageListItemView.contentDescription = MessagingHelpers2.getFormattedString(
                    ViewHelpers3.getResources(montageListItemView), name, if (isUnread) 2132030349 else 2132030284)
                montageListItemView.timeView.text = montageListItemView.dateFormatter.formatRelative(LazyMode.TIME_AGO, montageCard.timestamp)
                MontageListItemView.refreshBadge(userSession, montageListItemView)
                val isSeen = montageBucketPreview.isSeen
                // The icon and the text both follow the seen flag.
                montageListItemView.statusIcon.setImageResource(if (isSeen) 2132607373 else 2132607372)
                montageListItemView.statusText.setText(if (isSeen) 2132030288 else 2132030289)
            }
            2 -> (recyclerViewHolder.itemView as TextView).setText(2132030291)
            3 -> (recyclerViewHolder.itemView as TextView).setText(2132030290)
        }
    }

    /**
     * Checks run in order. Position 0 is the add-story row when the first preview is unseen. Null
     * buckets throw. A data position equal to 1 (own bucket present) or 0 (none) gives type 2, and
     * it never matches when buckets are empty (-1). The last index gives 3. Otherwise seen
     * previews give 1 and unseen ones give 4. Type 2 wins if it collides with the last index.
     * Example: first preview unseen with an own bucket, adapter position 2 maps to data position
     * 1, which gives type 2.
     */
    override fun getItemViewType(i: Int): Int {
        val firstIsSeen = montageBuckets?.getPreview(0)?.isSeen == true
        if (i == 0 && !firstIsSeen) {
            return 0
        }
        return when {
            montageBuckets == null ->
                throw CollectionFactory.throwNullIllegalState() as Throwable
            toDataPosition(i) == (if (montageBuckets?.buckets
                    ?.isEmpty() == true) -1 else if (montageBuckets?.ownBucket != null) 1 else 0) ->
                2
            toDataPosition(i) == montageBuckets?.getLastIndex() -> 3
            montageBuckets?.getPreview(toDataPosition(i))!!.isSeen -> 1
            else -> 4
        }
    }

    /**
     * Adds one row for add-story unless the first preview is seen; with null buckets this gives a
     * single row.
     */
    override fun getItemCount(): Int {
        return (montageBuckets?.getBucketCount() ?: 0) + if (montageBuckets?.getPreview(0)?.isSeen == true) 0 else 1
    }

    /**
     * Non-bucket rows use their view type as their id. Bucket rows use the bucket key id, so the
     * id follows the bucket rather than its position; a missing preview throws.
     */
    override fun getItemId(i: Int): Long {
        val itemViewType = getItemViewType(i)
        if (montageBuckets == null || itemViewType != 1 && itemViewType != 4) {
            return itemViewType.toLong()
        }
        val toDataPosition = toDataPosition(i)
        val montageBucketPreview = montageBuckets!!.getPreview(toDataPosition)
                ?: throw RuntimeHelpers.newRuntimeError("Couldn't find montage at adapter position ", toDataPosition)
        return montageBucketPreview.bucketKey.id
    }
}
