/*
 * The content of a prompt (a consent prompt, an opt-in prompt, a math section), as its views and
 * view models hold it.
 */
package app.messaging;

public interface PromptModel {
}
