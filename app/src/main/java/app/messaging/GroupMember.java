package app.messaging;

/**
 * A GraphQL node for a group member: name, subtitle, id and a reference to the member's uri.
 */
public interface GroupMember extends GraphQlNodeMarker {
    String getName();

    String getSubtitle();

    String getId();

    MemberUri getReference();
}
