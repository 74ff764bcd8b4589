package app.messaging;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.facebook.common.callercontext.CallerContext;

/**
 * The media viewer's page that shows one photo message; its runnables use it for its context.
 */
public class PhotoMessageView extends FrameLayout {
    public static final CallerContext CALLER_CONTEXT = CallerContext.fromClass(PhotoMessageView.class);

    /** The trace of the photo's download while one runs; finished when the photo is set or fails. */
    public DownloadTrace downloadTrace;

    public PhotoMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
