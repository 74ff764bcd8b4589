/*
 * Default construction fetches the experiment config into value; the int constructor leaves it
 * null.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ValueHolderA2 {
    public ExperimentConfig value;

    @NeverInline
    public ValueHolderA2() {
        this.value = MobileConfigProvider.getExperimentConfig();
    }

    public ValueHolderA2(int i) {
    }
}
