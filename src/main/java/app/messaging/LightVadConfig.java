/*
 * Holds a stateless DEFAULT instance and a ModelZipExtractor created from a set of two model file
 * names: the cptm file and its hash.
 */
package app.messaging;

public final class LightVadConfig {
    public static final LightVadConfig DEFAULT;
    public static final ModelZipExtractor LIGHT_VAD_MODEL_FILES;

    static {
        DEFAULT = new LightVadConfig(0);

        final java.util.Set set = SetHelpers.setOfAll(new String[]{"light_vad_fp16.cptm", "light_vad_fp16.hash"});
        LIGHT_VAD_MODEL_FILES = new ModelZipExtractor(set);
    }

    public LightVadConfig() {
    }

    public LightVadConfig(final int unused) {
    }
}
