/*
 * The default constructor loads the experiment config into value; the int one leaves it null.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ValueHolderN {
    public ExperimentConfig value;

    @NeverInline
    public ValueHolderN() {
        this.value = MobileConfigProvider.getExperimentConfig();
    }

    public ValueHolderN(int i) {
    }
}
