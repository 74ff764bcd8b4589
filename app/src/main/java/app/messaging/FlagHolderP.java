package app.messaging;

/**
 * A node with its flag f.
 */
public interface FlagHolderP extends GraphQlNodeMarker {
    boolean isFlagF();
}
