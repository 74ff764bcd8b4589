/*
 * The element node that ContainerListener hands on together with its ContainerItem; a GraphQL tree
 * node like the container, read through the accessors it inherits.
 */
package app.messaging;

public final class ElementItem extends GraphQLTreeNode {
    public ElementItem(int i, int[] iArr) {
        super(i, iArr);
    }
}
