/*
 * Holds an experiment config loaded on default construction; the int constructor leaves it null.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ValueHolderR {
    public ExperimentConfig value;

    @NeverInline
    public ValueHolderR() {
        this.value = MobileConfigProvider.getExperimentConfig();
    }

    public ValueHolderR(int i) {
    }
}
