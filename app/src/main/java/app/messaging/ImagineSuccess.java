/*
 * Success outcome among the ImagineParams cases, holding the generated media. Equality and hash
 * code come from that media alone, and toString renders Success(generatedImage=...).
 */
package app.messaging;

import com.meta.metaai.imagine.service.model.ImagineGeneratedMedia;

public final class ImagineSuccess extends ImagineParams {
    public final ImagineGeneratedMedia generatedImage;

    public ImagineSuccess(ImagineGeneratedMedia imagineGeneratedMedia) {
        super();
        // A null media is rejected here, so hashCode, equals and toString can read the field
        // without checks of their own.
        NullChecks.checkNotNull(imagineGeneratedMedia);
        this.generatedImage = imagineGeneratedMedia;
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("Success(generatedImage=", this.generatedImage);
    }

    @Override
    public int hashCode() {
        return this.generatedImage.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ImagineSuccess) && NullChecks.areEqual(this.generatedImage, ((ImagineSuccess) obj).generatedImage);
        }
        return true;
    }
}
