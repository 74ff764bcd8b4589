/*
 * Field-less input value: equals treats every AddMe as equal, hashCode reads no instance state,
 * and toString always prints the onboarding flag as false.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class AddMe extends InputData {
    public AddMe() {
        // store fence so the object is published safely
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Skips the volatile write that the no-arg constructor performs.
     */
    public AddMe(int ignored) {
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof AddMe;
    }

    @Override
    public int hashCode() {
        return BooleanHashHelper.constantHash();
    }

    @Override
    public String toString() {
        return ResultWrapper.formatFlag("AddMe(isStartingWithMemuOnboarding=", false);
    }
}
