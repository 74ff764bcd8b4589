/*
 * Holds an experiment config loaded by default construction; the int overload leaves it null.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ValueHolderJ {
    public ExperimentConfig value;

    @NeverInline
    public ValueHolderJ() {
        this.value = MobileConfigProvider.getExperimentConfig();
    }

    public ValueHolderJ(int i) {
    }
}
