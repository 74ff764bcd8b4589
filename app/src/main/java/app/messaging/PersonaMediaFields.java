/*
 * A view that PersonaMediaWrapper implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface PersonaMediaFields {
    PersonaDetailFields getSticker();

    PersonaDetailInfoFields getMedia();
}
