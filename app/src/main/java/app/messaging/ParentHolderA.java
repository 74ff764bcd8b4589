package app.messaging;

/**
 * A GraphQL node with: child holder a.
 */
public interface ParentHolderA extends GraphQlNodeMarker {
    ChildHolderA getChildHolderA();
}
