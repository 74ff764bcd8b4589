/*
 * The container view that a video pops out into over the bottom sheet; it is removed from its
 * parent when the pop-out ends.
 */
package app.messaging;

import android.content.Context;
import android.widget.FrameLayout;

public class VideoPopOutContainer extends FrameLayout {
    public VideoPopOutContainer(Context context) {
        super(context);
    }
}
