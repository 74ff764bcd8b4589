/*
 * ListSource12 with a title, a subtitle and an entries list. Equality checks all three and only
 * against this exact class, so TitledListContentAlt or TitledListContentB with identical fields
 * never match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class TitledListContent extends DataClassSuper implements ListSource12 {
    public List entries;
    public String subtitle;
    public String title;

    public TitledListContent() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TitledListContent) {
                TitledListContent titledListContent = (TitledListContent) obj;
                if (Preconditions2.areEqual((Object) this.title, (Object) titledListContent.title) && Preconditions2.areEqual((Object) this.subtitle, (Object) titledListContent.subtitle) && Preconditions2.areEqual((Object) this.entries, (Object) titledListContent.entries)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // If hashCodeOrZero(subtitle) is 5 and hashCodeOf(title) is 7, the seed is (5 + 7) * 31 =
        // 372, which combineListHash then joins with entries.
        return CoroutineUtils.combineListHash(this.entries, (MiscUtils.hashCodeOrZero(this.subtitle) + CoroutineUtils.hashCodeOf(this.title)) * 31);
    }
}
