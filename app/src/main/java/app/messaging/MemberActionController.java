/*
 * Runs the actions on a group member; MemberActionControllerHolder keeps one as given.
 */
package app.messaging;

public class MemberActionController {
}
