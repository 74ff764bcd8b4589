/*
 * A CaptureMode with no state, offered as one shared instance.
 */
package app.messaging;

public final class PreviewMode implements CaptureMode {
    public static final PreviewMode instance = new PreviewMode(0);

    public PreviewMode() {
    }

    public PreviewMode(int i) {
    }
}
