/*
 * Holds an experiment config fetched on default construction; the int constructor leaves it null.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ValueHolderH {
    public ExperimentConfig value;

    @NeverInline
    public ValueHolderH() {
        this.value = MobileConfigProvider.getExperimentConfig();
    }

    public ValueHolderH(int i) {
    }
}
