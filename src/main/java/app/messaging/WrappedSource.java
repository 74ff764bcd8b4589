/*
 * Keeps source parameters and a source wrapper built from them at construction.
 */
package app.messaging;

public final class WrappedSource {
    public final SourceWrapper wrapper;
    public final SourceParams source;

    public WrappedSource(SourceParams sourceParams) {
        this.source = sourceParams;
        this.wrapper = new SourceWrapper(sourceParams);
    }
}
