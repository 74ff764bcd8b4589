/*
 * ListSource12 made of three strings, title, subtitle and footer, with value equality over all
 * three and no list field.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TripleTextListContent extends DataClassSuper implements ListSource12 {
    public String footer;
    public String subtitle;
    public String title;

    public TripleTextListContent() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TripleTextListContent) {
                TripleTextListContent tripleTextListContent = (TripleTextListContent) obj;
                // Strings are compared in the order title, subtitle, footer.
                if (Preconditions2.areEqual((Object) this.title, (Object) tripleTextListContent.title) && Preconditions2.areEqual((Object) this.subtitle, (Object) tripleTextListContent.subtitle) && Preconditions2.areEqual((Object) this.footer, (Object) tripleTextListContent.footer)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The title and subtitle hashes are summed and multiplied by 31, and that seed goes to
        // hashWithSeed with footer. For a title hash of 2 and a subtitle hash of 3, the seed is (3
        // + 2) * 31 = 155.
        return MessagingHelpers2.hashWithSeed(this.footer, (MiscUtils.hashCodeOrZero(this.subtitle) + CoroutineUtils.hashCodeOf(this.title)) * 31);
    }
}
