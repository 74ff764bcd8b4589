/*
 * A view that PageDetailHolderWrapper implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface HasPageDetailHolder {
    HasPageDetail getPageDetail();
}
