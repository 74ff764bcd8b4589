package app.messaging;

/**
 * A GraphQL node with: counter source.
 */
public interface ActionHolderWrapperFields extends GraphQlNodeMarker {
    app.messaging.ActionHolder11Fields getCounterSource();
}
