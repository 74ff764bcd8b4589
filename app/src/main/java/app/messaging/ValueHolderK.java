/*
 * Default construction stores the experiment config in value; the int constructor leaves it null.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ValueHolderK {
    public ExperimentConfig value;

    @NeverInline
    public ValueHolderK() {
        this.value = MobileConfigProvider.getExperimentConfig();
    }

    public ValueHolderK(int i) {
    }
}
