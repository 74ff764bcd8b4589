/*
 * The screens that teach a person about an AI bot in a thread; a session's action holders keep it
 * beside the session and the action to run.
 */
package app.messaging;

public class AiBotEducationUi {
}
