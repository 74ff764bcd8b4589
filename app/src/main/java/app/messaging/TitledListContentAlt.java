/*
 * ListSource12 carrying title, subtitle and entries in the same layout as TitledListContent. It is
 * equal only to other TitledListContentAlt instances because equals tests this exact class.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class TitledListContentAlt extends DataClassSuper implements ListSource12 {
    public List entries;
    public String subtitle;
    public String title;

    public TitledListContentAlt() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TitledListContentAlt) {
                TitledListContentAlt titledListContentAlt = (TitledListContentAlt) obj;
                // title, then subtitle, then entries are compared, stopping at the first mismatch.
                if (Preconditions2.areEqual((Object) this.title, (Object) titledListContentAlt.title) && Preconditions2.areEqual((Object) this.subtitle, (Object) titledListContentAlt.subtitle) && Preconditions2.areEqual((Object) this.entries, (Object) titledListContentAlt.entries)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The title and subtitle hashes are summed and multiplied by 31 to form the seed that
        // combineListHash mixes with entries.
        return CoroutineUtils.combineListHash(this.entries, (MiscUtils.hashCodeOrZero(this.subtitle) + CoroutineUtils.hashCodeOf(this.title)) * 31);
    }
}
