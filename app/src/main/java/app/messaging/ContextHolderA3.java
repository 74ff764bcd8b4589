package app.messaging;

/**
 * A node that holds a context child (ContextHolderB4).
 */
public interface ContextHolderA3 extends GraphQlNodeMarker {
    ContextHolderB4 getContextA();
}
