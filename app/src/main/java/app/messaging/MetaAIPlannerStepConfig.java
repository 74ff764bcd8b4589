/*
 * Mutable planner step config: transition duration in ms (350 by default), whether single-step
 * mode shows learn more (true by default) and single-step content padding in dp (16 by default).
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class MetaAIPlannerStepConfig {
    public int transitionDurationMs;
    public boolean showLearnMoreInSingleStep;
    public int singleStepContentPaddingDp;

    public boolean equals(Object obj) {
        if (this != obj) {
            // Besides the three fields, equality also requires Preconditions2.matchesDefaults(),
            // which takes nothing from either instance.
            return (obj instanceof MetaAIPlannerStepConfig) && this.transitionDurationMs == ((MetaAIPlannerStepConfig) obj).transitionDurationMs && this.showLearnMoreInSingleStep == ((MetaAIPlannerStepConfig) obj).showLearnMoreInSingleStep && Preconditions2.matchesDefaults() && this.singleStepContentPaddingDp == ((MetaAIPlannerStepConfig) obj).singleStepContentPaddingDp;
        }
        return true;
    }

    public MetaAIPlannerStepConfig() {
        this.transitionDurationMs = 350;
        this.showLearnMoreInSingleStep = true;
        this.singleStepContentPaddingDp = 16;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public int hashCode() {
        int i = this.transitionDurationMs * 31;
        // With defaults, 350*31 = 10850; the flag is combined into that, the result is scaled by
        // 31, and then 16 is added.
        return (BooleanHashHelper.combineBooleanAlt(this.showLearnMoreInSingleStep, i) * 31) + this.singleStepContentPaddingDp;
    }

    public String toString() {
        int i = this.transitionDurationMs;
        boolean z = this.showLearnMoreInSingleStep;
        int i2 = this.singleStepContentPaddingDp;
        // learnMoreUri has no field and always prints as null, because StringBuilder.append of a
        // null String writes null.
        return BundleReader.appendIntField(", singleStepContentPaddingDp=",
                CollectionFactory.startBuilderInt(i, "MetaAIPlannerStepConfig(transitionDurationMs=").append(", showLearnMoreInSingleStep=")
                .append(z).append(", learnMoreUri=").append((String) null), i2);
    }

    /**
     * Ignores its argument; the fields stay 0, false and 0 instead of 350, true and 16.
     */
    public MetaAIPlannerStepConfig(int i) {
    }
}
