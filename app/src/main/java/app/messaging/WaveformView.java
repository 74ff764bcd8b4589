/*
 * The view that shows an audio clip's waveform; WaveformViewHolder keeps it and calls no members.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

public class WaveformView extends View {
    public WaveformView(Context context) {
        super(context);
    }
}
