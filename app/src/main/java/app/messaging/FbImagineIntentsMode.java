/*
 * Singleton mode whose stored value is the literal FB_IMAGINE_INTENTS. Any two instances are
 * equal, so returning one fixed hash keeps hashCode consistent with equals.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class FbImagineIntentsMode extends StringHolderC {
    public static final FbImagineIntentsMode INSTANCE = new FbImagineIntentsMode();

    public FbImagineIntentsMode() {
        super.value = "FB_IMAGINE_INTENTS";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof FbImagineIntentsMode;
    }

    @Override
    public int hashCode() {
        return 106820443;
    }

    /**
     * The display name differs from the stored value.
     */
    @Override
    public String toString() {
        return "FbImagineIntents";
    }
}
