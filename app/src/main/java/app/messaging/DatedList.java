/*
 * Immutable named list of entries with an optional date, compared on all three fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Date;
import java.util.List;

public final class DatedList extends DataClassSuper {

    public final String name;
    public final List entries;
    public final Date date;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DatedList) && Preconditions2.areEqual(this.name, ((DatedList) obj).name) && Preconditions2.areEqual(this.entries, ((DatedList) obj).entries) && Preconditions2.areEqual(this.date, ((DatedList) obj).date);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The name's hash seeds the entries combination, and the date's hash is added to the
        // result.
        return StringFormatter3.hashObject(this.date) + StringFormatter3.combineListHash(this.entries, CoroutineUtils.hashString(this.name));
    }

    /**
     * The arguments come in the order name, date, entries, which differs from field order. name
     * and entries are checked, but date is not.
     */
    public DatedList(String name, Date date, List entries) {
        super(0);
        Preconditions2.checkNotNullArgument(name);
        Preconditions2.checkNotNull(entries);
        this.name = name;
        this.entries = entries;
        // The caller's list and Date objects are stored directly, so later changes to them also
        // change this object's equality and hash.
        this.date = date;
    }
}
