package app.messaging;

/**
 * A node that holds its named.
 */
public interface NamedFlagHolderBase extends GraphQlNodeMarker {
    NamedHolder getNamed();
}
