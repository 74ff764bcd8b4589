/*
 * Maps a trigger type to the respond-sheet user source it stands for, or to NA.
 */
package app.messaging;

public abstract class RespondSheetMapper {
    public static final UserSource mapToRespondSheet(TriggerType triggerType) {
        // The mapping follows enum ordinals 15, 19, 56 and 57, so reordering TriggerType changes
        // the results; every other ordinal gives NA.
        switch (triggerType.ordinal()) {
            case 15:
                return UserSource.GROUP_MEMBERS_RESPOND_SHEET;
            case 19:
                return UserSource.IMMERSIVE_PROFILE_RESPOND_SHEET;
            case 56:
                return UserSource.THREAD_VIEW_RESPOND_SHEET;
            case 57:
                return UserSource.THREAD_VIEW_DETAILS_RESPOND_SHEET;
            default:
                return UserSource.NA;
        }
    }
}
