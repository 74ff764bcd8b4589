/*
 * A view that ActionNodeM implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ActionNodeSource {
    PersonaBase getPersona();
}
