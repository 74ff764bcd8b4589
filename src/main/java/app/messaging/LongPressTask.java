/*
 * Handles a fired long-press timer for the single-touch detector. It refreshes the detector's
 * longPressEnabled flag and arms the long press in the shared GestureState2. If LONG_PRESS is an
 * active gesture type and a last touch event exists, it records LongPressGesture events at that
 * event's coordinates. The first time it records BEGAN and then CHANGED under a new id; later runs
 * reuse the stored id and record only CHANGED.
 */
package app.messaging;

import com.facebook.cameracore.mediapipeline.services.touch.implementation.LongPressGesture;
import com.facebook.cameracore.mediapipeline.services.touch.interfaces.Gesture;
import com.facebook.cameracore.mediapipeline.services.touch.interfaces.Gesture$GestureState;
import com.facebook.cameracore.mediapipeline.services.touch.interfaces.Gesture$GestureType;

public final class LongPressTask implements Runnable {
    public static final String __redex_internal_original_name = "SingleTouchGestureDetector$1";
    public final SingleTouchGestureDetector detector;

    public LongPressTask(final SingleTouchGestureDetector singleTouchGestureDetector) {
        this.detector = singleTouchGestureDetector;
    }

    @Override
    public void run() {
        SingleTouchGestureDetector singleTouchGestureDetector = this.detector;
        Boolean longPressEnabled = CollectionFactory.booleanTrue();
        int defaultValue = SingleTouchGestureDetector.DEFAULT_VALUE;
        singleTouchGestureDetector.longPressEnabled = longPressEnabled;
        GestureHolder gestureHolder = singleTouchGestureDetector.gestureHolder;
        GestureState2 gestureState = gestureHolder.gestureState;
        boolean z = true;
        // Arming happens before the active-type check, so the flag is set even when no gesture is
        // emitted.
        gestureState.longPressArmed = true;
        // When LONG_PRESS is not an active type, longPressActive ends up false and nothing is
        // emitted; if no presses or releases have been counted either, the whole gesture state is
        // reset as well.
        if (!gestureState.activeGestures.contains(Gesture$GestureType.LONG_PRESS)) {
            if (gestureState.pressCount == 0 && gestureState.releaseCount == 0) {
                GestureState2.reset(gestureState);
            }
            z = false;
        }
        singleTouchGestureDetector.longPressActive = z;
        if (singleTouchGestureDetector.longPressActive && singleTouchGestureDetector.lastEvent != null) {
            singleTouchGestureDetector.lastX = singleTouchGestureDetector.lastEvent.getX();
            singleTouchGestureDetector.lastY = singleTouchGestureDetector.lastEvent.getY();
            float x = singleTouchGestureDetector.lastX;
            float y = singleTouchGestureDetector.lastY;
            GestureState2 gestureState2 = gestureHolder.gestureState;
            long gestureId;
            // A stored id means BEGAN was already recorded for this press; if that id has expired,
            // the run ends without a CHANGED event.
            if (gestureState2.gestureIds.containsKey(Gesture$GestureType.LONG_PRESS)) {
                gestureId = CollectionUtils2.asLong(gestureState2.gestureIds.get(Gesture$GestureType.LONG_PRESS));
                if (GestureState2.isExpired(gestureState2, gestureId)) {
                    return;
                }
            } else {
                // On the first emission a fresh id is allocated and BEGAN is recorded before
                // CHANGED, so both events share one id and arrive in that order.
                gestureId = GestureState2.nextId(gestureState2, Gesture$GestureType.LONG_PRESS);
                Gesture beganGesture = new LongPressGesture();
                beganGesture.id = gestureId;
                MailboxUtil.setGestureState(Gesture$GestureState.BEGAN, beganGesture, x, y);
                GestureState2.recordGesture(gestureState2, beganGesture);
            }
            Gesture longPressGesture = new LongPressGesture();
            longPressGesture.id = gestureId;
            MailboxUtil.setGestureState(Gesture$GestureState.CHANGED, longPressGesture, x, y);
            GestureState2.recordGesture(gestureState2, longPressGesture);
        }
    }
}
