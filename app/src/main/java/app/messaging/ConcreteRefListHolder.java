package app.messaging;

/**
 * A node with its concrete ref list.
 */
public interface ConcreteRefListHolder extends GraphQlNodeMarker {
    ConcreteRefListProvider getConcreteRefList();
}
