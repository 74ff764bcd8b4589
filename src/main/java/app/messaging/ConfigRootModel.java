/*
 * A view that ConfigRootWrapper implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ConfigRootModel {
    ConfigHolderModel getConfigHolderItem();

    ConfigModel getConfigRoot();
}
