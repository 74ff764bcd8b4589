/*
 * Keeps a transform matrix that maps the content rectangle into the view rectangle, and changes it
 * from touch input or from zoomTo requests. Touch events go to the GestureDetector first; the
 * PinchTracker handles whatever it does not consume. The PinchTracker rebuilds currentMatrix from
 * savedMatrix on every move, while zoomTo builds a candidate in tmpMatrix and then applies it at
 * once or animates to it. Every path clamps the scale to the minScale (or fitScale) to maxScale
 * range, corrects the translation with computeCorrection, and ends in onMatrixChanged, which
 * refreshes mappedRect and notifies the host. Touch has no effect until both viewBounds and
 * contentBounds are non-empty.
 */
package app.messaging;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import redex.$StoreFenceHelper;
import androidx.core.math.MathUtils;
import kotlin.ranges.IntRange;

public final class ZoomController2 {
    /**
     * Rectangle from (0,0) to (1,1), built once in the static initializer.
     */
    public static final RectF UNIT_RECT;
    public float minTouchScale;
    /**
     * A value of zero means no explicit minimum, so clamping falls back to fitScale.
     */
    public float minScale;
    public TargetState host;
    public boolean scaleSaved;
    public boolean animating;
    public boolean multiTouched;
    public boolean zoomed;
    public boolean tracking;
    public boolean gestureEnabled;
    public float maxScale;
    /**
     * Action taken by the next animateTo or zoomTo; both reset it to NONE when they start.
     */
    public Integer pendingAction;
    public final RectF viewBounds;
    public final RectF contentBounds;
    /**
     * Content bounds mapped through currentMatrix, recomputed on every change.
     */
    public final RectF mappedRect;
    public final Matrix identityMatrix;
    /**
     * Base matrix from which each pinch move rebuilds currentMatrix.
     */
    public final Matrix savedMatrix;
    public final Matrix currentMatrix;
    public final Matrix inverseMatrix;
    /**
     * Scratch array shared by getScale, toContentPoint, zoomTo and isIdentity, so each caller must
     * read it before calling another of these.
     */
    public final float[] tmpValues;
    public final RectF tmpRect;
    public final float[] startValues;
    public final float[] endValues;
    public final float[] savedValues;
    public final float[] identityValues;
    public final Matrix tmpMatrix;
    public final GestureDetector gestureDetector;
    public final ValueAnimator animator;
    public final PinchTracker pinchTracker;
    public float fitScale;
    public float peakScale;
    public float pendingScale;
    public Integer previousAction;
    public float animStartScale;
    public boolean enabled;

    /**
     * Offset along one axis that brings the content span [f, f2] back into the view span [f3, f4],
     * centring it on f5 when it is small enough.
     */
    public static final float computeCorrection(float f, float f2, float f3, float f4, float f5) {
        // f6 is the content span and f7 is the view span.
        float f6 = f2 - f;
        float f7 = f4 - f3;
        // Content narrower than twice the distance from the pivot to the nearer view edge is
        // centred on the pivot. Example: content [0,50] in view [0,100] with pivot 50 gives 50 <
        // 100, so the result is 50 - 25 = 25.
        if (f6 < Math.min(f5 - f3, f4 - f5) * 2.0f) {
            return f5 - ((f2 + f) / 2);
        }
        // Content that fits in the view but cannot be centred on an off-centre pivot is pinned to
        // the view edge on the pivot's side.
        if (f6 < f7) {
            if (f5 < (f3 + f4) / 2) {
                return f3 - f;
            }
            return f4 - f2;
        }
        // Content at least as wide as the view is shifted only to close a gap. For view [0,100],
        // content [-150,50] returns 50 to bring its right edge to 100. Content [-20,180] returns
        // 0. Content [10,210] returns -10.
        if (f <= f3) {
            if (f2 < f4) {
                return f4 - f2;
            }
            return 0.0f;
        }
        return f3 - f;
    }

    public static final float getScale(Matrix matrix, ZoomController2 controller) {
        float[] fArr = controller.tmpValues;
        matrix.getValues(fArr);
        // Computes the length of the first column (indices 0 and 3), which equals s for a pure
        // scale s, with or without rotation. It overwrites controller.tmpValues.
        return (float) Math.sqrt((fArr[0] * fArr[0]) + (fArr[3] * fArr[3]));
    }

    public static final void applyMatrix(Matrix matrix, ZoomController2 controller) {
        Matrix matrix2 = matrix;
        Matrix matrix3 = controller.currentMatrix;
        // Skips the copy when the matrices are already equal, but always notifies.
        if (!matrix3.equals(matrix2)) {
            matrix3.set(matrix2);
        }
        ZoomController2.onMatrixChanged(controller);
    }

    public static final void animateTo(Matrix matrix, ZoomController2 controller, long j) {
        Matrix matrix2 = matrix;
        long j2 = j;
        Integer num = controller.pendingAction;
        // Takes the pending action before cancelling, so the running animation cannot consume it.
        controller.pendingAction = LazyMode.NONE;
        cancelAnimation(controller);
        ValueAnimator valueAnimator2 = controller.animator;
        // Clears listeners from any earlier run so that callbacks do not pile up over repeated
        // animations.
        valueAnimator2.removeAllUpdateListeners();
        valueAnimator2.removeAllListeners();
        // A duration of zero or less goes through zoomTo's immediate path instead.
        if (j2 <= 0) {
            throw CollectionFactory.invalidArgument("Duration must be > 0 for animated transform.");
        } else if (controller.animating) {
            throw CollectionFactory.invalidState("Already animating.");
        } else {
            controller.animating = true;
            // The consumed action is kept in previousAction for use after the animation.
            controller.previousAction = num;
            Matrix matrix3 = controller.currentMatrix;
            controller.animStartScale = getScale(matrix3, controller);
            valueAnimator2.setDuration(j2);
            // Both endpoints are captured as raw matrix values before the animator is bound and
            // started.
            matrix3.getValues(controller.startValues);
            matrix2.getValues(controller.endValues);
            AnimatorBinder.bind(valueAnimator2, controller, 1);
            valueAnimator2.addListener(new ZoomAnimatorListener(controller));
            AnimatorStarter.start(valueAnimator2);
        }
    }

    public static final void onMatrixChanged(ZoomController2 controller) {
        // Recomputed even when disabled, so mappedRect stays current.
        controller.currentMatrix.mapRect(controller.mappedRect, controller.contentBounds);
        if (controller.enabled) {
            TargetState state = controller.host;
            if (state != null) {
                state.updateCount++;
                Drawable drawable = state.drawableHost.getDrawable();
                if (drawable instanceof AiBotViewModel) {
                    ((AiBotViewModel) drawable).clearState();
                }
                // The drawable is invalidated only while suspendCount is zero, but updateCount and
                // the listener are updated regardless.
                if (state.suspendCount == 0 && drawable != null) {
                    drawable.invalidateSelf();
                }
                UpdateListener listener = state.listener;
                if (listener != null) {
                    listener.onUpdate(state);
                }
            }
        }
    }

    public static final void cancelAnimation(ZoomController2 controller) {
        if (controller.animating) {
            ValueAnimator valueAnimator = controller.animator;
            // Listeners are removed only after cancel, so the callbacks that cancel fires still
            // reach them.
            valueAnimator.cancel();
            valueAnimator.removeAllUpdateListeners();
            valueAnimator.removeAllListeners();
        }
    }

    public static final void notifyZoomFinished(Integer action) {
        CopyOnWriteArrayList list = ListenerRegistry3.listeners;
        if (!list.isEmpty()) {
            Preconditions2.checkNotNull(action);
            Iterator it = list.iterator();
            Preconditions2.checkIteratorNotNull(it);
            if (it.hasNext()) {
                it.next();
                throw CollectionFactory.error("onZoomFinished");
            }
        }
    }

    public static final boolean constrainTranslation(Matrix matrix, ZoomController2 controller) {
        RectF rectF = controller.tmpRect;
        // Maps the content bounds through the candidate matrix, then corrects each axis
        // independently around the view centre. Returns whether a translation was added.
        rectF.set(controller.contentBounds);
        matrix.mapRect(rectF);
        float dx = computeCorrection(rectF.left, rectF.right, controller.viewBounds.left, controller.viewBounds.right, controller.viewBounds.centerX());
        float dy = computeCorrection(rectF.top, rectF.bottom, controller.viewBounds.top, controller.viewBounds.bottom, controller.viewBounds.centerY());
        if (!(dx == 0.0f && dy == 0.0f)) {
            matrix.postTranslate(dx, dy);
            return true;
        }
        return false;
    }

    public final PointF toContentPoint(PointF pointF) {
        float[] fArr = this.tmpValues;
        fArr[0] = pointF.x;
        fArr[1] = pointF.y;
        Matrix matrix = this.currentMatrix;
        Matrix matrix2 = this.inverseMatrix;
        // Inverts the current matrix to take a view point back into content coordinates.
        matrix.invert(matrix2);
        matrix2.mapPoints(fArr, 0, fArr, 0, 1);
        RectF rectF = this.contentBounds;
        // Normalises to fractions of contentBounds. With bounds (0,0,200,100) and identity,
        // (50,25) gives (0.25,0.25). With empty bounds, the division by zero gives NaN or infinite
        // values.
        fArr[0] = (fArr[0] - rectF.left) / rectF.width();
        fArr[1] = (fArr[1] - rectF.top) / rectF.height();
        return new PointF(fArr[0], fArr[1]);
    }

    public final void reset() {
        cancelAnimation(this);
        this.tracking = false;
        this.scaleSaved = false;
        this.tmpMatrix.reset();
        PinchTracker tracker = this.pinchTracker;
        int i = 0;
        // Clears both pointer slots so that no pinch survives the reset.
        tracker.started = false;
        tracker.trackedPointerCount = 0;
        do {
            tracker.pointerIds[i] = -1;
            i++;
        } while (i < 2);
        this.savedMatrix.reset();
        this.currentMatrix.reset();
        // The snapshot arrays are all set to identity values so that isIdentity and later
        // animations start from a known state.
        this.currentMatrix.getValues(this.startValues);
        this.currentMatrix.getValues(this.endValues);
        this.currentMatrix.getValues(this.savedValues);
        this.identityMatrix.reset();
        this.identityMatrix.getValues(this.identityValues);
        // Empty bounds make onTouchEvent return false until the caller sets them again.
        this.viewBounds.setEmpty();
        this.contentBounds.setEmpty();
        onMatrixChanged(this);
    }

    public final void zoomTo(PointF pointF, PointF pointF2, float f, long j) {
        PointF pointF3 = pointF;
        PointF target = pointF2;
        float f3 = f;
        this.tmpMatrix.reset();
        Matrix matrix = this.tmpMatrix;
        // A zero scale requests an automatic one. The pivot fraction is clamped to 0.001 to 0.999
        // so the divisions by pow and 1 - pow stay finite. The outer min/max pair, as written,
        // yields 2.0.
        if (f3 == 0.0f) {
            float f4 = pointF3.x;
            float f5 = target.x;
            RectF rectF = this.viewBounds;
            float width = f5 / rectF.width();
            float pow = MathUtils.clamp(f4, 0.001f, 0.999f);
            float max = Math.max(width / pow, (1.0f - width) / (1.0f - pow));
            float f6 = pointF3.y;
            float f7 = target.y;
            float height = f7 / rectF.height();
            float pow2 = MathUtils.clamp(f6, 0.001f, 0.999f);
            f3 = Math.min(Math.max(2.0f, Math.max(max, Math.max(height / pow2, (1.0f - height) / (1.0f - pow2)))), 2.0f);
        }
        matrix.setScale(f3, f3, 0.0f, 0.0f);
        float scale = getScale(this.tmpMatrix, this);
        Matrix matrix2 = this.tmpMatrix;
        Matrix matrix3 = matrix2;
        float f8 = scale;
        // Clamps to the lower bound (minScale or fitScale) and to maxScale. For example, with
        // maxScale 4 and f = 6, a postScale of 4/6 brings the scale to 4.
        float min = Math.min(Math.max(this.minScale == 0.0f ? this.fitScale : this.minScale, scale), this.maxScale);
        if (min != f8) {
            float f9 = min / f8;
            matrix3.postScale(f9, f9, 0.0f, 0.0f);
        }
        // tmpValues is filled only after getScale has finished with it.
        float[] fArr = this.tmpValues;
        fArr[0] = pointF3.x;
        fArr[1] = pointF3.y;
        RectF rectF2 = this.contentBounds;
        // pointF is a normalised content point. It is converted to content coordinates, mapped
        // into slots 2 and 3, and then translated so that it lands on the view point pointF2.
        fArr[0] = (fArr[0] * rectF2.width()) + rectF2.left;
        fArr[1] = (fArr[1] * rectF2.height()) + rectF2.top;
        matrix2.mapPoints(fArr, 2, fArr, 0, 1);
        matrix3.postTranslate(target.x - fArr[2], target.y - fArr[3]);
        // Bounds correction can move the point away from pointF2 when the content would otherwise
        // leave a gap.
        constrainTranslation(this.tmpMatrix, this);
        if (j <= 0) {
            Integer num = this.pendingAction;
            this.pendingAction = LazyMode.NONE;
            Matrix matrix4 = this.currentMatrix;
            float startScale = getScale(matrix4, this);
            cancelAnimation(this);
            applyMatrix(this.tmpMatrix, this);
            // Restarts the pinch tracker after the jump so that the new matrix takes effect
            // immediately.
            this.pinchTracker.restart();
            float endScale = getScale(matrix4, this);
            // For TRACKED, nothing is notified. pendingScale keeps the start scale from the first
            // such call, then the largest end scale seen.
            if (num == LazyMode.TRACKED) {
                if (!this.scaleSaved) {
                    this.scaleSaved = true;
                    this.pendingScale = startScale;
                }
                this.pendingScale = Math.max(this.pendingScale, endScale);
                return;
            }
            notifyZoomFinished(num);
        } else {
            animateTo(this.tmpMatrix, this, j);
        }
    }

    public final boolean isIdentity() {
        Matrix matrix = this.currentMatrix;
        float[] fArr = this.tmpValues;
        matrix.getValues(fArr);
        // Compares element by element with a 0.001 tolerance so that small float drift still
        // counts as identity.
        IntRange until = new IntRange(0, 8);
        if (!(until instanceof Collection) || !CoroutineUtils.isEmptyCollection(until)) {
            Iterator it = until.iterator();
            while (it.hasNext()) {
                int index = CoroutineUtils.nextInt(it);
                if (Math.abs(fArr[index] - this.identityValues[index]) > 0.001f) {
                    return false;
                }
            }
        }
        return true;
    }

    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Returning false leaves the event unconsumed while the controller is disabled or its
        // bounds are unset.
        if (!this.enabled || this.viewBounds.isEmpty() || this.contentBounds.isEmpty()) {
            return false;
        }
        // Pinch handling runs only when gestures are off or the detector did not consume the
        // event.
        if (!this.gestureEnabled || !this.gestureDetector.onTouchEvent(motionEvent)) {
            PinchTracker tracker = this.pinchTracker;
            int actionMasked = motionEvent.getActionMasked();
            if (actionMasked == MotionEvent.ACTION_MOVE) {
                int i = 0;
                do {
                    // Pointers that have left the event keep their last recorded position.
                    int pointerIndex = motionEvent.findPointerIndex(tracker.pointerIds[i]);
                    if (pointerIndex != -1) {
                        tracker.currentX[i] = motionEvent.getX(pointerIndex);
                        tracker.currentY[i] = motionEvent.getY(pointerIndex);
                    }
                } while (++i < 2);
                if (!tracker.started && tracker.trackedPointerCount > 0) {
                    PinchTracker.begin(tracker);
                }
                if (tracker.started) {
                    ZoomController2 controller = tracker.controller;
                    if (controller != null && !controller.animating) {
                        Matrix matrix = controller.currentMatrix;
                        PinchTracker pinch = controller.pinchTracker;
                        // Each move restarts from savedMatrix, scales about the starting focus,
                        // clamps, then translates by how far the focus has moved. For example, a
                        // start focus of (150,100) moving to (160,100) gives a translation of
                        // (10,0).
                        matrix.set(controller.savedMatrix);
                        float pinchScale = pinch.currentScale();
                        float focusX = PinchTracker.average(pinch.startX, pinch.trackedPointerCount);
                        float focusY = PinchTracker.average(pinch.startY, pinch.trackedPointerCount);
                        matrix.postScale(pinchScale, pinchScale, focusX, focusY);
                        float pivotX = PinchTracker.average(pinch.startX, pinch.trackedPointerCount);
                        float pivotY = PinchTracker.average(pinch.startY, pinch.trackedPointerCount);
                        float scale = ZoomController2.getScale(matrix, controller);
                        float min = Math.min(Math.max(controller.minScale == 0.0f ? controller.fitScale : controller.minScale, scale), controller.maxScale);
                        boolean z = true;
                        if (min != scale) {
                            float f = min / scale;
                            matrix.postScale(f, f, pivotX, pivotY);
                        } else {
                            z = false;
                        }
                        matrix.postTranslate(PinchTracker.average(pinch.currentX, pinch.trackedPointerCount) - PinchTracker.average(pinch.startX, pinch.trackedPointerCount), PinchTracker.average(pinch.currentY, pinch.trackedPointerCount) - PinchTracker.average(pinch.startY, pinch.trackedPointerCount));
                        if (ZoomController2.constrainTranslation(matrix, controller)) {
                            z = true;
                        }
                        // While tracking, records whether two fingers were down, whether they
                        // zoomed, and the highest scale reached.
                        if (controller.tracking) {
                            if (tracker.trackedPointerCount >= 2) {
                                controller.multiTouched = true;
                                if (tracker.currentScale() != 1.0f) {
                                    controller.zoomed = true;
                                }
                            }
                            controller.peakScale = Math.max(controller.peakScale, ZoomController2.getScale(controller.currentMatrix, controller));
                        }
                        ZoomController2.onMatrixChanged(controller);
                        // When clamping or bounds correction changed the result, the tracker is
                        // restarted from the adjusted state.
                        if (z) {
                            tracker.restart();
                        }
                        return true;
                    }
                }
                return true;
            }
            // A cancel clears both slots and the active count.
            if (actionMasked == MotionEvent.ACTION_CANCEL) {
                tracker.activePointerCount = 0;
                PinchTracker.refresh(tracker);
                tracker.started = false;
                tracker.trackedPointerCount = 0;
                int i = 0;
                do {
                    tracker.pointerIds[i] = -1;
                } while (++i < 2);
                return true;
            }
            // Other actions are consumed without changes.
            if (actionMasked != MotionEvent.ACTION_DOWN && actionMasked != MotionEvent.ACTION_UP
                    && actionMasked != MotionEvent.ACTION_POINTER_DOWN && actionMasked != MotionEvent.ACTION_POINTER_UP) {
                return true;
            }
            int pointerCount = motionEvent.getPointerCount();
            boolean pointerLeaving = actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_POINTER_UP;
            // A leaving pointer is still included in getPointerCount, so it is subtracted here.
            tracker.activePointerCount = pointerLeaving ? pointerCount - 1 : pointerCount;
            PinchTracker.refresh(tracker);
            tracker.trackedPointerCount = 0;
            int slot = 0;
            do {
                // Track the first two pointers, skipping the one that is going up.
                int pointerIndex = slot;
                int actionIndex = motionEvent.getActionIndex();
                // Indices at or after the lifting pointer shift by one. With three pointers and
                // index 0 lifting, slots 0 and 1 take indices 1 and 2. With two pointers and index
                // 1 lifting, slot 1 becomes empty.
                if (pointerLeaving && slot >= actionIndex) {
                    pointerIndex = slot + 1;
                }
                if (pointerIndex >= pointerCount) {
                    pointerIndex = -1;
                }
                if (pointerIndex == -1) {
                    tracker.pointerIds[slot] = -1;
                } else {
                    tracker.pointerIds[slot] = motionEvent.getPointerId(pointerIndex);
                    // Start and current positions are made equal so that the new pointer set
                    // begins with no movement.
                    float x = tracker.startX[slot] = motionEvent.getX(pointerIndex);
                    tracker.currentX[slot] = x;
                    float y = tracker.startY[slot] = motionEvent.getY(pointerIndex);
                    tracker.currentY[slot] = y;
                    tracker.trackedPointerCount++;
                }
            } while (++slot < 2);
            // Starts the pinch tracker again as long as at least one pointer is still tracked.
            if (tracker.trackedPointerCount > 0) {
                PinchTracker.begin(tracker);
            }
        }
        return true;
    }

    static {
        RectF rectF = new RectF(0.0f, 0.0f, 1.0f, 1.0f);
        UNIT_RECT = rectF;
    }

    public ZoomController2() {
        ZoomGestureListener listener = new ZoomGestureListener();
        listener.controller = this;
        listener.startPoint = new PointF();
        listener.lastPoint = new PointF();
        listener.scale = 1.0f;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        GestureDetector gestureDetector = new GestureDetector(null, listener);
        // Long press is turned off on the gesture detector.
        gestureDetector.setIsLongpressEnabled(false);
        this.gestureDetector = gestureDetector;
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        // The animator runs a 0 to 1 fraction with deceleration.
        ofFloat.setInterpolator(new DecelerateInterpolator());
        this.animator = ofFloat;
        PinchTracker tracker = new PinchTracker();
        tracker.controller = this;
        this.pinchTracker = tracker;
        this.viewBounds = new RectF();
        this.contentBounds = new RectF();
        this.mappedRect = new RectF();
        this.identityMatrix = new Matrix();
        this.savedMatrix = new Matrix();
        this.currentMatrix = new Matrix();
        this.inverseMatrix = new Matrix();
        this.tmpValues = new float[9];
        this.tmpRect = new RectF();
        this.startValues = new float[9];
        this.endValues = new float[9];
        this.savedValues = new float[9];
        this.identityValues = new float[9];
        this.tmpMatrix = new Matrix();
        this.gestureEnabled = true;
        // Defaults: maximum scale 4, fit scale 1, and no explicit minimum scale.
        this.maxScale = 4.0f;
        this.fitScale = 1.0f;
        this.peakScale = 1.0f;
        this.pendingScale = 1.0f;
        this.enabled = true;
        this.pendingAction = LazyMode.NONE;
        this.previousAction = LazyMode.NONE;
        this.animStartScale = 1.0f;
    }
}
