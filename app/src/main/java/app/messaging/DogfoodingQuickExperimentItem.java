/*
 * Item that exposes an ActionLike value through one getter.
 */
package app.messaging;

public interface DogfoodingQuickExperimentItem extends GraphQlNodeMarker {
    default ActionLike getActionLike() {
        return null;
    }

    default ActionLike getItem() {
        return null;
    }

    default ActionLike getOption() {
        return null;
    }
}
