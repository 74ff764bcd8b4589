/*
 * Pairs an optional title with a list of entries and exposes one shared DEFAULT that has no title
 * and the EmptyList.INSTANCE list.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import redex.$StoreFenceHelper;

import kotlin.collections.EmptyList;

public final class TitledList3 extends DataClassSuper {
    public static final TitledList3 DEFAULT;
    public String title;
    public List entries;

    static {
        // DEFAULT is built once, at class initialization. Its fields are public and non-final, so
        // a write to them is seen by every holder of DEFAULT.
        TitledList3 list = new TitledList3();
        list.title = null;
        list.entries = EmptyList.INSTANCE;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        DEFAULT = list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TitledList3)) return false;
        TitledList3 that = (TitledList3) other;
        return Preconditions2.areEqual(this.title, that.title)
            && Preconditions2.areEqual(this.entries, that.entries);
    }

    @Override
    public int hashCode() {
        // The title is hashed first and multiplied by 31 before the entries are mixed in.
        int result = MiscUtils.hashCodeOrZero(title) * 31;
        return CoroutineUtils.finish(entries, result);
    }

    public TitledList3() {
        super(0);
    }

}
