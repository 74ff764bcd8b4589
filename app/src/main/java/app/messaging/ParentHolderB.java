/*
 * A GraphQL node that holds a ChildHolderB node (ImageListFields, UserRefHolderAlt), or null when
 * that child is absent.
 */
package app.messaging;

public interface ParentHolderB extends GraphQlNodeMarker {
    default ChildHolderB getChildHolderB() {
        return null;
    }
}
