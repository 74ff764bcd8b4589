/*
 * Declares group_fbid and participant_fbid columns, both plain INTEGER, so either may hold NULL.
 */
package app.messaging;

public abstract class GroupParticipantColumns {
    public static final ColumnSpec2 groupFbidColumn = RectFactory.columnSpec("group_fbid", "INTEGER");
    public static final ColumnSpec2 participantFbidColumn = RectFactory.columnSpec("participant_fbid", "INTEGER");
}
