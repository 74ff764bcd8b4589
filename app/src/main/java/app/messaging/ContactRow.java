/*
 * A row holds nineteen final columns set once by its constructor. Both equals and hashCode read
 * that same set of columns, so two equal rows always hash alike. That lets rows be compared and
 * used as keys of sets or maps. A column added here must be added to the constructor, equals and
 * hashCode together, or equal rows could hash differently.
 */
package app.messaging;

import java.util.Objects;

/**
 * One row of the contacts table as the contact searches read it: the names and search terms, the
 * profile picture urls and their expiry, the profile, actor and thread kinds, the uid, the
 * relationship score and the four flags. Two rows are equal when every column is.
 */
public final class ContactRow {
    /**
     * Any of these strings may be null; equals compares them with Objects.equals, so two rows
     * whose name is null in both count as matching on that column.
     */
    public final String firstName;
    public final String lastName;
    public final String displayName;
    public final String secondaryName;
    public final String username;
    public final String normalizedSearchTerms;
    public final String profilePictureUrl;
    public final String profilePictureFallbackUrl;
    public final String profileType;
    public final String actorType;
    public final String threadIdentifier;
    public final int threadType;
    public final long uid;
    /**
     * This expiry is compared in equals like every other column, so two rows for the same uid
     * whose picture expiry differs are unequal rows.
     */
    public final long profilePictureUrlExpirationTimestampMs;
    public final long relationshipScore;
    public final boolean isBot;
    public final boolean isCutover;
    public final boolean isDefaultE2ee;
    public final boolean isVerified;

    /**
     * The parameters are positional, with runs of the same type: eleven Strings, then three longs
     * (uid, expiry, relationship score) and four booleans. Swapping two neighbours in a call still
     * compiles and silently fills the wrong column.
     */
    public ContactRow(String firstName, String lastName, String displayName, String secondaryName, String username,
            String normalizedSearchTerms, String profilePictureUrl, String profilePictureFallbackUrl, String profileType,
            String actorType, String threadIdentifier, int threadType, long uid, long profilePictureUrlExpirationTimestampMs,
            long relationshipScore, boolean isBot, boolean isCutover, boolean isDefaultE2ee, boolean isVerified) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.displayName = displayName;
        this.secondaryName = secondaryName;
        this.username = username;
        this.normalizedSearchTerms = normalizedSearchTerms;
        this.profilePictureUrl = profilePictureUrl;
        this.profilePictureFallbackUrl = profilePictureFallbackUrl;
        this.profileType = profileType;
        this.actorType = actorType;
        this.threadIdentifier = threadIdentifier;
        this.threadType = threadType;
        this.uid = uid;
        this.profilePictureUrlExpirationTimestampMs = profilePictureUrlExpirationTimestampMs;
        this.relationshipScore = relationshipScore;
        this.isBot = isBot;
        this.isCutover = isCutover;
        this.isDefaultE2ee = isDefaultE2ee;
        this.isVerified = isVerified;
    }

    @Override
    public boolean equals(Object obj) {
        // A row always equals itself, and this identity check returns before any column is read.
        if (this == obj) return true;
        // instanceof is false for null, so equals(null) returns false here. Since the class is
        // final, no subclass can make the comparison lopsided.
        if (!(obj instanceof ContactRow)) return false;
        ContactRow other = (ContactRow) obj;
        // The primitive columns are compared with == before any string, and the && chain stops at
        // the first column that differs.
        return uid == other.uid
                && threadType == other.threadType
                && profilePictureUrlExpirationTimestampMs == other.profilePictureUrlExpirationTimestampMs
                && relationshipScore == other.relationshipScore
                && isBot == other.isBot
                && isCutover == other.isCutover
                && isDefaultE2ee == other.isDefaultE2ee
                && isVerified == other.isVerified
                && Objects.equals(firstName, other.firstName)
                && Objects.equals(lastName, other.lastName)
                && Objects.equals(displayName, other.displayName)
                && Objects.equals(secondaryName, other.secondaryName)
                && Objects.equals(username, other.username)
                && Objects.equals(normalizedSearchTerms, other.normalizedSearchTerms)
                && Objects.equals(profilePictureUrl, other.profilePictureUrl)
                && Objects.equals(profilePictureFallbackUrl, other.profilePictureFallbackUrl)
                && Objects.equals(profileType, other.profileType)
                && Objects.equals(actorType, other.actorType)
                && Objects.equals(threadIdentifier, other.threadIdentifier);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes all nineteen values into one array and hashes a null string as 0. The
        // values are the same ones equals reads, and they never change after construction, so a
        // row's hash stays fixed while it sits in a set or map.
        return Objects.hash(firstName, lastName, displayName, secondaryName, username, normalizedSearchTerms,
                profilePictureUrl, profilePictureFallbackUrl, profileType, actorType, threadIdentifier, threadType, uid,
                profilePictureUrlExpirationTimestampMs, relationshipScore, isBot, isCutover, isDefaultE2ee, isVerified);
    }
}
