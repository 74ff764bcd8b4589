/*
 * Holds one MediaViewSource, fixed at construction in a final field.
 */
package app.messaging;

public final class MediaViewSourceHolder {
    public final MediaViewSource source;

    public MediaViewSourceHolder(final MediaViewSource source) {
        this.source = source;
    }
}
