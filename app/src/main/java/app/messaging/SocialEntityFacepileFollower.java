/*
 * Holds a profile picture url and a username, and both strings take part in equality, hashing and
 * the printed form, url first.
 */
package app.messaging;

public final class SocialEntityFacepileFollower {
    public String profilePictureUrl;
    public String username;

    @Override public String toString() {
        return PairFormatter.formatPair("SocialEntityFacepileFollower(profilePictureUrl=", profilePictureUrl,
                ", username=", username);
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SocialEntityFacepileFollower)) return false;
        SocialEntityFacepileFollower that = (SocialEntityFacepileFollower) o;
        if (!Preconditions2.areEqual(this.profilePictureUrl, that.profilePictureUrl)) return false;
        if (!Preconditions2.areEqual(this.username, that.username)) return false;
        return true;
    }
    @Override public int hashCode() {
        // The picture url hash is multiplied by 31 up front and the username is folded onto it, so
        // swapping the two values changes the hash unless both hash alike.
        int i = MiscUtils.hashCodeOrZero(profilePictureUrl) * 31;
        return StringHashes.addSafeHash(username, i);
    }
}
