/*
 * A GraphQL node that holds one child node under key -1302868881 (LinkHolderFields,
 * ThreadLinkHolder); each holder narrows the child's type.
 */
package app.messaging;

public interface RangeHolderD {
    Object getRangeD();
}
