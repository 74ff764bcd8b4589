/*
 * Singleton mode whose stored value comes from a string-table lookup rather than a literal; all
 * instances are equal and share one fixed hash.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class ImageGenerationMode extends StringHolderD {
    public static final ImageGenerationMode INSTANCE = new ImageGenerationMode();

    public ImageGenerationMode() {
        // Fetched first, then written to the inherited field after the superclass constructor
        // runs.
        String modeValue = StringTable13.getStringByIndex(355);
        super();
        super.value = modeValue;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ImageGenerationMode;
    }

    @Override
    public int hashCode() {
        return -595035236;
    }

    @Override
    public String toString() {
        return "ImageGeneration";
    }
}
