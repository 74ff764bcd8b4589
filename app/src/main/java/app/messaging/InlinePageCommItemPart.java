/*
 * Access node combining typed objects for access level, owner policy, visibility rule and audience
 * with an access note, share mode, restricted flag and id.
 */
package app.messaging;

public interface InlinePageCommItemPart extends GraphQlNodeMarker {
    BooleanSetter2 getAccessLevel();

    String getAccessNote();

    ProfileSource2 getOwnerPolicy();

    LinkSource2 getVisibilityRule();

    String getShareMode();

    ImageProvider3 getAudience();

    boolean isRestricted();

    String getId();
}
