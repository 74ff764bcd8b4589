package app.messaging;

/**
 * Wraps IdHolderBase, three calls away from the id String.
 */
public interface IdWrapperBase extends GraphQlNodeMarker {
    IdHolderBase getIdHolder();
}
