package app.messaging;

/**
 * Group member type that adds no members to ModelBase.
 */
public interface GroupMemberModel extends ModelBase {
}
