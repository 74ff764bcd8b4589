/*
 * Shows a pill-shaped title chip above a dimmer subtitle, stacked in a vertical LinearLayout. The
 * emphasized flag picks both the text styles and the chip height (26dp versus 32dp). clickAction
 * decides whether both text views get a shared click listener and a button background. emphasized,
 * iconDrawable and clickAction are plain fields, so a change to them only shows after
 * applyTextStyles, updateLayout or updateClickState runs again, just as the constructor runs them
 * after building the child views.
 */
package com.facebook.messaging.quicksnap.creation.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.messaging.ButtonBackgroundBuilder
import app.messaging.ChipAccessibilityDelegate
import app.messaging.ClickBinder2
import app.messaging.DimensionUtils
import app.messaging.ProviderFactory
import app.messaging.TextSizeSpec
import app.messaging.TextStyle2
import app.messaging.UiFactory
import app.messaging.ViewHelpers3
import app.messaging.ViewUtils2
import kotlin.jvm.functions.Function0

class NativeAudienceChipView : LinearLayout {

    val titleView: TextView
    val subtitleView: TextView

    var emphasized: Boolean = false
    var iconDrawable: Drawable? = null
    var clickAction: Function0<Unit>? = null

    /**
     * Each dp size is converted to pixels using the display metrics; 18dp at density 2 becomes
     * 36px.
     */
    val smallSpacing: Int = DimensionUtils.toPixelInt(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 18.0f, ViewHelpers3.getDisplayMetrics4(this)
        )
    )

    val largeSpacing: Int = DimensionUtils.toPixelInt(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 20.0f, ViewHelpers3.getDisplayMetrics4(this)
        )
    )

    val horizontalPadding: Int = DimensionUtils.toPixelInt(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 12.0f, ViewHelpers3.getDisplayMetrics4(this)
        )
    )

    val iconPadding: Int = DimensionUtils.toPixelInt(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 4.0f, ViewHelpers3.getDisplayMetrics4(this)
        )
    )

    val emphasizedHeight: Int = DimensionUtils.toPixelInt(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 26.0f, ViewHelpers3.getDisplayMetrics4(this)
        )
    )

    /**
     * Like the other sizes, this is initialized before the constructor body runs, so the title's
     * first layout params can use it.
     */
    val normalHeight: Int = DimensionUtils.toPixelInt(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 32.0f, ViewHelpers3.getDisplayMetrics4(this)
        )
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val subtitleMargin = resources.getDimensionPixelSize(2132410368)

        // Set up main layout
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL

        // Initialize title view
        titleView = TextView(context).apply {
            setTextColor(Color.WHITE)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.CENTER

            // Set accessibility delegate
            setAccessibilityDelegate(ChipAccessibilityDelegate(this@NativeAudienceChipView, 2))
        }

        // Add title view with layout params
        addView(titleView, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, normalHeight
        ).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        })

        // Initialize subtitle view with same standard TextView
        subtitleView = TextView(context).apply {
            // This is white at alpha 0xB3, about 70% opacity, which makes the subtitle dimmer than
            // the title.
            setTextColor(0xB3FFFFFF.toInt())
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }

        // Add subtitle view with layout params
        addView(subtitleView, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            topMargin = subtitleMargin
        })

        // Apply initial configurations
        applyTextStyles(this)
        // updateLayout already ends with updateClickState, so the click state gets set up twice
        // during construction.
        updateLayout(this)
        updateClickState(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null, 0)

    companion object {
        @JvmStatic
        fun applyTextStyles(view: NativeAudienceChipView) {
            // Determine text styles based on emphasized state
            val (titleStyle, subtitleStyle) = if (view.emphasized) {
                TextStyle2.BODY_1_EMPHASIZED to TextStyle2.BODY_2
            } else {
                TextStyle2.TITLE_1 to TextStyle2.BODY_1
            }

            // Configure title view
            val titleView = view.titleView
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, ViewUtils2.getTextSizeSp(titleStyle))
            val typefaceSpec = TextSizeSpec.forStyle(titleStyle)
            val context = ProviderFactory.getContext(view)
            // The title's typeface comes from the style's TextSizeSpec, while the subtitle's is
            // loaded through UiFactory.
            titleView.typeface = typefaceSpec.getTypeface(context)

            // Configure subtitle view
            val subtitleView = view.subtitleView
            subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, ViewUtils2.getTextSizeSp(subtitleStyle))
            subtitleView.typeface = UiFactory.loadTypeface(context, subtitleStyle)
        }

        @JvmStatic
        fun updateLayout(view: NativeAudienceChipView) {
            // Calculate height based on emphasis
            val height = if (view.emphasized) view.emphasizedHeight else view.normalHeight

            view.titleView.apply {
                // Calculate padding based on icon presence
                val verticalPadding = 0

                val leftPadding = view.horizontalPadding

                // With an icon present, the right padding shrinks from 12dp to 4dp; the left
                // padding always stays 12dp.
                val rightPadding = if (view.iconDrawable != null) view.iconPadding else view.horizontalPadding

                setPadding(leftPadding, verticalPadding, rightPadding, verticalPadding)

                val params = layoutParams
                params.height = height
                // Assigning the params back is what makes the new height take effect in the next
                // layout pass.
                layoutParams = params
            }

            // Update click state
            updateClickState(view)
        }

        @JvmStatic
        fun updateClickState(view: NativeAudienceChipView) {
            val isClickable = view.clickAction != null
            // The radius is half the chip height, which gives a full pill shape; 32dp tall becomes
            // a 16dp radius.
            val radius = ViewUtils2.halfOf(if (view.emphasized) view.emphasizedHeight else view.normalHeight)

            // Set click listener for views
            val clickListener = if (isClickable) {
                // A listener exists only when clickAction is set; passing null below removes any
                // earlier listener.
                ClickBinder2.create(view, 47)
            } else {
                null
            }

            // Configure title view
            view.titleView.apply {
                setOnClickListener(clickListener)
                setClickable(isClickable)
                setFocusable(isClickable)

                // Create appropriate background drawable
                val background = if (isClickable) {
                    // Clickable chips get a built button background with the same base color plus
                    // a translucent white color; non-clickable ones get a plain rounded shape.
                    ButtonBackgroundBuilder.build(
                        radius,
                        0xFF222428.toInt(),
                        0x1EFFFFFF
                    )
                } else {
                    UiFactory.createGradientShape(0).apply {
                        setCornerRadius(radius)
                        setColor(0xFF222428.toInt())
                    }
                }

                setBackground(background)
            }

            // Configure subtitle view similarly
            view.subtitleView.apply {
                // The subtitle shares the same listener and clickability but gets no background.
                setOnClickListener(clickListener)
                setClickable(isClickable)
                setFocusable(isClickable)
            }
        }
    }
}
