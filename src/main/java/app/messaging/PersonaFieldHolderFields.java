/*
 * A view that PersonaFieldHolder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface PersonaFieldHolderFields {
    PersonaFieldSetFields getField();
}
