/*
 * A view that PageSectionHolderWrapper implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface HasPageSectionHolder {
    HasPageSection getPageSection();
}
