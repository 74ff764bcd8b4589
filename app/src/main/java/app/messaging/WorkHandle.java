/*
 * The running work that a coroutine state (ChatState, ActionState7, DialWindowState, …) keeps
 * beside its other collaborators; they read no member of it.
 */
package app.messaging;

public interface WorkHandle {
}
