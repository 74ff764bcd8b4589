/*
 * Restyles and rearranges the photo review screen after the parent fragment has built it.
 * onViewCreated recolors labels and an icon from theme attributes, hides the header shadow, then
 * sizes and rounds the preview image. When a capture_stage argument is present, it swaps the
 * caption and placeholder labels for a Litho component. It then replaces the bottom action labels
 * with a Litho button group. Each swap builds one of two components, depending on whether the
 * instance is a NewFdsPhotoReviewFragment. The companion's adjustImageLayout sizes a floating
 * image container to its drawable's aspect ratio and shifts another view's top margin, but only
 * for this fragment's own attached root view.
 */
package app.messaging

import android.os.Bundle
import android.text.Layout
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.facebook.fds.FDSButtonGroup
import com.facebook.litho.LithoView
import com.facebook.orca.sheul.R

open class PhotoReviewFragment : XmdsPhotoReviewFragment {

    /**
     * Both constructors pass 0 to the parent; the int argument of the second one is never read.
     */
    constructor() : super(0)

    constructor(ignored: Int) : super(0)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Primary color goes to the caption and both buttons, secondary to the placeholder label
        // and divider, and quaternary tints the restart icon.
        val textPrimary = ThemeStyleUtils.resolveColorAttr(requireContext(), R.attr.mds_old_primary_text)
        val textSecondary = ThemeStyleUtils.resolveColorAttr(requireContext(), R.attr.mds_old_secondary_text)
        val iconTint = ThemeStyleUtils.resolveColorAttr(requireContext(), R.attr.mds_old_quaternary_text)

        ProviderHelpers.findTextView(view, R.id.messaging_xplat_photo_review_caption_text).setTextColor(textPrimary)
        ProviderHelpers.findTextView(view, R.id.messaging_xplat_photo_review_media_placeholder_button_label).setTextColor(textSecondary)
        ProviderHelpers.findTextView(view, R.id.messaging_xplat_photo_review_action_divider_bottom).setTextColor(textSecondary)
        ProviderHelpers.findTextView(view, R.id.messaging_xplat_photo_review_primary_button).setTextColor(textPrimary)
        ProviderHelpers.findTextView(view, R.id.messaging_xplat_photo_review_secondary_button).setTextColor(textPrimary)
        view.findViewById<ImageView>(R.id.messaging_xplat_photo_review_restart_capture_button).setColorFilter(iconTint)
        view.findViewById<View>(R.id.messaging_xplat_photo_review_header_shadow_layout).visibility = View.GONE

        val cornerRadius = ThemeStyleUtils.resolveDimensionAttrOr(
            requireContext(),
            R.attr.mw_photo_container_top_corner_radius,
            2132410382
        )
        // This value is used as the start and end margins, not as a width. Because the width is
        // MATCH_PARENT, the image loses twice this value. For example, a 1080 px parent and a
        // value of 48 leave 984 px.
        val maxMediaWidth = ThemeStyleUtils.resolveDimensionAttrOr(
            requireContext(),
            R.attr.mw_photo_max_asset_width,
            2132410381
        ).toInt()
        val imageView = view.findViewById<ImageView>(R.id.messaging_xplat_photo_review_split_image_box)

        // Clipping to the outline is what makes the rounded RoundedOutlineProvider set below
        // actually cut the image's corners. CENTER_CROP fills the clipped box without
        // letterboxing.
        imageView.clipToOutline = true
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        val layoutParams = imageView.layoutParams as ViewGroup.MarginLayoutParams
        val res = view.resources
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.marginStart = maxMediaWidth
        layoutParams.marginEnd = maxMediaWidth
        // The margin is half of 42 dp in pixels, truncated, plus a fixed dimension. At density
        // 3.0, 126 becomes 63. At 2.625, 110.25 truncates to 110, which becomes 55.
        layoutParams.bottomMargin = (ViewUtils2.getDisplayDensity(res) * 42.0f).toInt() / 2 +
            res.getDimensionPixelSize(2132410486)
        imageView.layoutParams = layoutParams

        imageView.outlineProvider = RoundedOutlineProvider(cornerRadius, 4)

        // These are the same views recolored above. shadowLayout is the action_divider_bottom
        // view, not the header shadow that was hidden earlier.
        val headerLabel = ProviderHelpers.findTextView(view, R.id.messaging_xplat_photo_review_caption_text)
        val previewLabel = ProviderHelpers.findTextView(view, R.id.messaging_xplat_photo_review_media_placeholder_button_label)
        val shadowLayout = view.findViewById<View>(R.id.messaging_xplat_photo_review_action_divider_bottom)

        // With no arguments the stage is null, and the whole header replacement is skipped.
        val stage = arguments?.let {
            BundleHelpers.getSerializableCompat(it, CaptureSide::class.java, "capture_stage") as CaptureSide?
        }
        if (stage != null) {
            headerLabel.setText(
                when (stage) {
                    CaptureSide.BACK -> R.string.mw_xmds_photo_review_reshoot
                    CaptureSide.FRONT -> R.string.mw_xmds_photo_review_reshoot_split
                }
            )
            previewLabel.setText(R.string.mw_xmds_inbox_promotion_dialog_button_use_photo)
            shadowLayout.visibility = View.GONE

            // Each label counts only if it is visible and has text. This is checked after the
            // setText calls, so the new strings are what get tested.
            val headerDismissVisible = headerLabel.visibility == View.VISIBLE && !StringUtils.isNullOrEmpty(headerLabel.text)
            val headerPreviewVisible = previewLabel.visibility == View.VISIBLE && !StringUtils.isNullOrEmpty(previewLabel.text)
            if (headerDismissVisible || headerPreviewVisible) {
                // The plain labels are replaced by a Litho component at the same position.
                val parent = headerLabel.parent.toViewGroup()
                // The index is taken before hiding. The labels are hidden, not removed, so the
                // inserted LithoView takes this slot and pushes the caption one position later.
                val index = parent.indexOfChild(headerLabel)
                headerLabel.visibility = View.GONE
                previewLabel.visibility = View.GONE
                // Pixel values tagged with the packed-dimension marker bits.
                val margin = res.getDimension(2132410368).toInt().toLong() or 0x7ff9000000000000L
                val padding = res.getDimension(2132410382).toInt().toLong() or 0x7ff9000000000000L
                // padding2 and margin are read from the same resource, so they always hold equal
                // values.
                val padding2 = res.getDimension(2132410368).toInt().toLong() or 0x7ff9000000000000L
                // Only labels that passed the visibility check hand their text on; the other side
                // gets null.
                val dismissText = if (headerDismissVisible) headerLabel.text else null
                val previewText = if (headerPreviewVisible) previewLabel.text else null

                // In this branch, the caption text becomes primarySpec and the placeholder text
                // becomes secondarySpec. ButtonComponentSpec receives secondarySpec ahead of
                // primarySpec.
                val headerComponent: BaseComponent = if (this is NewFdsPhotoReviewFragment) {
                    val boxComponent = DrawableFactory.newComponentBox()
                    val buttons = arrayListOf<ButtonComponentSpec>()
                    val variant = LazyMode.DEFAULT_VALUE
                    val primarySpec = dismissText?.let { TextSpec.ofText(it) }
                    val secondarySpec = previewText?.let { TextContent3(it, null) }
                    val style = ButtonSpecFactory.createStyle(
                        ButtonStyle.DEFAULT,
                        null,
                        Dimension2.fromRaw(padding2),
                        Dimension2.fromRaw(margin),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    ) as ButtonStyle
                    buttons.add(ButtonComponentSpec(Layout.Alignment.ALIGN_CENTER, BackgroundType.PRIMARY_TEXT, BackgroundType.SECONDARY_TEXT, null, style, secondarySpec, primarySpec, null, null, null, null, null, variant, 3931384, false))
                    ComponentResult(
                        boxComponent,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        buttons,
                        false
                    )
                } else {
                    // The other branch hands both nullable texts and all three packed dimensions
                    // to ButtonGroupComponentSpec, wrapped in the default color scheme.
                    ThemedComponentWrapper(
                        ColorSchemeMode.DEFAULT,
                        ButtonGroupComponentSpec(dismissText, previewText, padding, margin, padding2)
                    )
                }

                val componentContext = ThemedComponentContext(requireContext(), null, null)
                val lithoView = LithoView(componentContext, null as AttributeSet?)
                LithoViewHelpers.setRootComponent(headerComponent, componentContext, lithoView)
                // The layout params are MATCH_PARENT width and WRAP_CONTENT height.
                parent.addView(lithoView, index, ViewGroup.LayoutParams(-1, -2))
            }
        }

        // The action labels are replaced by a Litho button group at the same position.
        val primaryActionLabel = ProviderHelpers.findTextView(view, R.id.messaging_xplat_photo_review_bottom_primary_button)
        val secondaryActionLabel = ProviderHelpers.findTextView(view, R.id.messaging_xplat_photo_review_bottom_secondary_button)
        val actionParent = primaryActionLabel.parent.toViewGroup()
        val actionIndex = actionParent.indexOfChild(primaryActionLabel)
        // The primary label's visibility goes through CommonHelpers.isVisible, while the secondary
        // label is compared with VISIBLE directly.
        val primaryVisible = CommonHelpers.isVisible(primaryActionLabel.visibility)
        val secondaryVisible = secondaryActionLabel.visibility == View.VISIBLE
        // If neither label is visible, nothing is hidden and no LithoView is added.
        if (!primaryVisible && !secondaryVisible) return

        primaryActionLabel.visibility = View.GONE
        secondaryActionLabel.visibility = View.GONE
        // Each model keeps the label's text and a listener built from the now hidden label view.
        val primaryAction = if (primaryVisible) {
            ActionButtonModel(primaryActionLabel.text, ViewClickListener.forView(primaryActionLabel, 143))
        } else {
            null
        }
        val secondaryAction = if (secondaryVisible) {
            ActionButtonModel(secondaryActionLabel.text, ViewClickListener.forView(secondaryActionLabel, 143))
        } else {
            null
        }

        val buttonComponent: UiComponent = if (this is NewFdsPhotoReviewFragment) {
            // The early return above guarantees at least one action, so the throw is not reached.
            // If only the secondary action exists, it becomes the sole button in secondary style.
            val firstAction = primaryAction ?: secondaryAction ?: throw CommonHelpers.missingValueException()
            val firstIsPrimary = primaryAction != null
            val firstButton = ButtonConfigFactory.create(
                if (firstIsPrimary) LazyMode.PRIMARY_STYLE else LazyMode.SECONDARY_STYLE,
                firstAction.text.toString(),
                ActionClickHandlers.create(firstAction, 24),
                true,
                false
            )
            // A second button exists only when both actions do, and it always uses the secondary
            // style.
            val secondButton = if (secondaryAction != null && primaryAction != null) {
                ButtonConfigFactory.create(
                    LazyMode.SECONDARY_STYLE,
                    secondaryAction.text.toString(),
                    ActionClickHandlers.create(secondaryAction, 24),
                    true,
                    false
                )
            } else {
                null
            }
            FDSButtonGroup(firstButton, secondButton, null, LazyMode.DEFAULT_VALUE, LazyMode.PRIMARY_STYLE, LazyMode.DEFAULT_VALUE)
        } else {
            // This path passes both nullable models unchanged to ActionButtonsComponent.
            ThemedComponentWrapper(ColorSchemeMode.DEFAULT, ActionButtonsComponent(primaryAction, secondaryAction, 50))
        }

        val actionContext = ThemedComponentContext(requireContext(), null, null)
        val actionLithoView = LithoView(actionContext, null as AttributeSet?)
        LithoViewHelpers.setRootComponent(buttonComponent, actionContext, actionLithoView)
        // The button group is inserted at the primary label's former index, ahead of the hidden
        // labels.
        actionParent.addView(actionLithoView, actionIndex, ViewGroup.LayoutParams(-1, -2))
    }

    companion object {
        const val __redex_internal_original_name = "NewXMDSPhotoReviewFragment"

        @JvmStatic
        fun adjustImageLayout(anchor: View, image: View, floatingPromptContainer: ImageView, fragment: PhotoReviewFragment) {
            val cachedSuccess = fragment.view
            val context = fragment.context
            // The method only acts when anchor is this fragment's root view and the fragment still
            // has a context.
            if (cachedSuccess !== anchor || context == null) {
                return
            }
            val drawable = floatingPromptContainer.drawable
            // These guards keep the aspect-ratio division and the later layout math away from
            // missing drawables and zero sizes.
            if (drawable == null || anchor.width == 0 || image.width == 0 || drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
                return
            }
            val layoutParams = floatingPromptContainer.layoutParams as ViewGroup.MarginLayoutParams
            // The height is the width left after both margins, divided by the drawable's
            // width-to-height ratio. For example, image 1000 with margins of 40 each gives 920. An
            // 800x600 drawable has ratio 1.333, so the height is 690.
            var imageWidth = image.width - layoutParams.marginStart
            layoutParams.height = (imageWidth - layoutParams.marginEnd).let { width ->
                imageWidth = width
                (imageWidth / (drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight))
            }.toInt()
            val adjustedImageHeight = layoutParams.height
            floatingPromptContainer.layoutParams = layoutParams
            val anchorInWindow = IntArray(2)
            val imageInWindow = IntArray(2)
            anchor.getLocationInWindow(anchorInWindow)
            image.getLocationInWindow(imageInWindow)
            // The target is half of (4/3 of anchor width minus the new height), plus the offsetY
            // attribute, minus 42 dp. With anchor 900, height 690, offsetY 0 and density 3, this
            // is (1200 − 690) / 2 − 126 = 129.
            val delta = (anchor.width * 4 / 3 - adjustedImageHeight) / 2 + ThemeStyleUtils.resolveDimensionAttr(context, R.attr.offsetY).toInt() - (AudienceStoreAccessor.getDensityScale(context) * 42.0f).toInt()
            // currentOffset is how far the image's top sits below the anchor's top in window
            // coordinates.
            val currentOffset = imageInWindow[1] - anchorInWindow[1]
            val imageLayoutParams = image.layoutParams as ViewGroup.MarginLayoutParams
            // The new margin is the old one plus delta minus currentOffset, clamped. For example,
            // 100 + 129 − 150 = 79 before clamping.
            imageLayoutParams.topMargin = AudienceStoreAccessor.clampMargin(imageLayoutParams.topMargin + delta - currentOffset)
            image.layoutParams = imageLayoutParams
        }
    }
}
