/*
 * Binds the cards of a MontageBucket to list rows. Each row holds a count badge, an archive icon
 * drawn either as an ImageView or as a Litho view, and a Litho footer. getView reuses rows through
 * a CardViewHolder stored as the view tag. It then chooses badge and icon visibility from mobile
 * config flags, per-position counts and the seen and highlighted sets, and finally builds the
 * footer component tree. userSession, colorSchemeProvider, seenPositions and highlightedPositions
 * are lateinit and must be assigned before the first getView. getCount uses the size of the card
 * list, while getItem, getItemId and getView also stop at bucket.totalCount().
 */
package app.messaging

import X._1Vl
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import com.facebook.auth.usersession.FbUserSession
import com.facebook.auth.usersession.manager.FbUserSessionImpl
import com.facebook.fds.text.FDSText
import com.facebook.litho.ComponentTree
import com.facebook.litho.LithoView
import com.facebook.messaging.montage.model.MontageBucket
import com.facebook.messaging.montage.model.MontageCard
import com.facebook.mig.scheme.interfaces.MigColorScheme
import com.facebook.orca.sheul.R
import com.facebook.resources.ui.FbLinearLayout
import java.text.NumberFormat
import java.util.Locale

class MontageCardAdapter : BaseAdapter() {

    lateinit var userSession: FbUserSession
    lateinit var colorSchemeProvider: Provider4

    var bucket: MontageBucket? = null
    var cards: List<MontageCard>? = null
    /**
     * Keyed by adapter position. The value is added to the badge count only when showCountBadges
     * is true and the value is positive.
     */
    var unseenCounts: Map<Int, Int>? = null
    /**
     * A position in this set sets isUnseen in getView. This dims the archive icon to alpha 0.3 and
     * makes the row eligible for the archive icon.
     */
    lateinit var seenPositions: Set<Int>
    /**
     * Positions here make the row eligible for the archive icon even when they are not in
     * seenPositions.
     */
    lateinit var highlightedPositions: Set<Int>
    var onStorySelected: ((Int) -> Unit)? = null
    var onDismissAction: (() -> Unit)? = null
    var suppressAvatars: Boolean = false
    var suppressTimestamps: Boolean = false
    var showCountBadges: Boolean = false
    var onItemClick: ((Int) -> Unit)? = null
    var onPrimaryAction: CardStateCallback? = null
    var onCardToggle: CardStateCallback? = null

    /**
     * Returns 0 when either the bucket or its card list is null.
     */
    override fun getCount(): Int = bucket?.cards?.size ?: 0

    /**
     * Returns null for positions at or beyond totalCount(), even when the card list is longer.
     */
    override fun getItem(position: Int): Any? {
        val totalCount = bucket?.totalCount() ?: 0
        val cardList = bucket?.cards
        if (position >= totalCount || cardList == null) return null
        return cardList[position]
    }

    /**
     * Derived from the hash of the card id. It is -1 when the bucket or list is missing, the
     * position is out of range, or the card has no id.
     */
    override fun getItemId(position: Int): Long {
        val totalCount = bucket?.totalCount() ?: 0
        val cardList = bucket?.cards
        val cardId = if (cardList != null && position < totalCount) {
            RectFactory.cardAt(cardList, position).id
        } else {
            null
        }
        return cardId?.hashCode()?.toLong() ?: -1L
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The holder and views are built only for a fresh row. Recycled rows keep the holder set
        // as their tag.
        val rowView = convertView ?: run {
            val ctx = parent.context
            val inflated = LayoutInflater.from(ctx).inflate(2132804541, parent, false)
            val linearLayout = inflated as FbLinearLayout
            val holder = CardViewHolder()
            holder.root = linearLayout
            holder.context = ctx
            holder.badgeContainer = linearLayout.requireViewById(R.id.id_0x7f0b14db)
            val iv = linearLayout.requireViewById<ImageView>(R.id.id_0x7f0b08df)
            holder.iconView = iv
            holder.timestampView = linearLayout.requireViewById<LithoView>(R.id.id_0x7f0b10d5)

            val lithoIcon = UiFactory.createLithoView(ctx)
            lithoIcon.setVisibility(View.GONE)

            // The Litho icon copies the ImageView's width, height and end margin and is inserted
            // right after it in the same parent, so either icon occupies the same slot. For
            // example, an ImageView at index 0 puts the Litho icon at index 1. It starts GONE.
            val iconParent = RectFactory.asViewGroup(iv.getParent())
            val ivParams = iv.getLayoutParams()
            val childParams = LinearLayout.LayoutParams(ivParams.width, ivParams.height)
            val ivMargin = if (ivParams is ViewGroup.MarginLayoutParams) ivParams.marginEnd else 0
            childParams.setMarginEnd(ivMargin)
            lithoIcon.setLayoutParams(childParams)

            val iconIndex = iconParent.indexOfChild(iv)
            iconParent.addView(lithoIcon, iconIndex + 1)
            holder.lithoIcon = lithoIcon
            holder.iconProvider = ThreadViewHelper.getMessagingProvider()

            linearLayout.setTag(holder)
            linearLayout as View
        }

        // Early returns leave a recycled row showing whatever it was last bound to.
        val vh = rowView.tag as CardViewHolder? ?: return rowView
        val cardList = bucket?.cards ?: return rowView
        val totalCount = bucket?.totalCount() ?: 0
        if (position >= totalCount) return rowView

        val card = RectFactory.cardAt(cardList, position)
        val attachmentCount = (userSession as FbUserSessionImpl).userId
            .let { StoryCounts.countMatching(it, card.attachments) }
        val unseenCount = NumberUtils.intValue(CoroutineUtils.mapValue(position, unseenCounts))
        // Example: 2 matching attachments and an unseen count of 3 give 5 with showCountBadges on,
        // and 2 with it off.
        val displayCount = if (showCountBadges && unseenCount > 0) attachmentCount + unseenCount else attachmentCount
        val isUnseen = seenPositions.contains(position)
        val showAvatar = !suppressAvatars
        val showTimestamp = !suppressTimestamps
        val colorScheme = IconIntegrationHelper.get(colorSchemeProvider) as MigColorScheme
        val callback = onStorySelected
        val onDismiss = onDismissAction
        val isClickable = highlightedPositions.contains(position) || isUnseen

        val holderRef = vh
        val dismissFn = CardCallback.create(card, this, 73)
        val toggleAction = CardToggleAction(6, this, card, isUnseen)
        val onSeenClick = CallbackBinder.bind(this, 102)
        val onDismissClick = CallbackBinder.bind(this, 103)

        // Clears the listener a recycled row may still carry from its previous card.
        vh.iconView.setOnClickListener(null)

        val badgesEnabled = CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 72342646722669949L)
        val archiveEnabled = CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 72343144938615653L) ||
            (ServiceLocator4.get(userSession, 82530) as StoryFeatures).isEnabled("STORY_EXTEND")
        val hasUnread = StoryCounts.hasUnseen(userSession)

        // The badge section appears when badges are enabled and there is a count, the archive
        // feature, or unread stories. Otherwise every badge and icon view is hidden.
        if (badgesEnabled && (displayCount > 0 || archiveEnabled || hasUnread)) {
            CountBadgeBinder(vh.badgeContainer, userSession, colorScheme, displayCount)

            // The archive icon is shown only for rows in highlightedPositions or seenPositions.
            if (archiveEnabled && isClickable) {
                val iconRes = IconIntegrationHelper.iconMapperOf(vh.iconProvider).getIconRes(IconType.STORIES_ARCHIVE)
                val alpha = if (isUnseen) 0.3f else 1.0f
                val label = vh.context.getString(2132023434)

                val clickHandler = CardClickHandler(1, colorScheme, toggleAction, holderRef, dismissFn, isUnseen)
                val cardId = card.id
                // Called on every bind of a card with an id, reporting its isUnseen state, so it
                // fires again when the row is rebound.
                if (cardId != null) {
                    onCardToggle?.invoke(cardId, isUnseen)
                }

                val litho = MobileConfigProvider.getConfig()
                val useLithoIcon = CoroutineUtils.isEnabled(litho, 72344128486390349L)

                val shownIcon: View
                // A config flag picks the Litho or ImageView icon. The other one is set to GONE so
                // a recycled row never shows both.
                if (useLithoIcon) {
                    vh.iconView.setVisibility(View.GONE)
                    val lithoView = vh.lithoIcon!!
                    shownIcon = lithoView
                    lithoView.setAlpha(alpha)
                    lithoView.setContentDescription(label)
                    lithoView.setOnClickListener(clickHandler)

                    val ctx = vh.context
                    val componentContext = _1Vl(ctx, null, null)
                    val timestamp = Clock4.nowMillis()
                    val textStyle = TextStyleRegistry.instance.resolve(colorScheme).let {
                        CallModelFactory.createTextStyle(it)
                    }
                    val primaryColor = colorScheme.getPrimaryColor()
                    val onAvatarClick = CallbackBinder.bind(onSeenClick, 104)
                    val cardItem = CardItem(textStyle, primaryColor, onAvatarClick, iconRes, timestamp, showTimestamp)
                    val component = cardItem
                    val tree = ComponentTree.A02(component, componentContext)

                    val treeConfig = FeatureFlags5.build(
                        null, null, null, null, FeatureFlags5.defaultInstance,
                        null, null, null, null, null, null, null, null, -9, 511, false, false, false,
                        false, false, false, false, false, false, false, false, false, false,
                        false, false, false, false, false
                    )
                    tree.A01(treeConfig)
                    ExecutorHolder4.attachTo(tree, lithoView)
                } else {
                    vh.lithoIcon!!.setVisibility(View.GONE)
                    shownIcon = vh.iconView
                    vh.iconView.setImageResource(iconRes)
                    vh.iconView.setColorFilter(colorScheme.getPrimaryColor())
                    vh.iconView.setContentDescription(label)
                    vh.iconView.setAlpha(alpha)
                    vh.iconView.setOnClickListener(clickHandler)
                }
                shownIcon.setVisibility(View.VISIBLE)
            } else {
                vh.iconView.setVisibility(View.GONE)
                vh.lithoIcon!!.setVisibility(View.GONE)
            }
        } else {
            vh.badgeContainer.setVisibility(View.GONE)
            vh.iconView.setVisibility(View.GONE)
            vh.lithoIcon!!.setVisibility(View.GONE)
        }

        val tracker = SeenStateTracker.instance
        val timestampContext = vh.context
        val timestampLitho = vh.timestampView

        // The footer is built only when the holder has a timestamp view.
        timestampLitho?.let { litho ->
            if (!SeenStateTracker.isSeen(userSession) || displayCount == 0) {
                onDismiss?.invoke()
                litho.A13(null)
                return rowView
            }

            val ctx = timestampContext
            val componentContext = _1Vl(ctx, null, null)
            val handler = TextClickListener(ctx, callback, 1)

            // A compact text-only footer is used when the tracker reports compact for this session
            // and count. Otherwise the full CardComponent is built.
            val component = if (tracker.isCompact(userSession, displayCount)) {
                val alignment = Alignment3.FLEX_START
                val baseStyle = ComponentBox.DEFAULT
                val spacing = Clock4.defaultSpacing()
                val style = StyleChain.combine(baseStyle, StyleDefaults.base(), StyleValues.of(spacing))
                val children = ObjectFactory.newArrayList()
                // Formats a long value from mobile config with the default locale's NumberFormat
                // into a string resource. For example, 1500 under a US locale becomes "1,500".
                val labelText = RuntimeHelpers.formatString(ctx, NumberFormat.getInstance(Locale.getDefault()).format(CoroutineUtils.getLong(MobileConfigProvider.getConfig(), 72624121699239814L)), 2132037804)
                val textSection = FDSText(
                    BackgroundType.SECONDARY_TEXT,
                    ButtonStyle.defaults.withAlignment(alignment).withCallback(CallbackProvider.create(onDismiss, 165)) as ButtonStyle,
                    TypographyKey.BODY_4,
                    null,
                    null,
                    labelText
                )
                children.add(textSection)
                ComponentResult(style, null, null, null, alignment, null, null, null, children, false)
            } else {
                val cardComponent = ColorHolder(colorScheme)
                val configTheme = CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 72344128486259275L)
                val textStyle = CallModelFactory.createTextStyle(TextStyleRegistry.instance.resolve(colorScheme))
                val onPressCallback = DismissCallback(onDismiss, 2)
                CardComponent(null, null, ComponentBox.DEFAULT, textStyle, null, handler, null, onPressCallback, cardComponent, null, null, onDismissClick, 6, false, configTheme, showAvatar, false, false)
            }
            val tree = ComponentTree.A02(component, componentContext)

            val treeConfig = FeatureFlags5.build(
                null, null, null, null, FeatureFlags5.defaultInstance,
                null, null, null, null, null, null, null, null, -9, 511, false, false, false,
                false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false
            )
            tree.A01(treeConfig)
            ExecutorHolder4.attachTo(tree, litho)
            // Made visible only after the new tree has been attached.
            litho.setVisibility(View.VISIBLE)
            return rowView
        }
        return rowView
    }
}
