/*
 * Serializable letter-body preview made of a type string and a LetterBodyPreviewImage, filled through
 * public fields after the empty constructor. Equality compares type first, then the image.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.model.LetterBodyPreviewImage;
import com.meta.hatch.model.LetterBodyPreviewSerializer$Surrogate$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class LetterPreview extends DataClassSuper {
    /**
     * Static companion built with argument 0, typed from the LetterBodyPreviewSerializer
     * surrogate.
     */
    public static final LetterBodyPreviewSerializer$Surrogate$Companion Companion = new LetterBodyPreviewSerializer$Surrogate$Companion(0);
    public LetterBodyPreviewImage image;
    public String type;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LetterPreview)) {
            return false;
        }
        LetterPreview letterPreview = (LetterPreview) obj;
        return Preconditions2.areEqual(this.type, letterPreview.type) && Preconditions2.areEqual(this.image, letterPreview.image);
    }

    public int hashCode() {
        // Sums nullableHash of image and stringHash of type; because the parts are only added,
        // their order does not change the result.
        return StringFormatter3.nullableHash(this.image) + CoroutineUtils.stringHash(this.type);
    }

    public LetterPreview() {
        super(0);
    }
}
