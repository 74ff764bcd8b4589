/*
 * Wraps one PreviewController in a final field that is fixed at construction.
 */
package app.messaging;

public final class PreviewControllerHolder {
    public final PreviewController value;

    public PreviewControllerHolder(final PreviewController value) {
        this.value = value;
    }
}
