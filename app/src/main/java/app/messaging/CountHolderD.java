package app.messaging;

/**
 * A node that holds a count child (CountHolderC).
 */
public interface CountHolderD extends GraphQlNodeMarker {
    CountHolderC getCountRefB();
}
