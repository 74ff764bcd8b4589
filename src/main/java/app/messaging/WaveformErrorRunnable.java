/*
 * Each run passes the held component to the static Footer.updateWaveform.
 */
package app.messaging;

public final class WaveformErrorRunnable implements Runnable {

    public final Footer component;

    public WaveformErrorRunnable(Footer waveformComponent) {
        this.component = waveformComponent;
    }

    @Override
    public final void run() {
        Footer.updateWaveform(this.component);
    }
}
