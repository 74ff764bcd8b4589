/*
 * The thread view's audio attachment: playback controls with a seek bar.
 */
package app.messaging;

import android.content.Context;
import android.widget.FrameLayout;

public final class ThreadViewAudioAttachmentView extends FrameLayout {
    public AudioSeekBar seekBar;

    public ThreadViewAudioAttachmentView(Context context) {
        super(context);
    }
}
