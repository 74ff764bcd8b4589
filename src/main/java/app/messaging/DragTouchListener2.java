/*
 * Turns touch events on a status bubble view into the start of a drag of one of its elements or
 * emojis, and returns whether each event was consumed. A down event records the raw touch point
 * and picks the index under the finger, along with whether that index is an emoji; both go into
 * shared handles. A move event measures distance from that point and calls beginDrag once it
 * passes the touch slop. Up and cancel clear the pending index, and call resetDragState when
 * isFinished reports true for isDragging.
 */
package app.messaging;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DragTouchListener2 extends LambdaBase implements Function1 {
    public final /* synthetic */ AnimationHandle isDragging;
    public final /* synthetic */ AnimationHandle pendingDragIndex;
    public final /* synthetic */ AnimationHandle touchDownRawX;
    public final /* synthetic */ AnimationHandle touchDownRawY;
    public final /* synthetic */ Function3 beginDrag;
    public final /* synthetic */ AnimationHandle pendingDragIsEmoji;
    public final /* synthetic */ boolean hasDraggableElements;
    public final /* synthetic */ StatusBubbleLayout statusBubbleLayout;
    public final /* synthetic */ boolean hasDraggableEmojis;
    public final /* synthetic */ float profileImageSize;
    public final /* synthetic */ Function1 resetDragState;

    /**
     * The parameter order differs from the field order: the fifth handle becomes
     * pendingDragIsEmoji, the float becomes profileImageSize, and the first and second booleans
     * enable element and emoji hit-testing.
     */
    public DragTouchListener2(AnimationHandle animationHandle, AnimationHandle animationHandle2, AnimationHandle animationHandle3, AnimationHandle animationHandle4, AnimationHandle animationHandle5, StatusBubbleLayout statusBubbleLayout, Function1 function1, Function3 function3, float f, boolean z, boolean z2) {
        super(1);
        this.isDragging = animationHandle;
        this.pendingDragIndex = animationHandle2;
        this.touchDownRawX = animationHandle3;
        this.touchDownRawY = animationHandle4;
        this.beginDrag = function3;
        this.pendingDragIsEmoji = animationHandle5;
        this.hasDraggableElements = z;
        this.statusBubbleLayout = statusBubbleLayout;
        this.hasDraggableEmojis = z2;
        this.profileImageSize = f;
        this.resetDragState = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a TouchEvent fails this cast with a ClassCastException.
        TouchEvent event = (TouchEvent) obj;
        Preconditions2.checkNotNullAt(event, 0);
        MotionEvent motionEvent = event.getMotionEvent();
        int action = motionEvent.getAction();
        // These defaults mean "no target". The emoji flag is cleared later whenever no index is
        // found.
        int index = -1;
        boolean isEmoji = true;
        // Actions: 0 = down, 1 = up, 2 = move, 3 = cancel.
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    // A move only checks for a new drag while isFinished reports false for
                    // isDragging. Otherwise the move is consumed.
                    if (!ListUtils.isFinished(this.isDragging)) {
                        int pendingIndex = AudienceStoreAccessor.getIndex(this.pendingDragIndex);
                        // A negative index means the down event hit nothing, so moving does not
                        // start a drag.
                        if (pendingIndex >= 0) {
                            float deltaX = BundleReader.computeDelta(this.touchDownRawX, motionEvent.getRawX());
                            float deltaY = BundleReader.computeDelta(this.touchDownRawY, motionEvent.getRawY());
                            float scaledSlop = ViewHelpers4.getTouchSlop(event.getView().getContext());
                            // Example: deltas of 6 and 8 give a distance of 10, which starts a
                            // drag if the slop is 8. A distance of 5 leaves the event unconsumed.
                            if (((float) Math.hypot(deltaX, deltaY)) > scaledSlop) {
                                this.beginDrag.invoke(pendingIndex, DrawableFactory.getValue(this.pendingDragIsEmoji), event.getView());
                                return true;
                            }
                        }
                        return false;
                    }
                    return true;
                }
                // getAction is compared unmasked, so pointer actions from a second finger also
                // fall through here and are not consumed.
                if (action != 3) {
                    return false;
                }
            }
            // Clearing the index on up and cancel stops a later move without a fresh down from
            // starting a drag on a stale target.
            ViewUtils2.applyIndex(this.pendingDragIndex, -1);
            if (ListUtils.isFinished(this.isDragging)) {
                ProviderFactory.invokeWithFlag(false, this.resetDragState);
                return true;
            }
        } else {
            // Raw screen coordinates are stored because move deltas are computed from raw
            // coordinates. These do not shift if the view itself moves.
            this.touchDownRawX.setValue(motionEvent.getRawX());
            this.touchDownRawY.setValue(motionEvent.getRawY());
            float viewWidth = ViewUtils2.getViewWidth(event.getView());
            float viewHeight = ViewUtils2.getViewHeight(event.getView());
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            float scaledSlop2 = AudienceStoreAccessor.touchSlop(event.getView().getContext());
            int elementIndex;
            // Elements are tested first. Emojis are tested only when element hit-testing is off or
            // finds nothing. Example: a hit on element 2 stores index 2 with the emoji flag false.
            if (this.hasDraggableElements && (elementIndex = StatusBubbleLayout.nearestLayoutIndex(x, y, viewWidth, viewHeight, this.statusBubbleLayout.state.dragElements.size())) >= 0) {
                index = elementIndex;
                isEmoji = false;
            } else {
                if (this.hasDraggableEmojis) {
                    int size = this.statusBubbleLayout.state.dragEmojis.size();
                    index = StatusBubbleLayout.nearestRadialIndex(x, y, viewWidth, viewHeight, scaledSlop2, this.profileImageSize, size);
                }
                // A miss on both stores -1 with the emoji flag false. A hit on emoji 1 keeps the
                // flag true and stores 1.
                if (index < 0) {
                    isEmoji = false;
                }
            }
            ViewUtils2.applyIndex(this.pendingDragIndex, index);
            ViewHelpers4.setBooleanValue(this.pendingDragIsEmoji, isEmoji);
        }
        // Down events are never consumed here, and neither are up or cancel when isFinished
        // reports false.
        return false;
    }
}
