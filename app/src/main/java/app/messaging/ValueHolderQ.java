/*
 * The no-argument constructor stores the experiment config; the int constructor leaves value null.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ValueHolderQ {
    public ExperimentConfig value;

    @NeverInline
    public ValueHolderQ() {
        this.value = MobileConfigProvider.getExperimentConfig();
    }

    public ValueHolderQ(int i) {
    }
}
