/*
 * Holds an experiment config fetched on default construction; the int constructor leaves it unset.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ValueHolderM {
    public ExperimentConfig value;

    @NeverInline
    public ValueHolderM() {
        this.value = MobileConfigProvider.getExperimentConfig();
    }

    public ValueHolderM(int i) {
    }
}
