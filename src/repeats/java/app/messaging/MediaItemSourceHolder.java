/*
 * Holds one MediaItemSource, fixed at construction in a final field.
 */
package app.messaging;

public final class MediaItemSourceHolder {
    public final MediaItemSource source;

    public MediaItemSourceHolder(final MediaItemSource source) {
        this.source = source;
    }
}
