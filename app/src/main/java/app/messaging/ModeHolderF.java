package app.messaging;

/**
 * A node that holds a name-mode child (an actor's or an account's name model).
 */
public interface ModeHolderF extends GraphQlNodeMarker {
    GraphQlNodeMarker getModeC();
}
