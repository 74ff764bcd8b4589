/*
 * The state of a prompt (loading, not now, placeholder); each is a subclass.
 */
package app.messaging;

public abstract class PromptState {
}
