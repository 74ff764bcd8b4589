package app.messaging;

/**
 * A game's action result (GameDetailNode.getActionResultNode): its kind.
 */
public interface ActionResultLike {
    ActionResultKind getActionResult();
}
