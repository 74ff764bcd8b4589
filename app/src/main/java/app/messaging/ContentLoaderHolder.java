/*
 * Wraps one caller-supplied ContentLoader in a final field, set once at construction.
 */
package app.messaging;

public final class ContentLoaderHolder {
    public final ContentLoader value;

    public ContentLoaderHolder(ContentLoader loader) {
        this.value = loader;
    }
}
