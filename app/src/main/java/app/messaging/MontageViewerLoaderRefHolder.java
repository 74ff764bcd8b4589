/*
 * Keeps the MontageViewerLoader passed to the constructor in a final field.
 */
package app.messaging;

public final class MontageViewerLoaderRefHolder {
    public final MontageViewerLoader loader;

    public MontageViewerLoaderRefHolder(MontageViewerLoader loader) {
        this.loader = loader;
    }
}
