/*
 * Passes a volume sample to a VoiceBarsRenderer through a two-argument function object, which
 * stores the level in one of two fields and then refreshes the renderer.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class VolumeUpdater extends FunctionReferenceImpl implements SuspendFunction2 {
    public static final VolumeUpdater INSTANCE = new VolumeUpdater();

    public VolumeUpdater() {
        super(2, VoiceBarsRenderer.class, "updateWithVolume", "updateWithVolume(F)V", 0);
    }

    @Override // X.SuspendFunction2
    public final Object invoke(Object renderer, Object volume) {
        VoiceBarsRenderer voiceBarsRenderer = (VoiceBarsRenderer) renderer;
        float f = CoroutineUtils.asFloat(volume);
        Preconditions2.checkNotNullParam0(voiceBarsRenderer);
        // Each call writes only one field: smoothedLevelA when rightActive is set, levelA
        // otherwise. The other field keeps its old value, and refresh runs after the write so it
        // sees the new level.
        if (voiceBarsRenderer.rightActive) {
            voiceBarsRenderer.smoothedLevelA = f;
        } else {
            voiceBarsRenderer.levelA = f;
        }
        voiceBarsRenderer.refresh();
        return Unit.INSTANCE;
    }
}
