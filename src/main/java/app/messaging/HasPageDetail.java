/*
 * A view that PageDetailWrapper implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface HasPageDetail {
    HasPageHolder getPageHolder();
}
