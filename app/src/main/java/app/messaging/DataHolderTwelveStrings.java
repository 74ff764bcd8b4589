/*
 * Value object of twelve string fields, marked with Marker49, whose equals and hashCode both cover
 * every field, so equal instances hash alike. Comparison and hashing walk the fields in the same
 * fixed order rather than numeric order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class DataHolderTwelveStrings extends DataClassSuper implements Marker49 {
    public String stringField00;
    public String stringField01;
    public String stringField02;
    public String stringField03;
    public String stringField04;
    public String stringField05;
    public String stringField06;
    public String stringField07;
    public String stringField08;
    public String stringField09;
    public String stringField10;
    public String stringField11;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DataHolderTwelveStrings) {
                DataHolderTwelveStrings dataHolderTwelveStrings = (DataHolderTwelveStrings) obj;
                // The order is 07, 00, 09, 03, 11, 05, 10, 04, 01, 08, 02, 06. The first
                // mismatching field ends the chain and falls through to return false. True is
                // reached only when all twelve match.
                if (Preconditions2.areEqual(this.stringField07, dataHolderTwelveStrings.stringField07)) {
                    if (Preconditions2.areEqual(this.stringField00, dataHolderTwelveStrings.stringField00)) {
                        if (Preconditions2.areEqual(this.stringField09, dataHolderTwelveStrings.stringField09)) {
                            if (Preconditions2.areEqual(this.stringField03, dataHolderTwelveStrings.stringField03)) {
                                if (Preconditions2.areEqual(this.stringField11, dataHolderTwelveStrings.stringField11)) {
                                    if (Preconditions2.areEqual(this.stringField05, dataHolderTwelveStrings.stringField05)) {
                                        if (Preconditions2.areEqual(this.stringField10, dataHolderTwelveStrings.stringField10)) {
                                            if (Preconditions2.areEqual(this.stringField04, dataHolderTwelveStrings.stringField04)) {
                                                if (Preconditions2.areEqual(this.stringField01, dataHolderTwelveStrings.stringField01)) {
                                                    if (Preconditions2.areEqual(this.stringField08, dataHolderTwelveStrings.stringField08)) {
                                                        if (Preconditions2.areEqual(this.stringField02, dataHolderTwelveStrings.stringField02)) {
                                                            if (Preconditions2.areEqual(this.stringField06, dataHolderTwelveStrings.stringField06)) {
                                                                return true;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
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
        // The running hash is seeded from stringField07, the first field equals checks, and
        // StringFormatter3.combineHash then merges stringField00 into that seed.
        int i = CoroutineUtils.seedHash(this.stringField07);
        // Each further field is added after multiplying the running value by 31, in the same order
        // as equals. With a seed s and next hashes a and b, the value grows as (s' + a) * 31 + b,
        // where s' is the combined seed. Integer overflow simply wraps. Adding or reordering
        // fields means editing equals and this expression together, so that equal objects keep
        // equal hashes.
        return (((((((((StringFormatter3.combineHash(this.stringField00, i) + MiscUtils.hashCodeOrZero(this.stringField09)) * 31
                + MiscUtils.hashCodeOrZero(this.stringField03)) * 31 + MiscUtils.hashCodeOrZero(this.stringField11)) * 31
                + MiscUtils.hashCodeOrZero(this.stringField05)) * 31 + MiscUtils.hashCodeOrZero(this.stringField10)) * 31
                + MiscUtils.hashCodeOrZero(this.stringField04)) * 31 + MiscUtils.hashCodeOrZero(this.stringField01)) * 31
                + MiscUtils.hashCodeOrZero(this.stringField08)) * 31 + MiscUtils.hashCodeOrZero(this.stringField02)) * 31
                + ArgChecks.safeHash(this.stringField06);
    }

    public DataHolderTwelveStrings() {
        super(0);
    }
}
