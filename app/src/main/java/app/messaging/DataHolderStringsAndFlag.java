/*
 * Value holder of two strings and a boolean with value-based equality: equals compares both
 * strings and then the flag, and hashCode mixes the same three fields, so equal instances hash
 * alike.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class DataHolderStringsAndFlag extends DataClassSuper {
    public String stringField00;
    public String stringField01;
    public boolean flag;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DataHolderStringsAndFlag) {
                DataHolderStringsAndFlag dataHolderStringsAndFlag = (DataHolderStringsAndFlag) obj;
                if (Preconditions2.areEqual(this.stringField00, dataHolderStringsAndFlag.stringField00)) {
                    if (Preconditions2.areEqual(this.stringField01, dataHolderStringsAndFlag.stringField01)) {
                        if (this.flag == dataHolderStringsAndFlag.flag) {
                            return true;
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
        // Uses the usual 31-multiplier accumulation, (h(stringField00) * 31 + h(stringField01)) *
        // 31, and BooleanHashHelper then folds the flag into that running value; any new field
        // must join both equals and this hash.
        int i = (MiscUtils.hashCodeOrZero(this.stringField00) * 31 + ArgChecks.safeHash(this.stringField01)) * 31;
        return BooleanHashHelper.toBooleanFlag(this.flag, i);
    }

    public DataHolderStringsAndFlag() {
        super(0);
    }
}
