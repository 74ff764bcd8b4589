/*
 * Holds a Clock3 from the feature service and a new Random; only the clock can be replaced later.
 */
package app.messaging;

import java.util.Random;

public final class RandomHolder3 {
    public Clock3 mClock;
    public final Random mRandom;

    public RandomHolder3() {
        Clock3 clock = ViewHelpers3.getFeatureService();
        Random random = new Random();
        this.mRandom = random;
        this.mClock = clock;
    }
}
