/*
 * Holds a mutable WaveformView field that starts null and is assigned by callers.
 */
package app.messaging;

public final class WaveformViewHolder {
    public WaveformView waveformView;

    public WaveformViewHolder() {
    }

    public WaveformViewHolder(int i) {
    }
}
