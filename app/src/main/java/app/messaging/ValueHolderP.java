/*
 * Holds an experiment config fetched on default construction; the int overload sets nothing.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ValueHolderP {
    public ExperimentConfig value;

    @NeverInline
    public ValueHolderP() {
        this.value = MobileConfigProvider.getExperimentConfig();
    }

    public ValueHolderP(int i) {
    }
}
