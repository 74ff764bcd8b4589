/*
 * Shows search results in a four-column grid, where each result carries its own view type. Type 0
 * is an emoji cell, type 1 a placeholder image cell, and type 2 a text row. searchResults must be
 * set before the list asks for a count, a type or a binding, because all three use it with a
 * non-null assertion. Click listeners get this adapter and a weak reference to their holder.
 */
package app.messaging

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.facebook.auth.usersession.FbUserSession
import com.facebook.common.util.StringLocaleUtil
import com.facebook.drawee.fbpipeline.FbLegacyVitoView
import com.facebook.widget.text.BetterTextView
import com.google.common.collect.ImmutableList
import redex.`$StoreFenceHelper`

class BottomSheetSearchAdapter : BaseListAdapter() {

    lateinit var application: Application

    lateinit var userSession: FbUserSession

    @JvmField
    var listener: SearchResultListener? = null

    lateinit var emojiViewHolderFactory: EmojiViewHolderFactory

    /**
     * The single source for count, type and binding. Each entry must be an ArtItemHolder for its
     * type, and an EmojiItemHolder or a TextItemHolder2 for binding, depending on that type.
     */
    @JvmField
    var searchResults: ImmutableList<Any>? = null

    override fun onBindViewHolder(viewHolder: RecyclerViewHolder, i: Int) {
        val itemViewType = getItemViewType(i)
        val item = searchResults!![i]
        // Type 0 binds an emoji, and every other type takes the text path. A null emoji or message
        // leaves the holder as it was.
        when (itemViewType) {
            0 -> {
                val emoji = (item as EmojiItemHolder).emoji
                if (emoji != null) {
                    val emojiHolder = viewHolder as EmojiHolder
                    emojiHolder.bind(emoji)
                    return
                }
                return
            }

            else -> {
                val text = (item as TextItemHolder2).message
                if (text != null) {
                    (viewHolder as SubtitleViewHolder).subtitleView.text = text
                    return
                }
                return
            }
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerViewHolder {
        val holder: RecyclerViewHolder?

        val context: Context = this.application
        // Both the gap and the outer padding come from resources here. For example, a 1080 px
        // group with a 40 px gap and 24 px padding gives (1080 − 120 − 48) / 4 = 228 px per cell.
        val dimensionPixelOffset = context.resources.getDimensionPixelOffset(2132410382)
        val dimensionPixelOffset2 = context.resources.getDimensionPixelOffset(2132410388)
        // Width of one of four columns, leaving room for the gaps and the outer padding
        val i2 = (group.width - dimensionPixelOffset * 3 - dimensionPixelOffset2 * 2) / 4
        holder = when (i) {
            0 -> {
                // Each emoji cell takes the computed cell size, like the placeholder cell's height
                // below.
                val createEmojiViewHolder = emojiViewHolderFactory.createEmojiViewHolder(group)
                MontageUtils.setWidthMatchParentHeight(
                    createEmojiViewHolder.itemView, i2
                )
                createEmojiViewHolder.itemView.setOnClickListener(
                    EmojiPanelClickListener(this, CoroutineUtils.weakRef(createEmojiViewHolder))
                )
                createEmojiViewHolder
            }

            1 -> {
                val fbLegacyVitoView = FbLegacyVitoView(group.context)
                val stringFromResources = context.resources.getString(2132030320)
                // The cell size becomes the placeholder's height, with the same margin on all four
                // sides.
                val fixedSizeLayoutParams = FixedSizeLayoutParams(-1, i2)
                val marginFor = StateUtils.marginFor(context)
                fixedSizeLayoutParams.setMargins(
                    marginFor, marginFor, marginFor, marginFor
                )
                fbLegacyVitoView.setLayoutParams(fixedSizeLayoutParams)
                fbLegacyVitoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE)
                val placeholderHolder = PlaceholderViewHolder(fbLegacyVitoView)
                fbLegacyVitoView.setOnClickListener(
                    EmojiRefreshClickListener(this, CoroutineUtils.weakRef(placeholderHolder))
                )
                // Uses the same string resource that the sticker tray falls back to for image
                // descriptions.
                fbLegacyVitoView.contentDescription = stringFromResources
                fbLegacyVitoView.A0B(BannerStyleOption.DEFAULT)
                placeholderHolder
            }

            2 -> {
                val view: View =
                    ViewHelpers3.getLayoutInflater(group).inflate(2132803756, group, false)
                val subtitleHolder = SubtitleViewHolder(view)
                // The inflated root is itself the text view, so it is stored on the holder
                // directly.
                subtitleHolder.subtitleView = view as BetterTextView
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                subtitleHolder
            }

            else -> {
                StringLocaleUtil.A00(
                    "Invalid viewtype %d",
                    CollectionFactory.boxInt(i)
                )
                null
            }
        }
        return holder as RecyclerViewHolder
    }

    override fun getItemCount(): Int {
        return searchResults!!.size
    }

    override fun getItemViewType(i: Int): Int {
        // The view type is read straight from the entry, so the list decides its own layouts and
        // no type is computed here.
        return (searchResults!![i] as ArtItemHolder).type
    }
}
