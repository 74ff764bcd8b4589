/*
 * A FrameLayout that registers its own AttachListener with AttachRegistry while attached to a
 * window and unregisters it on detach, wrapping each step in a trace span. It measures to the
 * width its parent offers and to a height set from outside through desiredHeight.
 */
package com.facebook.messaging.msys.thread.aibot.nullstate.view

import X.AttachListener
import X.AttachRegistry
import X.SpaceRenderer
import app.messaging.TraceLogger2
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

public class AiBotNullStateSpaceView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

  @JvmField val spaceRenderer: SpaceRenderer
  @JvmField val attachListener: AttachListener
  /**
   * Defaults to 0, so the view has no height until a caller assigns a value and a later measure
   * pass picks it up; assigning it does not request a layout.
   */
  @JvmField var desiredHeight: Int = 0

  init {
    spaceRenderer = SpaceRenderer(resources)
    attachListener = AttachListener(this)
  }

  override fun onAttachedToWindow() {
    val span = TraceLogger2.begin(-521743833)
    super.onAttachedToWindow()
    AttachRegistry.register(attachListener)
    TraceLogger2.end(1981418460, span)
  }

  override fun onDetachedFromWindow() {
    val span = TraceLogger2.begin(386447223)
    super.onDetachedFromWindow()
    AttachRegistry.unregister(attachListener)
    TraceLogger2.end(1112866603, span)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // The size is read without checking the spec mode, so the width follows whatever size the
    // parent puts in the spec.
    val width = MeasureSpec.getSize(widthMeasureSpec)
    // Height is not measured; it is whatever value was assigned to desiredHeight.
    setMeasuredDimension(width, desiredHeight)
  }
}
