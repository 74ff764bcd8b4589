/*
 * Holds an experiment config fetched on default construction; the int constructor leaves it null.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ValueHolderV {
    public ExperimentConfig value;

    @NeverInline
    public ValueHolderV() {
        this.value = MobileConfigProvider.getExperimentConfig();
    }

    public ValueHolderV(int i) {
    }
}
