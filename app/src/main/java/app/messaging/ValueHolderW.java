/*
 * The no-argument constructor stores the experiment config; the int overload leaves value null.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ValueHolderW {
    public ExperimentConfig value;

    @NeverInline
    public ValueHolderW() {
        this.value = MobileConfigProvider.getExperimentConfig();
    }

    public ValueHolderW(int i) {
    }
}
