/*
 * Turns art items into cells of a four-column sticker tray. The list is the section's items, then
 * recent items, then favorite items. getItemViewType sorts each item into one of five view types
 * using its item type, sticker info and kind. onCreateViewHolder builds a cell one column wide and
 * attaches a StickerSelectClickListener, and onBindViewHolder fills the cell. All three read the
 * differ's current list through getArtItem, which returns null until section is set, so section
 * must be assigned before any cell is shown; refreshItems rebuilds the list and submits it.
 */
package app.messaging

import android.app.Application
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.facebook.auth.usersession.FbUserSession
import com.facebook.common.callercontext.CallerContext
import com.facebook.common.callercontext.CallerContextable
import com.facebook.messaging.montage.composer.art.view.ArtItemView
import com.facebook.messaging.montage.model.art.ArtItem
import com.facebook.messaging.montage.model.art.ArtPickerSection
import com.facebook.orca.sheul.R
import com.facebook.widget.FbImageView
import com.google.common.collect.ImmutableList

class BottomSheetStickerAdapter(
    diffCallback: ListItemDiffer
) : StickerTrayBaseAdapter(diffCallback), CallerContextable {

    /**
     * Supplies the resources for string fallbacks and the dimension offset in onCreateViewHolder,
     * so it must be set before any view is created or bound.
     */
    lateinit var application: Application

    lateinit var userSession: FbUserSession

    /**
     * Resolved again on every bind of view types 2, 3 and 4 and passed to each view's bind or icon
     * setter.
     */
    lateinit var stickerLoader: ServiceLocator7

    lateinit var sectionCallback: SectionCallback

    /**
     * A non-null value is what lets getArtItem return items, and its items come first in the list
     * built by refreshItems.
     */
    @JvmField
    var section: ArtPickerSection? = null

    /**
     * Appended after the section items in refreshItems, and favoriteItems after these, so adapter
     * positions run across all three groups in that order.
     */
    @JvmField
    var recentItems: ImmutableList<Any>? = null

    @JvmField
    var favoriteItems: ImmutableList<Any>? = null

    /**
     * Reads position i from the differ's current list only when section is set and i is not
     * negative; a null section or i = -1 gives null. A list entry that is not an ArtItem throws a
     * type-mismatch exception instead of being skipped.
     */
    fun getArtItem(i: Int): ArtItem? {
        val section = this.section
        if (section != null && i >= 0) {
            val item = differ.currentList[i]
            if (item !is ArtItem) {
                throw CoroutineUtils.newTypeMismatchException()
            }
            return item
        }
        return null
    }

    override fun onBindViewHolder(viewHolder: RecyclerViewHolder, i: Int) {
        // getItemViewType runs before the null check on artItem, so a missing section makes it
        // throw here rather than return quietly.
        val itemViewType = getItemViewType(i)
        val artItem = getArtItem(i)
        if (artItem != null) {
            val view: View
            var description: String?
            when (itemViewType) {
                0 -> {
                    val uriHolder = artItem.uriHolder
                    // When the item has no URI, the method returns without touching the view, so a
                    // recycled ImageView keeps whatever it showed before.
                    if (uriHolder != null && uriHolder.uri != null) {
                        view = viewHolder.itemView as ImageView
                        description = uriHolder.text
                        // When the holder's text is null or empty, a string resource is used as
                        // the content description instead.
                        if (description.isNullOrEmpty()) {
                            description = application.resources.getString(2132030320)
                        }
                        val fromUri = ImageSource2.fromUri(uriHolder.uri!!)
                        val newBuilder = ResultWrapper.newBuilder()
                        // The decode size comes from the view's current width and height, so the
                        // image is scaled to the cell it is drawn into.
                        val create = ImageSize4.create(
                            view.width, view.height
                        )
                        newBuilder.resizeOptions = create
                        newBuilder.enableRotation = true
                        val imageOptions = DrawableFactory.buildDrawable(newBuilder)
                        AccessibilityHelper.loadImage(
                            view,
                            imageOptions,
                            fromUri,
                            CallerContext.fromClass(BottomSheetStickerAdapter::class.java)
                        )
                    } else {
                        return
                    }
                }
                1 -> {
                    val view2 = viewHolder.itemView as ArtItemView
                    // View types 1, 2 and 3 return right after binding, so the content description
                    // at the end of this method is never set for them.
                    view2.bind(userSession, artItem, IntConstants.ONE)
                    return
                }
                2 -> {
                    val view3 = viewHolder.itemView as InteractiveStickerItemView
                    view3.bind(
                        MessagingHelpers2.resolveLazyService(stickerLoader),
                        artItem
                    )
                    view3.setScale(1.0f)
                    return
                }
                3 -> {
                    val view4 = viewHolder.itemView as SmartStickerIconItemView
                    view4.bind(
                        MessagingHelpers2.resolveLazyService(stickerLoader),
                        artItem
                    )
                    view4.setScale(1.0f)
                    return
                }
                else -> {
                    val view5 = viewHolder.itemView as CollectionStickerIconItemView
                    view = view5
                    val resolveLazyService = MessagingHelpers2.resolveLazyService(
                        stickerLoader
                    )
                    // Only avatar-kind items get the tint, the avatar icon and the gradient
                    // background; any other kind only has its image drawable cleared.
                    if (artItem.kind == StickerKind.AVATAR) {
                        view5.imageView.setColorFilter(view5.context.getColor(2132344843))
                        MontageUtils.setIconFromResolver(
                            view5.imageView,
                            AvatarImageSource.source(),
                            resolveLazyService
                        )
                        val imageView = view5.imageView
                        val createGradientShape: GradientDrawable = UiFactory.createGradientShape(1)
                        createGradientShape.colors = intArrayOf(
                            CollectionStickerIconItemView.GRADIENT_START,
                            CollectionStickerIconItemView.GRADIENT_END
                        )
                        imageView.background = createGradientShape
                    } else {
                        view5.imageView.setImageDrawable(null)
                    }
                    // Every type-4 cell gets the same description string, whatever its kind.
                    description = ViewHelpers3.getViewResources(view5).getString(2132030137)
                }
            }
            // Reached only by view types 0 and 4, the two branches that set view and description.
            view.contentDescription = description
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerViewHolder {
        val artItemViewHolder: ArtItemViewHolder
        val context: Context = this.application
        // Three 16 dp gaps sit between the four columns. For example, a 1080 px group with a 48 px
        // gap and 24 px outer padding gives (1080 − 144 − 48) / 4 = 222 px per cell, and integer
        // division drops any remainder.
        val dpToPx = DisplayUtils2.dpToPx(
            ProviderFactory.getActivityContext(context), 16.0f
        )
        // Width of one of four columns, leaving room for the gaps and the outer padding
        val dimensionPixelOffset2 =
            (group.width - dpToPx * 3 - (context.resources.getDimensionPixelOffset(
                2132410388
            ) * 2)) / 4
        // Each branch sizes its view with the computed cell size and attaches a
        // StickerSelectClickListener that holds the new holder and this adapter.
        artItemViewHolder = when (i) {
            0 -> {
                val view: View
                view = ImageView(group.context)
                MontageUtils.setWidthMatchParentHeight(
                    view, dimensionPixelOffset2
                )
                ArtItemViewHolder(view).also { holder ->
                    view.setOnClickListener(
                        StickerSelectClickListener(
                            holder, this
                        )
                    )
                }
            }

            1 -> {
                val view2 = ArtItemView(group.context)
                MontageUtils.setWidthMatchParentHeight(
                    view2, dimensionPixelOffset2
                )
                val holder =
                    ArtItemViewHolder(view2).also { itemHolder ->
                        view2.setOnClickListener(
                            StickerSelectClickListener(itemHolder, this)
                        )
                    }
                // Passing 0 to setBackgroundResource removes whatever background ArtItemView had.
                view2.setBackgroundResource(0)
                holder
            }

            2 -> {
                val view3 = InteractiveStickerItemView(
                    group.context
                )
                // The scale is set to 1 here and again on every bind, so a recycled view is always
                // drawn at full size.
                view3.setScale(1.0f)
                MontageUtils.setWidthMatchParentHeight(view3, dimensionPixelOffset2)
                ArtItemViewHolder(view3).also { holder ->
                    view3.setOnClickListener(
                        StickerSelectClickListener(holder, this)
                    )
                }
            }

            3 -> {
                val view4 =
                    SmartStickerIconItemView(group.context)
                view4.setScale(1.0f)
                MontageUtils.setWidthMatchParentHeight(view4, dimensionPixelOffset2)
                ArtItemViewHolder(view4).also { holder ->
                    view4.setOnClickListener(StickerSelectClickListener(holder, this))
                }
            }

            4 -> {
                val view5 =
                    CollectionStickerIconItemView(group.context)
                // The style is applied first, then the image view is looked up and stored on the
                // item view. onBindViewHolder relies on that stored reference to tint the image
                // and set its background.
                view5.setStyle(2132803755)
                view5.imageView = ViewFinder.findViewById(
                    view5, R.id.id_0x7f0b0454
                ) as FbImageView
                AccessibilityTextUtil.applyTo(
                    ViewFinder.findViewById(view5, R.id.id_0x7f0b0453)
                )
                MontageUtils.setWidthMatchParentHeight(view5, dimensionPixelOffset2)
                ArtItemViewHolder(view5).also { holder ->
                    view5.setOnClickListener(StickerSelectClickListener(holder, this))
                }
            }

            else -> throw ErrorUtil.newException("Unknown viewtype: ", i)
        }
        return artItemViewHolder
    }

    /**
     * A non-null itemType decides first: LOCATION gives 3, and any other value gives 1. Only a
     * null itemType falls through to stickerInfo (2), then kind (4), then 0. For example, an item
     * with no itemType, no stickerInfo and an AVATAR kind gives 4. A position getArtItem rejects
     * throws an IllegalStateException.
     */
    override fun getItemViewType(i: Int): Int {
        return getArtItem(i)?.let {
            when (it.itemType) {
                ItemType2.LOCATION -> {
                    return 3
                }

                null -> {}

                else -> {
                    return 1
                }
            }
            when {
                it.stickerInfo != null -> {
                    return 2
                }

                it.kind != null -> {
                    return 4
                }

                else -> {}
            }
            return 0
        }
            ?: throw CollectionFactory.newIllegalState(
                "getItemViewType should not be called without items set or on invalid position indices"
            )
    }

    companion object {
        const val __redex_internal_original_name = "BottomSheetStickerAdapter"

        @JvmField
        val DIFF_CALLBACK: ListItemDiffer = ArtDiffCallback(0)

        @JvmStatic
        fun refreshItems(adapter: BottomSheetStickerAdapter) {
            // A missing section counts as an empty list, so recent and favorite items are still
            // shown.
            val artItems = adapter.section?.items ?: ImmutableList.of()
            adapter.differ.submitList(
                null,
                ImmutableListFactory.build(
                    ThreadViewHelper.newListBuilder().let { listBuilder ->
                        listBuilder.addAll(artItems)
                        // This order sets which adapter position maps to which item, the same
                        // positions getArtItem indexes.
                        listBuilder.addAll(adapter.recentItems)
                        listBuilder.addAll(adapter.favoriteItems)
                        listBuilder
                    }
                )
            )
        }
    }
}
