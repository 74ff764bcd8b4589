/*
 * A feed unit as the tree models give it: its coordinates, flags, status and mode, owner, label,
 * entries, description, settings, subtitle, metadata and version. Each implementer gives the
 * members it reads; the others stay empty.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface FeedUnitModel2 {
    default AttachmentModel3 getPrimaryCoordinate() {
        return null;
    }

    default CoordinateHolder2 getSecondaryCoordinate() {
        return null;
    }

    default ImmutableList getFlagList() {
        return null;
    }

    default KindEnum3 getStatus() {
        return null;
    }

    default KindEnum3 getMode() {
        return null;
    }

    default OwnerHolder3 getOwner() {
        return null;
    }

    default String getLabel() {
        return null;
    }

    default ImmutableList getEntryList() {
        return null;
    }

    default String getDescription() {
        return null;
    }

    default CountNodeType getSettings() {
        return null;
    }

    default String getSubtitle() {
        return null;
    }

    default AuthorModel getMetadata() {
        return null;
    }

    default boolean hasVersion() {
        return false;
    }

    default int getVersion() {
        return 0;
    }
}
