/*
 * Shows a tilted preview of the current media attachment in the bottom-end corner of parentLayout,
 * with a small control on its top-start corner and a larger one on its bottom-end corner. The
 * preview hides on a timer or when the attachment goes away. render stores the composer context,
 * reads the MediaAttachment2 capability, and then either calls showOverlay with a computed display
 * height or starts the hide path. showOverlay builds the view tree once; on every call it then
 * resizes the views, sets their Litho components, slides the overlay in if it was hidden and
 * restarts the auto-hide timer. imageUri, overlayLayout, hideRunnable and isHiding carry state
 * between calls.
 */
package app.messaging

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.facebook.litho.LithoView
import com.facebook.xapp.messaging.capability.vector.Capabilities
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Image Overlay Renderer - Displays an image preview overlay in the bottom-end corner
 * of the parent layout.
 *
 * Renders:
 * - Scaled image preview (display height between 100 and 250, 187 when the size is unknown)
 * - A control on the top-start corner and one on the bottom-end corner of the image
 * - Auto-hide after a delay read from mobile config
 */
class ImageOverlayRenderer(
    val parentLayout: FrameLayout,
    val componentContext: ComponentContext,
    val resourceProvider: ResourceProvider,
) : DrawerRenderer {
    /**
     * Auto-hide runnables are posted to the main thread, where these views may be touched.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Set when the shrink-out animation starts, so a later render returns early instead of
     * starting another one; animateOut only runs while it reads true.
     */
    val isHiding = AtomicBoolean(false)

    /**
     * The last uri shown. render compares against it to skip redraws and clears it once the hide
     * path finishes.
     */
    var imageUri: Uri? = null
    var hideRunnable: Runnable? = null
    var renderContext: ComposerContext2? = null
    var overlayLayout: RelativeLayout? = null

    var cornerStartView: LithoView? = null
    var imageView: LithoView? = null
    var cornerEndView: LithoView? = null

    /**
     * Pixels per dp, and every size below is a dp value times this; at density 2 the image is 280
     * px wide.
     */
    val dp = componentContext.androidContext.resources.displayMetrics.density
    val imageWidth = 140 * dp

    val cornerRadius = 18 * dp
    val margin = (12 * dp).toInt()
    val bottomMargin = (72 * dp).toInt()
    val cornerStartSize = (24 * dp).toInt()
    val cornerEndSize = (43 * dp).toInt()
    val elevation = 8 * dp
    /**
     * Start position for the slide-in, 150 dp toward negative x from the resting spot.
     */
    val hiddenTranslationX = (-150 * dp)
    /**
     * These field offsets feed the corner views' negative margins and the height set at 287. The
     * creation block computes its own half-size offsets instead.
     */
    val cornerStartOffset = (7 * dp).toInt()
    val cornerEndOffset = (10 * dp).toInt()
    val imageViewId = View.generateViewId()

    private fun showOverlay(
        uri: Uri,
        mimeType: String,
        displayHeight: Int,
        sourceHeight: Int,
        sourceWidth: Int,
        timestamp: Long,
    ) {
        val dp = this.dp
        val height = (displayHeight * dp).toInt()

        if (overlayLayout == null) {
            val context = componentContext.androidContext
            val cornerStartSize = cornerStartSize
            // Inside this block each offset is half of its corner size, shadowing the 7 dp and 10
            // dp fields; at density 1, sizes 24 and 43 give 12 and 21.
            val cornerStartOffset = cornerStartSize / 2
            val cornerEndSize = cornerEndSize
            val cornerEndOffset = cornerEndSize / 2

            val relativeLayout = RelativeLayout(context).apply {

                // The container exceeds the image by both half-offsets so the corner controls fit;
                // at density 1 the width is 140 + 12 + 21 = 173 px.
                layoutParams = FrameLayout.LayoutParams(
                    imageWidth.toInt() + cornerStartOffset + cornerEndOffset,
                    height + +cornerStartOffset + cornerEndOffset
                ).apply {
                    gravity = Gravity.BOTTOM or Gravity.END
                    setMargins(margin, margin, margin, this@ImageOverlayRenderer.bottomMargin)
                }

                // This is the resting tilt, and the entry animation returns to the same -5
                // degrees.
                rotation = -5f

                // Lets children draw outside their bounds, which the corner views do through
                // negative margins.
                clipChildren = false
                clipToPadding = false

                // Stays hidden until the first showOverlay, whose visibility check then runs the
                // entry animation.
                visibility = View.GONE
            }

            val imageView = LithoView(context, null).apply {
                // The generated id lets the corner views' RelativeLayout rules align to this view.
                id = imageViewId
                layoutParams = RelativeLayout.LayoutParams(
                    imageWidth.toInt(),
                    height
                ).apply {
                    setMargins(cornerStartOffset, cornerStartOffset, 0, 0)
                }

                this.elevation = this@ImageOverlayRenderer.elevation
                // The image is clipped to the outline supplied by OverlayOutlineProvider.
                clipToOutline = true
                outlineProvider = OverlayOutlineProvider(this@ImageOverlayRenderer)
            }

            val cornerStartView = LithoView(context, null).apply {
                layoutParams = RelativeLayout.LayoutParams(
                    cornerStartSize,
                    cornerStartSize
                ).apply {
                    addRule(RelativeLayout.ALIGN_TOP, imageViewId)
                    addRule(RelativeLayout.ALIGN_START, imageViewId)
                    // The negative margins pull this control out past the image's top-start corner
                    // by the field offset.
                    val offset = -this@ImageOverlayRenderer.cornerStartOffset
                    topMargin = offset
                    marginStart = offset
                }

                elevation = this@ImageOverlayRenderer.elevation
            }

            val cornerEndView = LithoView(context, null).apply {
                layoutParams = RelativeLayout.LayoutParams(
                    cornerEndSize,
                    cornerEndSize
                ).apply {
                    addRule(RelativeLayout.ALIGN_BOTTOM, imageViewId)
                    addRule(RelativeLayout.ALIGN_END, imageViewId)

                    val offset = -this@ImageOverlayRenderer.cornerEndOffset
                    bottomMargin = offset
                    marginEnd = offset
                }

                elevation = this@ImageOverlayRenderer.elevation
            }

            // All three share one elevation, so they stack in the order they are added and the
            // corners draw over the image.
            relativeLayout.addView(imageView)
            relativeLayout.addView(cornerStartView)
            relativeLayout.addView(cornerEndView)

            parentLayout.addView(relativeLayout)

            overlayLayout = relativeLayout
            this.imageView = imageView
            this.cornerStartView = cornerStartView
            this.cornerEndView = cornerEndView
        }

        // After the creation block all four are set, so these returns only narrow the nullable
        // fields.
        val overlayLayout = overlayLayout ?: return
        val imageView = imageView ?: return
        val cornerStartView = cornerStartView ?: return
        val cornerEndView = cornerEndView ?: return

        // Read before any change so that only a hidden overlay gets the entry animation; a visible
        // one just swaps content and timer.
        val wasVisible = overlayLayout.visibility == View.VISIBLE

        // Without a stored context nothing below runs, not even the hide timer. render stores the
        // context before calling in.
        renderContext?.let { ctx ->

            overlayLayout.layoutParams.height =
                cornerStartSize - cornerStartOffset + cornerEndSize - cornerEndOffset + height

            imageView.layoutParams.height = height

            val colorScheme = RuntimeHelpers.getColorScheme()

            val clickHandler = ClickHandler3(
                ctx,
                49
            )

            imageView.setComponent(
                ImageLoadParams().apply {
                    this.uri = uri
                    this.displayHeight = displayHeight

                    timestampMs = timestamp
                    this.clickHandler = clickHandler
                }
            )

            val cornerStartAction = LineHeightResolver(
                5,
                overlayLayout,
                ctx,
                this,
            )

            cornerStartView.setComponent(
                GradientCircleSpec().apply {
                    drawableProvider = cornerStartAction
                }
            )

            val dismissAction = QuickSendDismissAction(
                uri,
                overlayLayout,
                ctx,
                this,
                mimeType,
                sourceHeight,
                sourceWidth,
                timestamp
            )

            cornerEndView.setComponent(
                ColorSchemeParams().apply {
                    this.colorScheme = colorScheme
                    this.dismissAction = dismissAction
                }
            )

            if (!wasVisible) {
                overlayLayout.visibility = View.VISIBLE
                // Snaps 150 dp off and upright, then after 150 ms animates over 200 ms back to x 0
                // and -5 degrees.
                overlayLayout.translationX = hiddenTranslationX
                overlayLayout.rotation = 0f

                overlayLayout.animate()
                    .rotation(-5f)
                    .translationX(0f)
                    .setStartDelay(150)
                    .setDuration(200)
                    .start()
            }

            // A pending hide is cancelled so each show restarts the countdown instead of stacking
            // timers.
            hideRunnable?.let { handler.removeCallbacks(it) }

            val newRunnable = HideRunnable(this)
            hideRunnable = newRunnable

            // The config value is multiplied into milliseconds, so a value of 5 hides the overlay
            // after 5000 ms.
            handler.postDelayed(
                newRunnable,
                CoroutineUtils.getLongConfig(
                    MobileConfigProvider.get(),
                    72624091634599799
                ) * 1000L
            )
        }
    }

    override fun render(ctx: ComposerContext2, registry: CapabilityRegistry, capabilities: Capabilities) {


        // Stored first so showOverlay and the actions it builds see the current context.
        renderContext = ctx

        val mediaAttachment = registry.getCapability(MediaAttachment2::class.java)

        val uri = mediaAttachment.uri

        if (mediaAttachment.isEnabled && uri != null) {


            val currentImageUri = imageUri

            // Redraws only when the uri changed or the overlay is not visible; the same uri
            // already on screen leaves views and timer alone.
            if (currentImageUri != uri || overlayLayout?.visibility != View.VISIBLE) {


                val currentImageUri = uri
                this.imageUri = currentImageUri

                val heightValue = mediaAttachment.height
                val widthValue = mediaAttachment.width

                // Missing sizes become 0, which sends the calculation below to the 187 default.
                val height = MessagingUtils2.intOrZero(heightValue)
                val width = widthValue?.toInt() ?: 0

                val displayHeight = if (height > 0 && width > 0) {
                    // Integer math, clamped to 100..250. Width 1000 and height 1000 give 10 + 130
                    // = 140. Width 400 by 1000 gives 62, raised to 100. Width 3000 by 1000 gives
                    // 400, cut to 250.
                    val computed = 10 + ((130 * width) / height)

                    when {
                        computed < 100 -> 100
                        computed > 250 -> 250
                        else -> computed
                    }
                } else {
                    187
                }

                val timestamp = MessagingUtils2.longOrZero(
                    mediaAttachment.timestampMs
                )

                // A null label falls back to "image/png".
                val mimeType = mediaAttachment.label ?: "image/png"

                showOverlay(
                    currentImageUri,
                    mimeType,
                    displayHeight,
                    heightValue?.toInt() ?: 0,
                    widthValue?.toInt() ?: 0,
                    timestamp
                )
            }

            return
        }

        // With the attachment disabled or no uri, the pending auto-hide is dropped first so it
        // cannot fire during this hide.
        hideRunnable?.let { handler.removeCallbacks(it) }

        hideRunnable = null

        // With no overlay yet, or a hide already running, this returns early and imageUri is left
        // as is.
        val layout = overlayLayout ?: return

        if (isHiding.get()) return

        if (layout.visibility == View.VISIBLE) {


            isHiding.set(true)

            // Shrinks and fades over 200 ms, then hands the layout and this renderer to
            // HideAnimationEndAction.
            layout.animate()
                .scaleX(0f)
                .scaleY(0f)
                .alpha(0f)
                .setDuration(200)
                .withEndAction(
                    HideAnimationEndAction(
                        layout,
                        this
                    )
                )
                .start()
        } else {
            // An overlay that is not visible is made GONE, with scale and alpha restored to 1 so
            // the next show starts at full size.
            layout.visibility = View.GONE
            layout.scaleX = 1f
            layout.scaleY = 1f
            layout.alpha = 1f
        }

        // Cleared so the next enabled render counts any uri as a change.
        imageUri = null
    }

    override fun renderSync(ctx: ComposerContext2, registry: CapabilityRegistry, capabilities: Capabilities) {
        // Hands capabilities, registry, context and this renderer to
        // ComposerCapabilityRenderer.renderWithCapabilities.
        ComposerCapabilityRenderer.renderWithCapabilities(
            capabilities,
            registry,
            ctx,
            this
        )
    }

    companion object {
        /**
         * Runs only while isHiding reads true and does not set the flag itself. It shrinks and
         * fades the view over 200 ms, then runs OverlayDismissAction with the context, overlay and
         * s.
         */
        fun animateOut(view: View, ctx: ComposerContext2, overlay: ImageOverlayRenderer, s: String) {
            if (RuntimeHelpers.readFlag(overlay.isHiding)) {


                view.animate()
                    .scaleX(0f)
                    .scaleY(0f)
                    .alpha(0f)
                    .setDuration(200)
                    .withEndAction(
                        OverlayDismissAction(
                            ctx,
                            overlay,
                            s
                        )
                    )
                    .start()
            }
        }
    }

}
