/*
 * Dims everything this FrameLayout draws except a centered circle. dispatchDraw draws the children
 * first. Then, while ImagePipelineProvider reports enabled, it paints a half-transparent black
 * bitmap with a transparent circle over them. The bitmap is built once from a pooled buffer and
 * kept in cachedBitmap. onLayout clears that field so the next draw builds it again at the current
 * size.
 */
package com.facebook.messaging.avatar.avatarprofile.camera.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import app.messaging.BitmapPool
import app.messaging.BitmapRef
import app.messaging.ImagePipelineProvider
import app.messaging.LazyValue4
import app.messaging.StringRes
import app.messaging.ViewHelpers3
import kotlin.math.min

class CircleMaskDrawable : FrameLayout {
	@JvmField
    val bitmapPoolLazy: LazyValue4<BitmapPool> = StringRes.createLazy(14)
	/**
	 * Margin of 16dp, converted to pixels, kept between the circle's edge and the nearer pair of
	 * view edges.
	 */
	@JvmField
    val borderWidthPx: Float = TypedValue.applyDimension(
		1,
		16.0f,
		ViewHelpers3.getDisplayMetrics4(this)
	)
	@JvmField
    var cachedBitmap: BitmapRef? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
		context,
		attrs,
		defStyleAttr
	)

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (!ImagePipelineProvider.isEnabled()) {
            return
        }
        // Copied to a local so the mutable nullable field can be used as non-null below.
        var cachedBitmap = this.cachedBitmap
        if (cachedBitmap == null) {
            cachedBitmap = bitmapPoolLazy.value.acquire(width, height)
            val bitmapCanvas = Canvas(cachedBitmap.get())
            val paint = ViewHelpers3.createPaint()
            paint.color = Color.BLACK
            // Alpha 0x80 is 128 of 255, about half opacity.
            paint.alpha = 0x80
            bitmapCanvas.drawRect(
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                paint
            )

            // SRC_OUT with a transparent color cuts a clear circle out of the dimmed overlay
            paint.color = Color.TRANSPARENT
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
            // The radius is half the shorter side, using integer division, minus the margin. For a
            // 300 x 200 px view at density 2 that is 100 - 32 = 68 px around (150, 100).
            bitmapCanvas.drawCircle(
                (width / 2).toFloat(),
                (height / 2).toFloat(),
                min(width, height) / 2 - borderWidthPx,
                paint
            )
            this.cachedBitmap = cachedBitmap
        }
        canvas.drawBitmap(cachedBitmap.get(), 0f, 0f, null)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Dropping the cache makes the next dispatchDraw acquire and paint a bitmap matching the
        // new width and height.
        cachedBitmap = null
    }

}
