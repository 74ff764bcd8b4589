/*
 * Records an eligibility flag together with a default mode object, and both take part in equals,
 * hashCode and toString.
 */
package app.messaging;

/**
 * Mode selector state.
 */
public final class ModeSelectorState {
    public boolean isEligible;
    public SelectorMode defaultMode;

    @Override public String toString() { return ToStringHelper.appendLast(defaultMode, ", defaultMode=", ProviderFactory.builderWith("ModeSelectorState(isEligible=", isEligible)); }
    @Override public int hashCode() {
        return BooleanHashHelper.leadingBooleanHash(isEligible) + CoroutineUtils.hashOf(defaultMode);
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ModeSelectorState)) return false;
        ModeSelectorState that = (ModeSelectorState) o;
        // The boolean is checked first with a plain comparison, and defaultMode is compared only
        // when the flags agree.
        if (this.isEligible != that.isEligible) return false;
        if (!Preconditions2.areEqual(this.defaultMode, that.defaultMode)) return false;
        return true;
    }
}
