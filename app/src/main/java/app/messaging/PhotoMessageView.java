package app.messaging;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The media viewer's page that shows one photo message; its runnables use it for its context.
 */
public class PhotoMessageView extends FrameLayout {

    public PhotoMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
