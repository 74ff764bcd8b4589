/*
 * Tab value identified only by its title, which drives equals, hashCode and toString. title must
 * be non-null before hashing.
 */
package app.messaging;

public final class AiTab {
    public String title;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AiTab)) {
                return false;
            }
            if (!Preconditions2.areEqual(this.title, ((AiTab) obj).title)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public String toString() {
        return CoroutineUtils.formatField("MetaAITab(title=", this.title);
    }
}
