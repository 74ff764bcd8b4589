/*
 * Default construction fetches the experiment config into value; the int overload leaves it null.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ValueHolderS {
    public ExperimentConfig value;

    @NeverInline
    public ValueHolderS() {
        this.value = MobileConfigProvider.getExperimentConfig();
    }

    public ValueHolderS(int i) {
    }
}
