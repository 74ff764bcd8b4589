/*
 * State for RecordingControlsWaveformSpec. viewReference holds the currently bound bubble for the
 * trigger handlers. avatarAudioMessageEnabled changes only through updateState kind 0, which reads
 * the boolean from the first argument; other kinds are ignored.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicReference;

public final class ViewRefState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AtomicReference viewReference;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean avatarAudioMessageEnabled;

    public ViewRefState() {
        super(0);
    }

    @Override
    public void updateState(SurfaceState2 surfaceState2) {
        Object[] objArr = surfaceState2.args;
        switch (surfaceState2.kind) {
            case 0:
                this.avatarAudioMessageEnabled = CollectionFactory.toBoolean(objArr[0]);
                return;
            default:
                return;
        }
    }

    public ViewRefState(int i) {
        super(0);
    }
}
