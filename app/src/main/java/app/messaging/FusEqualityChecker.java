/*
 * Compares two FusData values field by field and stops at the first mismatch. Name, uri, label,
 * tag and extra go through Preconditions2.areEqual, and the two flags are compared with ==.
 */
package app.messaging;

public abstract class FusEqualityChecker {
    public static final boolean areFusEqual(FusData fus1, FusData fus2) {
        return Preconditions2.areEqual(fus1.name, fus2.name) && Preconditions2.areEqual(fus1.uri, fus2.uri) && Preconditions2.areEqual(fus1.label, fus2.label) && fus1.flagA == fus2.flagA && fus1.flagB == fus2.flagB && Preconditions2.areEqual(fus1.tag, fus2.tag) && Preconditions2.areEqual(fus1.extra, fus2.extra);
    }
}
