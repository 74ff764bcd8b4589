/*
 * Holds a facepile's display text, a list of followers and a total count, with equality, a hash
 * and a string over all three.
 */
package app.messaging;

import java.util.List;

public final class SocialEntityFacepile {
    public String displayText;
    public List followers;
    /**
     * Stored apart from followers, so it can differ from the list's size; nothing here ties the
     * two together.
     */
    public int totalCount;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SocialEntityFacepile) {
                SocialEntityFacepile other = (SocialEntityFacepile) obj;
                if (Preconditions2.areEqual(displayText, other.displayText)
                        && Preconditions2.areEqual(followers, other.followers) && totalCount == other.totalCount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // totalCount is added last with no multiply, so two facepiles with the same text and
        // followers and counts of 5 and 6 hash exactly 1 apart.
        return StringFormatter3.mixHash(followers, MiscUtils.hashCodeOrZero(displayText) * 31) + totalCount;
    }

    @Override
    public final String toString() {
        String displayText = this.displayText;
        List followers = this.followers;
        int i = this.totalCount;
        StringBuilder f = CollectionFactory.startBuilder("SocialEntityFacepile(displayText=", displayText);
        f.append(", followers=");
        f.append(followers);
        return BundleReader.appendIntField(", totalCount=", f, i);
    }
}
