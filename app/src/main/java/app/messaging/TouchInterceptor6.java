/*
 * The interface that TouchGestureFilter implements under the name TouchInterceptor, which the
 * first commit also gives to a class (TouchInterceptor.java); it stands here under its own name.
 */
package app.messaging;

import android.view.MotionEvent;

public interface TouchInterceptor6 {
    boolean shouldIntercept(MotionEvent event);
}
