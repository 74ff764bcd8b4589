/*
 * A view that PersonaItemWrapper implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface PersonaItemFields {
    PersonaMediaHolderFields getItem();
}
