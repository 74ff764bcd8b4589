/*
 * A view that ContentHolderHolder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ContentRootModel {
    ContentHolderModel getScopeJ();
}
