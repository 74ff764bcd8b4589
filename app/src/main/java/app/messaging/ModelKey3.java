/*
 * The metadata type of the ratio label (RatioLabel): a memberless ComposerFactory marker, one
 * shared singleton.
 */
package app.messaging;

public final class ModelKey3 implements ComposerFactory {
    public static final ModelKey3 instance = new ModelKey3();

    private ModelKey3() {
    }
}
