/*
 * Singleton mode with the literal value MSGR_IMAGINE_INTENTS; identity or type match decides
 * equality, and a constant hash matches that rule. toString returns a shorter display name.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class MsgrImagineIntentsMode extends StringHolderC {
    public static final MsgrImagineIntentsMode INSTANCE = new MsgrImagineIntentsMode();

    public MsgrImagineIntentsMode() {
        super.value = "MSGR_IMAGINE_INTENTS";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof MsgrImagineIntentsMode;
    }

    @Override
    public int hashCode() {
        return -1310042256;
    }

    @Override
    public String toString() {
        return "MsgrImagineIntents";
    }
}
