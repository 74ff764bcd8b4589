/*
 * Wraps one ContentSource in a final field, set at construction.
 */
package app.messaging;

public final class ContentSourceHolder {
    public final ContentSource source;
    public ContentSourceHolder(ContentSource source) {
        this.source = source;
    }
}
