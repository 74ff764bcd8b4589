/*
 * A function object whose `kind` picks one of three uses for a captured float and object. Kind 0
 * is a frame callback that drives a seekable transition's play time scaled by the float, doing
 * nothing once the transition has finished. Kind 1 writes a progress range, with the float coerced
 * into the bounds, to a property receiver. Any other kind draws a full-height bar, the float in dp
 * wide, at the start edge for the layout direction.
 */
package app.messaging;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateAction implements DatabaseOperation, Function1 {
    public final int kind;
    public final float target1;
    public final Object target2;

    public StateUpdateAction(Object obj, float f, int i) {
        this.kind = i;
        this.target2 = obj;
        this.target1 = f;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MutableStateHolder holder = (MutableStateHolder) this.target2;
                float f = this.target1;
                long frameTime = CollectionFactory.toLong(obj);
                // Once the finished state is set, frames are ignored.
                if (!MutableStates.A0Z(holder.finishedState)) {
                    LongCell startTime = holder.startTime;
                    // On the first frame the start time is still `Long.MIN_VALUE`. That frame
                    // records the start time and marks the transition as running.
                    if (startTime.getLong() == Long.MIN_VALUE) {
                        startTime.setLong(frameTime);
                        MutableStates.A0T(((SeekableTransitionHolder) holder.transition).runningState, true);
                    }
                    long playTime = frameTime - startTime.getLong();
                    // A non-zero scale divides the elapsed time, so 32 ms at 0.5 becomes 64 ms. A
                    // zero scale leaves the time unscaled and passes `false` to `onFrame`.
                    int sign = f < 0.0f ? -1 : f == 0.0f ? 0 : 1;
                    if (sign != 0) {
                        playTime = DimensionUtils.roundToLong(((double) playTime) / f);
                    }
                    holder.updatePlayTime(playTime);
                    MutableStateHolder.onFrame(holder, playTime, CollectionFactory.isNonZero(sign));
                    break;
                }
                break;
            case 1:
                float f2 = this.target1;
                FloatBounds bounds = (FloatBounds) this.target2;
                PropertyReceiver receiver = (PropertyReceiver) obj;
                ProgressRange emptyRange = ProgressRange.empty;
                // The float is coerced into the bounds and then sanitized before it becomes the
                // current value of the range.
                float current = CoroutineErrors.sanitize(MathUtils.coerceIn(f2, bounds));
                ProgressRange range = new ProgressRange(bounds, current);
                receiver.set(ViewProperty.progressRange, range);
                break;
            default:
                float f3 = this.target1;
                IndicatorColors colors = (IndicatorColors) this.target2;
                LayerScope drawScope = (LayerScope) obj;
                Preconditions2.checkDrawReceiver(drawScope);
                float px = drawScope.toPx(f3);
                float f4 = 0.0f;
                // In right-to-left layouts the bar starts at width minus its own width so that it
                // sits on the right edge. Otherwise it starts at x = 0.
                if (drawScope.getLayoutDirection() == Direction.Rtl) {
                    f4 = ComposeHelpers.longHighBitsToFloat(drawScope.getSize()) - px;
                }
                long color = colors.color;
                // The x bits go in the high half and y = 0 in the low half.
                long topLeft = LayoutHelpers.floatToRawIntBits(f4) << 32 | LayoutHelpers.floatToRawIntBits(0.0f) & 0xffffffffL;
                // The bar is the converted width by the full draw height.
                long rectSize = UiHelpers2.packFloats(px, ComposeHelpers.floatFromLongMask(drawScope.getSize(), 4294967295L));
                drawScope.drawRectangle(null, EasingHolder.instance, 1.0f, 3, color, topLeft, rectSize);
                break;
        }
        return Unit.INSTANCE;
    }
}
