package app.messaging;

/**
 * A GraphQL node with: root step.
 */
public interface ChainRootType extends GraphQlNodeMarker {
    ChainStepType getRootStep();
}
