/*
 * The scale provider that ScaleProvider.DEFAULT hands out: it leaves sizes as they are (scale 1).
 */
package app.messaging;

public final class ScaleProviderDefaults implements ScaleProvider {
    public static final ScaleProviderDefaults INSTANCE = new ScaleProviderDefaults();

    private ScaleProviderDefaults() {
    }

    @Override
    public float getScale() {
        return 1.0f;
    }
}
