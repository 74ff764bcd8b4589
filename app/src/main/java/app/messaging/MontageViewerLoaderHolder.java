/*
 * Keeps the MontageViewerLoader passed to the constructor in a final field.
 */
package app.messaging;

public final class MontageViewerLoaderHolder {
    public final MontageViewerLoader loader;

    public MontageViewerLoaderHolder(MontageViewerLoader loader) {
        this.loader = loader;
    }
}
