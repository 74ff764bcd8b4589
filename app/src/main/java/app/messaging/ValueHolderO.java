/*
 * Default construction fetches the experiment config and clears flag; the int constructor leaves
 * every field at its default.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ValueHolderO {
    public int count;
    public boolean flag;
    public ExperimentConfig value;

    @NeverInline
    public ValueHolderO() {
        this.flag = false;
        this.value = MobileConfigProvider.getExperimentConfig();
    }

    public ValueHolderO(int i) {
    }
}
