/*
 * A view that Container5 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface SectionContainerApi {
    SectionApi getSection();
}
