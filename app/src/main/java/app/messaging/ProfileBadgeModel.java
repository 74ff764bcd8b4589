package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Declares no members; it only marks a GraphQlNodeMarker subtype.
 */
public interface ProfileBadgeModel extends GraphQlNodeMarker {
    default ImmutableList getLabels() {
        return null;
    }
}
