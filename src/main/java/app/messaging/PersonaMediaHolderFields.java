/*
 * A view that PersonaMediaHolder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface PersonaMediaHolderFields {
    PersonaMediaFields getMediaInfo();

    PersonaStickerFields getMediaDetail();
}
