/*
 * The component for a user action; UserActionComponentHolder keeps one as given.
 */
package app.messaging;

public class UserActionComponent {
}
