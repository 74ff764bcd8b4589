/*
 * Holds four column-name strings in one array constant; Kotlin's Deprecated annotation marks the
 * interface.
 */
package app.messaging;

@kotlin.Deprecated(message = "")
public interface ColumnNames {
    public static final String[] COLUMNS = {"thread_key", "game_data", "room_associated_group_can_viewer_create_chats", "room_associated_group_rooms_count"};
}
