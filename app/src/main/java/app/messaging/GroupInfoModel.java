package app.messaging;

/**
 * Group info type that adds no members to ModelBase.
 */
public interface GroupInfoModel extends ModelBase {
}
