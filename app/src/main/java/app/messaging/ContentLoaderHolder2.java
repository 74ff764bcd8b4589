/*
 * Same shape as ContentLoaderHolder: one final ContentLoader reference fixed at construction.
 */
package app.messaging;

public final class ContentLoaderHolder2 {
    public final ContentLoader value;

    public ContentLoaderHolder2(ContentLoader loader) {
        this.value = loader;
    }
}
