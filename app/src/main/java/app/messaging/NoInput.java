/*
 * Input value carrying only the isStartingWithMemuOnboarding flag; equality, hashing and text form
 * all follow that flag.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class NoInput extends InputData {
    public boolean isStartingWithMemuOnboarding;

    public NoInput() {
        isStartingWithMemuOnboarding = false;
        // store fence so the field write is published before the object escapes
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves the flag at its default false and skips the volatile write.
     */
    public NoInput(int ignored) {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NoInput)) return false;
        // Unlike AddMe, two NoInput values differ when their flags differ.
        return isStartingWithMemuOnboarding == ((NoInput) o).isStartingWithMemuOnboarding;
    }

    @Override
    public int hashCode() {
        return BooleanHashHelper.hashBoolean(isStartingWithMemuOnboarding);
    }

    @Override
    public String toString() {
        return ResultWrapper.formatFlag("NoInput(isStartingWithMemuOnboarding=", isStartingWithMemuOnboarding);
    }
}
