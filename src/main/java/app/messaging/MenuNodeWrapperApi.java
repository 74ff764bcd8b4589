/*
 * A view that MenuNodeWrapper implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface MenuNodeWrapperApi {
    MenuNodeHolderApi getMenuNodeHolder();

    String getId();
}
