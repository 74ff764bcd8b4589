/*
 * Attaches an insets relay to a view and triggers a dispatch, and runs code once a view has been
 * laid out.
 */
package app.messaging;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import dalvik.annotation.optimization.NeverInline;

public  abstract class  ViewInsetsUtils {

    public static final Rect tempRect = new Rect() ;
    public static final PointF tempPoint = new PointF() ;


    public static final void setInsetsListener(final View v, KeyEventFilter keyEvent ) {
        v.setOnApplyWindowInsetsListener(new OneShotInsetsListener(v,keyEvent));

        // Requesting insets makes the new listener run without waiting for the next insets change.
        v.requestApplyInsets();

    }

    @NeverInline
    public static final void runWhenLaidOut(final View view, Runnable runnable) {

        // A null view runs nothing; a view not yet laid out defers the runnable to a global layout
        // listener, otherwise it runs at once.
        if(view != null) {
            if (!view.isLaidOut()) {
                final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                viewTreeObserver.addOnGlobalLayoutListener(new LaidOutRunnableListener(view, viewTreeObserver,runnable));
                return;
            }

            runnable.run();
        }
    }

}
