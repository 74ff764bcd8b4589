/*
 * A view that SectionNode11 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface SectionNode11Api {
    HistoryNodeApi getHistorySection();

    PersonaSectionNodeApi getPersonaSectionRef();
}
