/*
 * Passes a touch event to TrimmerTouchHandler with a pixel range for the dragged position,
 * together with the drag-toggle and right-handle-update callbacks. The lower bound moves with the
 * current left-handle position, read from shared state on each call, and the upper bound is fixed
 * by the captured widths.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class FilmstripSelectionLambda extends LambdaBase implements Function1 {
  public final float $playPausePaddingPx;

  public final float $filmstripStartPaddingPx;

  public final float $handleWidthInPx;

  public final float $maxSelectionWindowWidthPx;

  public final Function1 $onDragToggled;

  public final Function1 $onRightHandleUpdate;

  public final MutableStateHolder2 $leftHandlePositionPx$delegate;

  public FilmstripSelectionLambda(MutableStateHolder2 dispatcher5, Function1 function1, Function1 function12, float f, float f2, float f3, float f4) {
    super(1);
    this.$playPausePaddingPx = f;
    this.$filmstripStartPaddingPx = f2;
    this.$handleWidthInPx = f3;
    this.$maxSelectionWindowWidthPx = f4;
    this.$onDragToggled = function1;
    this.$onRightHandleUpdate = function12;
    this.$leftHandlePositionPx$delegate = dispatcher5;
  }

  @Override
  public final Object invoke(Object obj) {
    MotionHolder motionHolder = (MotionHolder) obj;
    Preconditions2.checkNotNull(motionHolder);
    // Paddings 10 and 8, handle 12 and left handle at 40 give a minimum of 70, so this position
    // stays one handle width right of the left handle.
    float minPx = this.$playPausePaddingPx + this.$filmstripStartPaddingPx + this.$handleWidthInPx + UiHelpers.unboxFloat(this.$leftHandlePositionPx$delegate);
    // The maximum ignores the left handle: paddings 8 and 10 with a 300 px window give 318.
    float maxPx = this.$filmstripStartPaddingPx + this.$playPausePaddingPx + this.$maxSelectionWindowWidthPx;
    return TrimmerTouchHandler.handleTouch(motionHolder, this.$onDragToggled, this.$onRightHandleUpdate, minPx, maxPx);
  }
}
