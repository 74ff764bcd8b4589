/*
 * A view that SectionItem2 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface SectionItem2Api {
    SectionNode11Api getSectionNode();
}
