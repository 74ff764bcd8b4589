/*
 * Draws a user tile that can be framed by a solid ring. While ringVisible is false, drawing and
 * touch fall through to UserTileView. While it is true, the tile drawable is inset, two filled
 * circles are painted behind it and presses are claimed by the view itself. ringColor fills the
 * outer disk and innerColor fills the disk inside it.
 */
package com.facebook.messaging.montage.widget.threadmessage

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import app.messaging.RectFactory
import app.messaging.TileViewHelpers
import app.messaging.TraceLogger2
import com.facebook.user.tiles.UserTileView

class MontageRingUserTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultStyle: Int = 0,
) : UserTileView(context, attrs, defaultStyle) {
    /**
     * Pixel size from a dimension resource; it is the thickness of the ring band and half of the
     * inset applied to each side of the tile.
     */
    val ringWidth: Int =
        resources.getDimensionPixelSize(2132410376)
    var ringColor: Int = 0
    var ringVisible: Boolean = false
    var innerColor: Int = 0

    init {
        TileViewHelpers.getDrawableHolder(this).setRingMode(true)
        innerColor = context.getColor(2132344843)
    }

    /**
     * Only stores the color for the inner disk in drawRingTile, leaving the view background alone;
     * no invalidate is requested, so the color shows on the next draw.
     */
    override fun setBackgroundColor(color: Int) {
        innerColor = color
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val traceId = TraceLogger2.startEvent(-666963760)
        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // While the ring is shown, the tile consumes the press itself
                if (ringVisible) {
                    TraceLogger2.endEvent(-1531422290, traceId)
                    // Returning true on the down claims the gesture, so its later events still
                    // reach this view and go to super, which never saw the down.
                    return true
                }
                val handled = super.onTouchEvent(event)
                TraceLogger2.endEvent(750136001, traceId)
                handled
            }
            else -> {
                val handled = super.onTouchEvent(event)
                TraceLogger2.endEvent(186758039, traceId)
                handled
            }
        }
    }

    override fun drawRingTile(
        canvas: Canvas,
        tileDrawable: Drawable,
    ) {
        if (!ringVisible) {
            super.drawRingTile(canvas, tileDrawable)
            return
        }

        // The flag is cleared after the insets are set, so they are recomputed only once it is
        // raised again. Example: width 100, ringWidth 4 and no padding give tile bounds 8 to 92,
        // while the overlay keeps 0 to 100.
        if (boundsDirty) {
            // Shrink the tile so that the ring fits around it
            val manager = TileViewHelpers.getDrawableHolder(this)
            manager.tileDrawable.setBounds(
                paddingLeft + (2 * ringWidth),
                paddingTop + (2 * ringWidth),
                width - (paddingRight + (2 * ringWidth)),
                height - (paddingBottom + (2 * ringWidth)),
            )
            manager.overlayDrawable?.setBounds(0, 0, width, height)
            boundsDirty = false
        }

        val cachedDrawable = TileViewHelpers.getDrawableHolder(this).layeredDrawable as Drawable
        val rect = RectFactory.boundsOf(cachedDrawable)

        val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        ringPaint.style = Paint.Style.FILL
        ringPaint.color = ringColor
        // Outer disk of radius width/2, centered on the layered drawable's bounds; the inner disk
        // of radius width/2 - ringWidth covers its middle, so width 100 and ringWidth 4 leave a
        // ring from radius 46 to 50.
        canvas.drawCircle(
            rect.centerX().toFloat(),
            rect.centerY().toFloat(),
            (width / 2).toFloat(),
            ringPaint,
        )

        val innerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        innerPaint.style = Paint.Style.FILL
        innerPaint.color = innerColor
        canvas.drawCircle(
            rect.centerX().toFloat(),
            rect.centerY().toFloat(),
            (width / 2 - ringWidth).toFloat(),
            innerPaint,
        )

        // Drawn last so the tile sits on top of both disks.
        tileDrawable.draw(canvas)
    }
}
