/*
 * ListSource12 holding title, subtitle and entries, structured like TitledListContent but a
 * distinct type that never equals it.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class TitledListContentB extends DataClassSuper implements ListSource12 {
    public List entries;
    public String subtitle;
    public String title;

    public TitledListContentB() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TitledListContentB) {
                TitledListContentB titledListContentB = (TitledListContentB) obj;
                // All three fields must match; entries is compared last, after the two strings.
                if (Preconditions2.areEqual((Object) this.title, (Object) titledListContentB.title) && Preconditions2.areEqual((Object) this.subtitle, (Object) titledListContentB.subtitle) && Preconditions2.areEqual((Object) this.entries, (Object) titledListContentB.entries)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // If hashCodeOrZero(subtitle) is 0 and hashCodeOf(title) is 1, the seed is (0 + 1) * 31 =
        // 31 before combineListHash folds in entries.
        return CoroutineUtils.combineListHash(this.entries, (MiscUtils.hashCodeOrZero(this.subtitle) + CoroutineUtils.hashCodeOf(this.title)) * 31);
    }
}
