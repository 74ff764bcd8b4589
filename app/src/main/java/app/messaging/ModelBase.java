/*
 * The common parent of the model interfaces that add no members of their own (GroupInfoModel,
 * GroupMemberModel, CombinedCallbacks); they only name it.
 */
package app.messaging;

public interface ModelBase {
}
