/*
 * A single function object whose behaviour is picked by `kind` at construction, with `state`,
 * `target1` and `target2` holding that branch's captured values under different types. Kind 0
 * advances an `UpdatableAnimationState` by one frame and reports how far the value moved. Kind 1
 * feeds animation progress into a scroll scope and cancels the run when scrolling falls short.
 * Kind 2 draws content and then a translated, rotated path. Any other kind builds a
 * `PairedAnimation`. That last branch returns the new object; every other branch returns `Unit`.
 */
package app.messaging;

import androidx.compose.foundation.gestures.UpdatableAnimationState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimationUpdateAction implements DatabaseOperation, Function1 {
    public final int kind;
    public final Object state;
    public final float target1;
    public final Object target2;

    /**
     * The argument order differs from the field order: `obj` goes to `target2` and `obj2` goes to
     * `state`, so callers must pass them in that order.
     */
    public AnimationUpdateAction(Object obj, Object obj2, float f, int i) {
        this.kind = i;
        this.state = obj2;
        this.target1 = f;
        this.target2 = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                UpdatableAnimationState updatableAnimationState = (UpdatableAnimationState) this.state;
                float f = this.target1;
                Function1 function1 = (Function1) this.target2;
                long frameTime = CollectionFactory.toLong(obj);
                long j = updatableAnimationState.A01;
                // `Long.MIN_VALUE` marks that no frame has been seen yet. The first frame uses its
                // own time as the previous time, so its elapsed time is zero.
                if (j == Long.MIN_VALUE) {
                    updatableAnimationState.A01 = frameTime;
                    j = frameTime;
                }
                float f2 = updatableAnimationState.A00;
                FloatHolder current = FloatHolder.of(f2);
                long playTime;
                // A zero scale jumps straight to the spec's full duration, so the animation ends
                // in that frame. Otherwise the time since the previous frame is divided by the
                // scale. For example, 16,000,000 ns with `f` of 2 gives a play time of 8,000,000
                // ns.
                if (f == 0.0f) {
                    playTime = updatableAnimationState.A03.getDurationNanos(FloatHolder.of(f2), UpdatableAnimationState.A05, updatableAnimationState.A02);
                } else {
                    playTime = MathUtils2.roundToLong((frameTime - j) / f);
                }
                VectorizedSpec spec = updatableAnimationState.A03;
                FloatHolder floatHolder = UpdatableAnimationState.A05;
                FloatHolder floatHolder2 = updatableAnimationState.A02;
                // Each frame restarts the spec from the current value `A00` and the stored
                // velocity `A02`. Because `A01` is reset to the frame time below, the play time
                // only ever covers one frame.
                float f3 = ((FloatHolder) spec.getValueFromNanos(current, floatHolder, floatHolder2, playTime)).value;
                updatableAnimationState.A02 = (FloatHolder) spec.getVelocityFromNanos(current, floatHolder, floatHolder2, playTime);
                updatableAnimationState.A01 = frameTime;
                float f4 = updatableAnimationState.A00;
                updatableAnimationState.A00 = f3;
                // The callback receives the previous value minus the new value, which is the
                // distance covered in this frame.
                LayoutHelpers.invokeFloat(function1, f4 - f3);
                break;
            case 1:
                float f5 = this.target1;
                ViewerBudget budget = (ViewerBudget) this.state;
                ScrollScopeHandle scrollScope = (ScrollScopeHandle) this.target2;
                AnimationRun run = (AnimationRun) obj;
                float f6 = 0.0f;
                // The run's value is capped at `f5` in the direction of its sign so the scroll
                // never overshoots. When `f5` is zero, `f6` stays 0.
                if (f5 > 0.0f) {
                    f6 = MutableStates.A02(run.valueState);
                    if (f6 > f5) {
                        f6 = f5;
                    }
                } else if (f5 < 0.0f) {
                    f6 = MutableStates.A02(run.valueState);
                    if (f6 < f5) {
                        f6 = f5;
                    }
                }
                // `budget.element` holds the total already scrolled, so only the difference is
                // requested. For example, a budget of 10 and a value of 25 asks `scrollBy(15)`.
                float f7 = f6 - budget.element;
                // The run is cancelled when the scroll consumed less than requested, or when the
                // value had passed the target and was capped.
                if (f7 != scrollScope.scrollBy(f7) || f6 != MutableStates.A02(run.valueState)) {
                    run.cancelAnimation();
                }
                // The budget grows by the full requested amount even when the scroll consumed
                // less.
                budget.element += f7;
                break;
            case 2:
                float f8 = this.target1;
                DrawPath path = (DrawPath) this.state;
                PaintBrush brush = (PaintBrush) this.target2;
                ContentDrawer drawer = (ContentDrawer) obj;
                // Content is drawn first so that the path lands on top of it.
                drawer.drawContent();
                DrawContextApi drawContext = drawer.getDrawContext();
                DrawContextImpl contextImpl = (DrawContextImpl) drawContext;
                CanvasState canvasState = contextImpl.canvasState;
                // The canvas state is saved before the translate and rotate. The `finally` block
                // restores it even if drawing throws, so the transforms never leak into later
                // drawing.
                long saved = DrawStateSaver.save(canvasState);
                try {
                    DrawTransformer transform = contextImpl.transform;
                    transform.translate(f8, 0.0f);
                    transform.rotate(45.0f);
                    drawer.drawPath(brush, path, EasingHolder.instance, 1.0f, 3, 0L);
                } finally {
                    DrawStateSaver.restore(canvasState, drawContext, saved);
                }
                break;
            default:
                Function1 function12 = (Function1) this.state;
                float f9 = this.target1;
                SizeTransformer sizeTransformer = (SizeTransformer) this.target2;
                // `function12` is invoked twice with the same argument. The enter curve comes from
                // the first result and the exit curve from the second.
                AnimationCurve enterCurve = ((PairedAnimation) function12.invoke(obj)).enterCurve;
                AnimationCurveFloat exitCurve = ((PairedAnimation) function12.invoke(obj)).exitCurve;
                PairedAnimation pairedAnimation = new PairedAnimation();
                pairedAnimation.enterCurve = enterCurve;
                pairedAnimation.exitCurve = exitCurve;
                // The z-index lives in a snapshot float state, so later writes to it can be
                // observed.
                pairedAnimation.zIndex = new ParcelableSnapshotMutableFloatState(f9);
                pairedAnimation.sizeHandle = sizeTransformer;
                return pairedAnimation;
        }
        return Unit.INSTANCE;
    }
}
