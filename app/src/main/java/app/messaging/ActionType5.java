package app.messaging;

/**
 * A GraphQL action node with: id, name, action link and target (ActionNode17), or primary and secondary uri (ActionTarget2).
 */
public interface ActionType5 extends GraphQlNodeMarker {
    default LinkType2 getActionLink() {
        return null;
    }

    default LinkTargetType getActionTarget() {
        return null;
    }

    default String getId() {
        return null;
    }

    default String getName() {
        return null;
    }

    default LinkType2 getPrimaryUri() {
        return null;
    }

    default LinkTargetType getSecondaryUri() {
        return null;
    }
}
