/*
 * Reads the config through getCachedReinterpret, wrapping it as ConfigFields.
 */
package app.messaging;

public final class ConfigWrapper3 extends TreeJNI implements ConfigWrapperModel {
    @Override
    public ConfigModel getConfig() {
        return (ConfigModel) super.getCachedReinterpret(-34862313, ConfigFields.class, -493848966);
    }

    public ConfigWrapper3(int i, int[] is) {
        super(i, is);
    }
}
