package app.messaging;

import java.util.List;

/**
 * Successful imagine result holding the list of generated images. Equality compares the lists, and
 * it prints as Success(generatedImages=...).
 */
public final class ImagineSuccess2 extends ImagineResultBase {
    public List generatedImages;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof ImagineSuccess2 && Preconditions2.areEqual(this.generatedImages, ((ImagineSuccess2) other).generatedImages);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // generatedImages is dereferenced directly, so it must be set before hashing.
        return this.generatedImages.hashCode();
    }

    @Override
    public String toString() {
        return TraceUtils.formatWithParen("Success(generatedImages=", this.generatedImages);
    }
}
