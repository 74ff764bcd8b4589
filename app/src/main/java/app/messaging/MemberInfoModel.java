package app.messaging;

/**
 * A GraphQL node with: member.
 */
public interface MemberInfoModel extends GraphQlNodeMarker {
    MemberModel getMember();
}
