/*
 * A view that PersonaStickerWrapper implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface PersonaStickerFields {
    PersonaBodyFields getVideo();

    PersonaTextBlockHolderFields getImage();
}
