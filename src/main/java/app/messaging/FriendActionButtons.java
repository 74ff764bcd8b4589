/*
 * Chooses a profile's two action buttons and the friend action for a relationship. buildActionPair
 * picks a primary and a secondary action, each tagged IntConstants.FIRST or SECOND, from the flag
 * z, the flag z2 and the relationship. For non-friends under z2 it asks getFriendAction with its
 * flag false.
 */
package app.messaging;

public abstract class FriendActionButtons {

    public static final ModelPairStateI buildActionPair(RelationshipStatus relationshipStatus, boolean z, boolean z2) {
        ModelRef3 modelRef3;
        ModelRef3 modelRef32;
        Integer num2;
        Preconditions2.checkNotNullAt(relationshipStatus, 0);
        // z overrides the relationship entirely: PROFILE becomes primary and ADD_TO_STORY
        // secondary.
        if (z) {
            modelRef3 = new ModelRef3(ActionKind.PROFILE, IntConstants.SECOND);
            modelRef32 = new ModelRef3(ActionKind.ADD_TO_STORY, IntConstants.FIRST);
        } else if (z2 && relationshipStatus != RelationshipStatus.ARE_FRIENDS) {
            FriendActionType friendAction = getFriendAction(relationshipStatus, false);
            ActionKind actionKind = friendAction != null ? friendAction.action : null;
            if (actionKind != null) {
                // CANCEL_REQUEST is tagged SECOND and every other friend action FIRST.
                if (actionKind == ActionKind.CANCEL_REQUEST) {
                    num2 = IntConstants.SECOND;
                } else {
                    num2 = IntConstants.FIRST;
                }
                modelRef3 = new ModelRef3(ActionKind.MESSAGE, IntConstants.SECOND);
                modelRef32 = new ModelRef3(actionKind, num2);
            } else {
                modelRef3 = null;
                modelRef32 = new ModelRef3(ActionKind.MESSAGE, IntConstants.SECOND);
            }
        } else {
            // Default path: ordinal 0 gets CALL plus MESSAGE, and every other known ordinal gets
            // only MESSAGE as secondary.
            switch (relationshipStatus.ordinal()) {
                case 0:
                    modelRef3 = new ModelRef3(ActionKind.CALL, IntConstants.SECOND);
                    modelRef32 = new ModelRef3(ActionKind.MESSAGE, IntConstants.FIRST);
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    modelRef3 = null;
                    modelRef32 = new ModelRef3(ActionKind.MESSAGE, IntConstants.FIRST);
                    break;
                default:
                    throw CoroutineErrors.unreachableError();
            }
        }
        ModelPairStateI modelPairStateI = new ModelPairStateI();
        modelPairStateI.primaryAction = modelRef3;
        modelPairStateI.secondaryAction = modelRef32;
        return modelPairStateI;
    }

    public static final FriendActionType getFriendAction(RelationshipStatus relationshipStatus, boolean z) {
        switch (IteratorUtil.ordinalOf(relationshipStatus)) {
            case 0:
                // z separates a close friend from an ordinary friend, and only for ordinal 0.
                if (z) {
                    return FriendActionType.CLOSE_FRIEND;
                }
                return FriendActionType.FRIENDS;
            case 1:
                return FriendActionType.ADD;
            case 2:
                return FriendActionType.RESPOND;
            case 3:
                return FriendActionType.REQUEST_SENT;
            case 4:
            case 5:
                return null;
            default:
                throw CoroutineErrors.unreachableError();
        }
    }
}
