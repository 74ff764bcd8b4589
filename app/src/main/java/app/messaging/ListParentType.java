/*
 * A node detail tree that leads to the wrapper of its parent list.
 */
package app.messaging;

public interface ListParentType {
    ListWrapperType getListParent();
}
