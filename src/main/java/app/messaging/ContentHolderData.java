/*
 * A view that ContentHolder6 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ContentHolderData {
    SectionHolderData getContent();
}
