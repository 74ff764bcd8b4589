package app.messaging;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Progress shown over a photo in a thread: its progress circle and the readiness it holds. */
public class ThreadViewPhotoProgressView extends FrameLayout {
    public View progressCircleView;
    public ReadinessController readinessController;

    public ThreadViewPhotoProgressView(Context context) {
        super(context);
    }
}
