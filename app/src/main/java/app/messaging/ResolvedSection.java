/*
 * Immutable result pairing a resolved component with the number of sections it used and whether it
 * has an indicator. All three fields decide equality and hashing.
 */
package app.messaging;

public final class ResolvedSection {
    public final Component2 component;
    public final boolean hasIndicator;
    public final int sectionsConsumed;

    /**
     * Argument order is component, count, then flag, matching sectionsConsumed and hasIndicator.
     */
    public ResolvedSection(Component2 component, int i, boolean z) {
        this.component = component;
        this.sectionsConsumed = i;
        this.hasIndicator = z;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ResolvedSection) && Preconditions2.areEqual(this.component, ((ResolvedSection) obj).component) && this.sectionsConsumed == ((ResolvedSection) obj).sectionsConsumed && this.hasIndicator == ((ResolvedSection) obj).hasIndicator;
        }
        return true;
    }

    public int hashCode() {
        // The hash is ((component hash*31)+sectionsConsumed)*31 before the flag is combined in.
        // For example, a component hash of 1 and 2 sections gives (31+2)*31 = 1023.
        int i = ((StringFormatter3.nullSafeHash(this.component) * 31) + this.sectionsConsumed) * 31;
        return BooleanHashHelper.combineBoolean(this.hasIndicator, i);
    }

    public String toString() {
        Component2 component2 = this.component;
        int i = this.sectionsConsumed;
        boolean z = this.hasIndicator;
        return BooleanStringHelper.appendBooleanField(", hasIndicator=",
                CollectionFactory.startBuilderWith(component2, "ResolvedSection(component=").append(", sectionsConsumed=").append(i), z);
    }
}
