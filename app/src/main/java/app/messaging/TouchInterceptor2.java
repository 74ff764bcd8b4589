/*
 * dispatchTouch and onInterceptTouch return booleans for a MotionEvent, and touch targets are a
 * raw Set with a getter and a setter.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.Set;

public interface TouchInterceptor2 {
    boolean dispatchTouch(MotionEvent event, ViewGroup parent);
    boolean onInterceptTouch(MotionEvent event);
    Set getTouchTargets();
    void setTouchTargets(Set targets);
}
