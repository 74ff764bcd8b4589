/*
 * A view that PageSectionWrapper implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface HasPageSection {
    HasPageDetailHolder getPageDetailHolder();
}
