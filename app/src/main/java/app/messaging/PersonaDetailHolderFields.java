/*
 * A view that PersonaDetailHolder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface PersonaDetailHolderFields {
    PersonaDetailFields getSticker();
}
