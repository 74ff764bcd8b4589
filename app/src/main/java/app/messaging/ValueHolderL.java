/*
 * Holds the experiment config fetched once, when the object is built.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ValueHolderL {
    public final ExperimentConfig value;

    @NeverInline
    public ValueHolderL() {
        this.value = MobileConfigProvider.getExperimentConfig();
    }
}
