/*
 * Badge node whose labels, id, name and description getters all return null unless an implementer
 * overrides them.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ProfileBadgeModel extends GraphQlNodeMarker {
    default ImmutableList getLabels() {
        return null;
    }

    default String getId() {
        return null;
    }

    default String getName() {
        return null;
    }

    default String getDescription() {
        return null;
    }
}
