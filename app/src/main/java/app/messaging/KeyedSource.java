/*
 * Immutable pairing of a source key with its source model, stored as given.
 */
package app.messaging;

public final class KeyedSource {
    public final SourceModel source;
    public final SourceKey key;

    public KeyedSource(SourceKey sourceKey, SourceModel sourceModel) {
        this.source = sourceModel;
        this.key = sourceKey;
    }
}
