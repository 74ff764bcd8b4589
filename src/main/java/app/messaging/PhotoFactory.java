package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

/**
 * createPhoto is overloaded; the shorter form has no SendRequest.
 */
public interface PhotoFactory {
    ComposerFactory getPhotoInfo();

    MessageMetadata3 createPhoto(Capabilities capabilities, SendRequest sendRequest, ActionDispatcher actionDispatcher);

    MessageMetadata3 createPhoto(Capabilities capabilities, ActionDispatcher actionDispatcher);
}
