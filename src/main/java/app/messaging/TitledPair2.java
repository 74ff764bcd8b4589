/*
 * Holds a title and a subtitle; equality requires both to match, and the hash starts from the
 * title and then takes in the subtitle.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TitledPair2 extends DataClassSuper {
    public String subtitle;
    public String title;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TitledPair2) {
                TitledPair2 titledPair2 = (TitledPair2) other;
                // The title is compared first, so a differing title returns false before subtitle
                // is examined.
                if (Preconditions2.areEqual(this.title, titledPair2.title) && Preconditions2.areEqual(this.subtitle, titledPair2.subtitle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds with the title's hash, then lets MessagingHelpers2.hashWithSeed fold in subtitle,
        // so swapping title and subtitle gives an unequal object whose hash usually changes as
        // well.
        int titleHash = CoroutineUtils.startStringHash(this.title);
        return MessagingHelpers2.hashWithSeed(this.subtitle, titleHash);
    }

    public TitledPair2() {
        super(0);
    }
}
