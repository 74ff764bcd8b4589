/*
 * Bundles a DetailsState, an ActionList2 and a primitive flag. equals compares the two objects
 * through Preconditions2.areEqual and the flag with !=, and hashCode chains all three in the same
 * order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ConfigResultRecord extends DataClassSuper {

    public DetailsState detailsState;
    public ActionList2 actionList;
    public boolean flag;

    public ConfigResultRecord() {
        super(0);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConfigResultRecord)) return false;
        ConfigResultRecord that = (ConfigResultRecord) o;
        if (!Preconditions2.areEqual(detailsState, that.detailsState)) return false;
        if (!Preconditions2.areEqual(actionList, that.actionList)) return false;
        if (this.flag != that.flag) return false;
        return true;
    }

    @Override public int hashCode() {
        // The details hash is multiplied by 31 and then passed as the seed for actionList. The
        // flag is folded into that running value last, so each step depends on the ones before it.
        int hash = StringFormatter3.objectHash(detailsState) * 31;
        hash = StringFormatter3.seededHash(actionList, hash);
        return BooleanHashHelper.hashBoolean(flag, hash);
    }
}
