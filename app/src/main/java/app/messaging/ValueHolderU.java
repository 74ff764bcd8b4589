/*
 * The default constructor loads the experiment config into value; the int one sets nothing.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ValueHolderU {
    public ExperimentConfig value;

    @NeverInline
    public ValueHolderU() {
        this.value = MobileConfigProvider.getExperimentConfig();
    }

    public ValueHolderU(int i) {
    }
}
