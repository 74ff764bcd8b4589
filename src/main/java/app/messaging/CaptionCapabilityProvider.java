/*
 * Produces CaptionMetadata for a photo when the registry holds a CaptionCapability with non-empty
 * text, and returns null otherwise. The holder-based variant delegates to SuggestionsFactory.build
 * and passes this provider along.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class CaptionCapabilityProvider implements PhotoFactory {
    public final CaptionComposerFactory defaultValue = CaptionComposerFactory.INSTANCE;

    @Override
    public ComposerFactory getPhotoInfo() {
        return defaultValue;
    }

    @Override
    public MessageMetadata3 createPhoto(Capabilities capability, CapabilityRegistry registry) {
        Preconditions2.checkParameterNotNull(registry, 0);

        CaptionCapability caption = (CaptionCapability) registry.getCapability(CaptionCapability.class);
        CaptionMetadata result = null;

        if (caption != null) {
            CharSequence text = caption.text;
            // Both null text and zero-length text give no metadata, so an empty caption is never
            // wrapped.
            if (text != null && text.length() != 0) {
                result = new CaptionMetadata(text);
            }
        }

        return result;
    }

    @Override
    public MessageMetadata3 createPhotoWithHolder(Capabilities capability, GoStringHolder holder, CapabilityRegistry registry) {
        return SuggestionsFactory.build(capability, this, registry);
    }
}
