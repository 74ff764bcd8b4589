/*
 * Runs the join of a call or group; JoinControllerHolder keeps one as given.
 */
package app.messaging;

public class JoinController {
}
