/*
 * Singleton mode holding MSGR_THINK_HARD; every MsgrThinkHardMode equals every other, so one fixed
 * hash suits all of them, and toString gives a display name.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class MsgrThinkHardMode extends StringHolderC {
    public static final MsgrThinkHardMode INSTANCE = new MsgrThinkHardMode();

    public MsgrThinkHardMode() {
        super.value = "MSGR_THINK_HARD";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof MsgrThinkHardMode;
    }

    @Override
    public int hashCode() {
        return 786248014;
    }

    @Override
    public String toString() {
        return "MsgrThinkHard";
    }
}
