/*
 * A view that PageHolderWrapper implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface HasPageHolder {
    HasPage getPage();
}
