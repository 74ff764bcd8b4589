package app.messaging;

/**
 * Holds an IdBase, one hop above its id String.
 */
public interface IdHolderBase extends GraphQlNodeMarker {
    IdBase getIdBase();
}
