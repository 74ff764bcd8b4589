/*
 * Value object for consent parameters, with seven string fields. Equality compares all seven, then
 * defers the final answer to Preconditions2.isValid(). The hash mixes the same seven fields, so
 * objects equal on every field hash the same. toString prints under the label StoreConsentParams
 * and ends with a consentSource entry that is always null.
 */
package app.messaging;

public final class ConsentEntry {
    public String detail;
    public String entryPoint;
    public String impressionState;
    public String nuxType;
    public String text;
    public String viewController;
    public String viewMetadata;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ConsentEntry) {
                ConsentEntry other1 = (ConsentEntry) other;
                // Fields are compared in order, and the first mismatch makes the method return
                // false.
                if (Preconditions2.areEqual(this.entryPoint, other1.entryPoint)) {
                    if (Preconditions2.areEqual(this.nuxType, other1.nuxType)) {
                        if (Preconditions2.areEqual(this.impressionState, other1.impressionState)) {
                            if (Preconditions2.areEqual(this.viewController, other1.viewController)) {
                                if (Preconditions2.areEqual(this.text, other1.text)) {
                                    if (Preconditions2.areEqual(this.detail, other1.detail)) {
                                        if (Preconditions2.areEqual(this.viewMetadata, other1.viewMetadata)) {
                                            return Preconditions2.isValid();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The first six fields go through ArgChecks.mixHash, viewMetadata is added last, and the
        // sum is multiplied by 31.
        int hash = CoroutineUtils.hashOf(this.entryPoint);
        hash = ArgChecks.mixHash(this.nuxType, hash);
        hash = ArgChecks.mixHash(this.impressionState, hash);
        hash = ArgChecks.mixHash(this.viewController, hash);
        hash = ArgChecks.mixHash(this.text, hash);
        return (ArgChecks.mixHash(this.detail, hash) + BooleanHelper.hashCodeOrZero(this.viewMetadata)) * 31;
    }

    @Override
    public String toString() {
        // The label before detail comes from StringTable11 rather than a literal, and the null
        // passed first becomes the consentSource value.
        return BooleanHelper.appendPair(", consentSource=", null,
                StringBuilders.newBuilder("StoreConsentParams(entryPoint=", this.entryPoint).append(", nuxType=").append(this.nuxType)
                .append(", impressionState=").append(this.impressionState).append(", viewController=").append(this.viewController)
                .append(", text=").append(this.text).append(StringTable11.getString(430)).append(this.detail)
                .append(", viewMetadata=").append(this.viewMetadata));
    }
}
