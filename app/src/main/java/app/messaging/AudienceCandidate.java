/*
 * Every member but getCount and hasCount has a default that answers null, or false for the two
 * flags, so an implementer overrides only the fields its model carries and callers must expect
 * null lists and text.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/** A node that can be picked as a post's audience, as the audience edges hand it out through getCandidate(). */
public interface AudienceCandidate {
    default String getTitle() {
        return null;
    }

    default String getName() {
        return null;
    }

    default String getDescription() {
        return null;
    }

    default InfoHolder3 getInfo() {
        return null;
    }

    /**
     * getKind and getPrivacy both give an AudienceType3.
     */
    default AudienceType3 getKind() {
        return null;
    }

    default AudienceType3 getPrivacy() {
        return null;
    }

    default SourceNode7 getSource() {
        return null;
    }

    default String getCaption() {
        return null;
    }

    /**
     * Abstract, with hasCount: no default covers them.
     */
    int getCount();

    default ImmutableList getLabels() {
        return null;
    }

    boolean hasCount();

    default boolean isPublished() {
        return false;
    }

    default boolean isExpanded() {
        return false;
    }

    default ImmutableList getSubItems() {
        return null;
    }

    default String getSummary() {
        return null;
    }
}
