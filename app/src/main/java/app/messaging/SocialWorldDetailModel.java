/*
 * The detail of a social world: its name, description, location, kind, start and end times,
 * owner's name, visibility and owner.
 */
package app.messaging;

public interface SocialWorldDetailModel {
    String getName();

    String getDescription();

    String getLocation();

    PageKindEnum getKind();

    String getStartTime();

    String getEndTime();

    String getOwnerName();

    String getVisibility();

    WorldOwnerModel getOwner();
}
