package app.messaging;

/** Two data sources with an index */
public final class IndexedSourcePair {
    /**
     * first and second share type IndexedSource; index defaults to 0.
     */
    public int index;
    public IndexedSource first;
    public IndexedSource second;
}
