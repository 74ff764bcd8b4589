/*
 * A GraphQL node that holds one child node under its range key (ActionDetailHolderFields,
 * ThreadDetailHolderAlt); each holder narrows the child's type.
 */
package app.messaging;

public interface RangeHolderB {
    GraphQlNodeMarker getRangeB();
}
