/*
 * The edit state of a media editor: None, a media item or an onboarding prompt; each compares by value.
 */
package app.messaging;

public abstract class EditStateBase {
}
