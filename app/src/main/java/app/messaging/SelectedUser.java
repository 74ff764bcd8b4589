/*
 * The user that a ProfileMention names.
 */
package app.messaging;

public class SelectedUser {
}
