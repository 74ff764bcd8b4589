/*
 * Keeps the IgCrossPostEligibility passed to the constructor in a final field.
 */
package app.messaging;

public final class IgCrossPostEligibilityHolder {
    public final IgCrossPostEligibility eligibility;

    public IgCrossPostEligibilityHolder(IgCrossPostEligibility eligibility) {
        this.eligibility = eligibility;
    }
}
