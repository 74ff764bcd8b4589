/*
 * A view that SectionHolder10 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface SectionHolderData {
    SectionData getSection();
}
