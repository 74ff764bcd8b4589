package app.messaging;

/**
 * A GraphQL node with: concrete refs.
 */
public interface ConcreteRefContainerModel extends GraphQlNodeMarker {
    ConcreteRefHolderModel getConcreteRefs();
}
