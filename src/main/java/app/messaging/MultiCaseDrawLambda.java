/*
 * Runs one of five callbacks chosen by caseIndex. Case 0 builds a progress value, case 1 cycles
 * the playback speed, and the other indexes each draw one spinner circle on a canvas. target,
 * argument and scale mean different things per case: scale is a multiplier in case 0, the current
 * speed in case 1, and the vertical canvas scale when drawing. The three drawing cases share one
 * paint from the spinner state. They differ only in rotation offset and in which horizontal scale
 * entry they use.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.graphics.Canvas;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiCaseDrawLambda extends LambdaBase implements Function0 {
    public final int caseIndex;
    public final Object target;
    public final Object argument;
    public final float scale;

    public MultiCaseDrawLambda(Object target, Object argument, float scale, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
        this.scale = scale;
    }

    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0: {
                // A null number returns target unchanged. Otherwise target is wrapped in a
                // ProgressState with the rounded product of the number and scale, and 0 as the
                // last argument.
                Number number = (Number) argument;
                Object result = target;
                if (number != null) {
                    int rounded = LayoutHelpers.roundedProduct(number.intValue(), scale);
                    Preconditions2.checkNotNull(result);
                    return new ProgressState(result, rounded, 0);
                }
                return result;
            }
            case 1: {
                // Advance to the next speed in the list, wrapping around at the end.
                List list = PlaybackSpeeds.speeds;
                // If scale is not in the list, indexOf gives -1, so the next index is 0 and the
                // first speed is chosen.
                float v = CoroutineUtils.asFloat(list.get((list.indexOf(scale) + 1) % list.size()));
                AnalyticsLogger logger = (AnalyticsLogger) target;
                ParamKey params = ParamKey.SPEED;
                // Whole speeds are logged without a decimal part: 2.0 becomes "2", while 1.5 stays
                // "1.5".
                String formatted = v % 1.0F == 0.0F ? String.valueOf((int) v) : String.valueOf(v);
                AnalyticsEventName event = AnalyticsEventName.SPEED_CHANGE;
                AnalyticsLogger.logEvent(event, logger, MapFactory.of(params.value, formatted));
                PlayerHolder2 holder = (PlayerHolder2) argument;
                PlayerControls controls = holder.controls;
                // The player changes only when controls exist, are ready and the new speed is one
                // of these four values. Otherwise only the analytics event above is logged, and
                // neither the dispatcher nor the state flow is touched.
                if (controls != null && ((PlayerImpl) controls).ready && Arrays.asList(new Float[]{0.75f, 1.0f, 1.5f, 2.0f}).contains(Float.valueOf(v))) {
                    PlayerControls controls2 = holder.controls;
                    if (controls2 != null) {
                        ((PlayerImpl) controls2).player.setSpeed(v);
                    }
                    Float event2 = Float.valueOf(v);
                    // The new speed is dispatched before the state flow is updated.
                    MutableStateHolder.dispatch(null, event2, (MutableStateHolder) holder.dispatcher);
                    MutableStateFlow flow = holder.state;
                    // Retry until the speed update wins the compare-and-set.
                    while (true) {
                        PlaybackState prev = (PlaybackState) flow.getValue();
                        // A null state stays null. Otherwise every field is copied and only the
                        // speed is replaced by v.
                        PlaybackState next = prev != null ? PlaybackState.copy(prev.position, prev.duration, v, prev.isPlaying, prev.buffered, prev.errorCode) : null;
                        if (flow.compareAndSet(prev, next)) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Canvas canvas = (Canvas) target;
                SpinnerState spinnerState = (SpinnerState) argument;
                int[] colors = SpinnerState.COLORS;
                // Rotation and scaling are both applied about the origin, so the radius-50 circle
                // stays centred on the canvas origin.
                canvas.rotate(spinnerState.rotation, 0.0f, 0.0f);
                canvas.scale(spinnerState.scales[0], scale, 0.0f, 0.0f);
                // alpha is read as a 0 to 1 fraction and converted to the paint's 0 to 255 range;
                // for example, 0.5 gives (int) 127.5 = 127.
                spinnerState.paint.setAlpha((int) (spinnerState.alpha.value * 255.0f));
                canvas.drawCircle(0.0f, 0.0f, 50.0f, spinnerState.paint);
                return Unit.INSTANCE;
            }
            case 3: {
                Canvas canvas = (Canvas) target;
                SpinnerState spinnerState = (SpinnerState) argument;
                int[] colors = SpinnerState.COLORS;
                // Offset a quarter turn from case 2 and scaled by the second horizontal entry.
                canvas.rotate(spinnerState.rotation + 90.0f, 0.0f, 0.0f);
                canvas.scale(spinnerState.scales[1], scale, 0.0f, 0.0f);
                spinnerState.paint.setAlpha((int) (spinnerState.alpha.value * 255.0f));
                canvas.drawCircle(0.0f, 0.0f, 50.0f, spinnerState.paint);
                return Unit.INSTANCE;
            }
            default: {
                Canvas canvas = (Canvas) target;
                SpinnerState spinnerState = (SpinnerState) argument;
                int[] colors = SpinnerState.COLORS;
                // Rotates opposite to case 2 and uses the third horizontal scale entry.
                canvas.rotate(-spinnerState.rotation, 0.0f, 0.0f);
                canvas.scale(spinnerState.scales[2], scale, 0.0f, 0.0f);
                spinnerState.paint.setAlpha((int) (spinnerState.alpha.value * 255.0f));
                canvas.drawCircle(0.0f, 0.0f, 50.0f, spinnerState.paint);
                return Unit.INSTANCE;
            }
        }
    }
}
