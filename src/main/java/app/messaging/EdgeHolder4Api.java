/*
 * A view that EdgeHolder4 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface EdgeHolder4Api {
    PersonaEdgeListApi getEdgeList();
}
