/*
 * The row model of a session item row, which SessionItemFactory turns into a SessionItemComponent.
 * Only the type is used so far; its id, content and members come with the files that read them.
 */
package app.messaging;

public abstract class SessionItemModel implements RowComponent {
}
