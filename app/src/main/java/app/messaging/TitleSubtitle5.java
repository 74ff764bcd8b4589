/*
 * Holder for a title and subtitle; two holders are equal when both strings match, and the hash
 * adds one hash per field.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TitleSubtitle5 extends DataClassSuper {
    public String subtitle;
    public String title;

    public TitleSubtitle5() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true; otherwise the other must be a TitleSubtitle whose title and then
        // subtitle both match through areEqual.
        if (this != obj) {
            if (!(obj instanceof TitleSubtitle5)) {
                return false;
            }
            TitleSubtitle5 titleSubtitle = (TitleSubtitle5) obj;
            if (!Preconditions2.areEqual(this.title, titleSubtitle.title)) {
                return false;
            }
            if (!Preconditions2.areEqual(this.subtitle, titleSubtitle.subtitle)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Adds the title and subtitle hashes, so holders with equal strings get equal sums.
        return CoroutineUtils.hashOf(this.title) + CoroutineUtils.hashOf(this.subtitle);
    }
}
