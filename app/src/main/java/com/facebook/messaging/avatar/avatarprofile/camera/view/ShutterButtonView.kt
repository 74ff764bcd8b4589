/*
 * Builds the round shutter button's image from a color scheme. applyColorScheme makes a
 * StateListDrawable whose first entry is a filled oval in a color the scheme resolves from
 * defaultColors. Its fallback entry is a ring in the primary color around an inset base-70 disc.
 * The constructors only convert the stroke and inset sizes to pixels, so the view has no such
 * image until applyColorScheme is called.
 */
package com.facebook.messaging.avatar.avatarprofile.camera.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.StateSet
import android.util.TypedValue
import app.messaging.ColorRange
import app.messaging.DrawableFactory
import app.messaging.UiHelpers
import com.facebook.mig.scheme.interfaces.MigColorScheme
import com.facebook.resources.ui.FbImageButton

class ShutterButtonView : FbImageButton {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        0
    )

    constructor(context: Context, attributeSet: AttributeSet?, i: Int) : super(
        context,
        attributeSet,
        i
    ) {
        // Unit 1 is density-independent pixels, so the stroke is 6dp and the gap is 4dp, each
        // truncated to whole pixels by toInt.
        this.strokeWidth =
            TypedValue.applyDimension(1, 6.0f, resources.displayMetrics).toInt()
        this.insetWidth =
            TypedValue.applyDimension(1, 4.0f, resources.displayMetrics).toInt()
    }

    @JvmField
    val strokeWidth: Int
    @JvmField
    val insetWidth: Int

    fun applyColorScheme(migColorScheme: MigColorScheme) {

        val stateListDrawable = StateListDrawable()
        val colorDrawable = DrawableFactory.createColorDrawable()
        colorDrawable.shape = GradientDrawable.OVAL
        colorDrawable.setColor(migColorScheme.getColor(defaultColors))
        // StateListDrawable shows the first entry whose state set matches, so this entry must be
        // added before the WILD_CARD entry, which matches every state.
        stateListDrawable.addState(intArrayOf(16842919), colorDrawable)
        val primaryColorShape = UiHelpers.newGradientDrawable(GradientDrawable.OVAL)
        primaryColorShape.setStroke(this.strokeWidth, migColorScheme.getPrimaryColor())
        val solidColorShape = UiHelpers.newGradientDrawable(GradientDrawable.OVAL)
        solidColorShape.setColor(migColorScheme.getBase70Color())
        val layerDrawable = LayerDrawable(
            arrayOf(
                solidColorShape,
                primaryColorShape
            )
        )
        // The disc is pulled in past the ring plus the gap on every side; at a density of 2 that
        // is 12 + 8 = 20 px, which leaves space between the fill and the stroke.
        val insets = this.strokeWidth + this.insetWidth
        layerDrawable.setLayerInset(0, insets, insets, insets, insets)
        stateListDrawable.addState(StateSet.WILD_CARD, layerDrawable)
        setImageDrawable(stateListDrawable)
    }

    companion object {
        @JvmField
        val defaultColors: ColorRange =
            ColorRange(Color.BLACK, Color.WHITE)
    }

}
