/*
 * A view that MenuNodeHolder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface MenuNodeHolderApi {
    MenuNodeListApi getMenuNodeList();
}
