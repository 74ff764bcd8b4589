package app.messaging;

/**
 * A GraphQL node with: step.
 */
public interface ChainStepType extends GraphQlNodeMarker {
    ChainLinkType getStep();
}
