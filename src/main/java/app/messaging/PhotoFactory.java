/*
 * Exposes a ComposerFactory and creates MessageMetadata3 from Capabilities and an
 * ActionDispatcher, with or without a SendRequest; the GoStringHolder variant takes a
 * CapabilityRegistry and returns null unless overridden.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

public interface PhotoFactory {
    ComposerFactory getPhotoInfo();

    MessageMetadata3 createPhoto(Capabilities capabilities, SendRequest sendRequest, ActionDispatcher actionDispatcher);

    MessageMetadata3 createPhoto(Capabilities capabilities, ActionDispatcher actionDispatcher);

    default MessageMetadata3 createPhotoWithHolder(Capabilities capability, GoStringHolder holder, CapabilityRegistry registry) {
        return null;
    }
}
