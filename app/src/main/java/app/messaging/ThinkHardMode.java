/*
 * Singleton mode holding THINK_HARD, built on StringHolderD rather than the StringHolderC used by
 * MsgrThinkHardMode; all instances are equal and share one hash.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class ThinkHardMode extends StringHolderD {
    public static final ThinkHardMode INSTANCE = new ThinkHardMode();

    public ThinkHardMode() {
        super.value = "THINK_HARD";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ThinkHardMode;
    }

    @Override
    public int hashCode() {
        return 2019884678;
    }

    @Override
    public String toString() {
        return "ThinkHard";
    }
}
