/*
 * The view of the unicard viewer that shows a turning progress: turnDegrees is the angle it is
 * turned by, and notifyChanged redraws it once the angle has changed. As the quicksnap card
 * (StrokedCardFactory) it holds a LithoView and an image view drawn above it, and draws its
 * outline with three stroke paints; the gallery load callback keeps the state of its image load
 * on it, and the bindings its place and mode.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.LithoView;
import com.facebook.widget.FbImageView;

import kotlin.jvm.functions.Function0;

public class ProgressLayout extends FrameLayout {
    /** The angle, in degrees, that the progress is turned by. */
    public float turnDegrees;

    /** The mode flag its binding sets; the binding redraws the layout when it changes. */
    public boolean indeterminate;

    /** The amount done, from 0 to 1. */
    public float progress;

    public boolean roundedClip;
    public int activeIndex;
    public Paint strokePaint;
    public Paint shadowPaint;
    public Paint highlightPaint;
    public int defaultSize;
    public Path outlinePath;
    public Integer lazyMode;
    public long startTime;
    public ServiceLocator7 dataProvider;
    public ServiceLocator7 stateProvider;
    public CallerContext callerContext;
    public int minWidth;
    public int minHeight;
    public LithoView lithoView;
    public FbImageView imageView;

    /** The id of the image request whose result the layout shows; older results are ignored. */
    public int activeRequestId;
    /** Keeps the loading state on after a load succeeds. */
    public boolean holdLoading;
    public boolean deferredDisplay;
    public boolean needsRedraw;
    /** LazyMode.SUCCESS or FAILURE once the load has ended. */
    public Integer loadStatus;
    public int errorDisplayState;
    public Function0 onSuccess;
    public Function0 onFailure;

    /** Whether the binding animates the layout; only while the binding is visible. */
    public boolean animating;
    public int spacing;
    public int offset;
    /** 0 to 3: 1 and 3 reset before rebinding, 2 only shows the view and runs onEnd. */
    public Integer mode;
    public Function0 onStart;
    public Function0 onEnd;
    /** The view that mode 2 shows before it runs onEnd. */
    public View view;

    public ProgressLayout(Context context) {
        super(context);
    }

    public ProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Stores the amount done and redraws the layout to show it. */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    /** Redraws the layout so that it shows the angle now stored. */
    public static void notifyChanged(ProgressLayout layout) {
        layout.invalidate();
    }
}
