/*
 * Carries one piece of text to be scanned, along with the kind of check to run and the modality it
 * came from. All three fields are fixed at construction.
 */
package app.messaging;

public final class DetectionInput {
    public final String payload;

    public final Modality modality;

    public final DetectionType detectionType;

    public DetectionInput(DetectionType detectionType, Modality modality, String payload) {
        this.payload = payload;
        this.modality = modality;
        this.detectionType = detectionType;
    }

    @Override
    public String toString() {
        Modality modality = this.modality;
        DetectionType detectionType = this.detectionType;
        // The payload field is never passed to the builder, so the string shows only the modality,
        // the detection type and a fixed placeholder in place of the text.
        return CollectionFactory.appendSuffix(", payload=<redacted>)",
                CollectionFactory.builderWithObject(modality, "DetectionInput(modality=").append(", detectionType=").append(detectionType));
    }
}
