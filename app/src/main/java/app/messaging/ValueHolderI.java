/*
 * The no-argument constructor fetches the experiment config; the int constructor leaves value
 * null.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ValueHolderI {
    public ExperimentConfig value;

    @NeverInline
    public ValueHolderI() {
        this.value = MobileConfigProvider.getExperimentConfig();
    }

    public ValueHolderI(int i) {
    }
}
