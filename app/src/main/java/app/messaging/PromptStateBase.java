/*
 * The prompt state of the canvas (none, onboarding, create, edit); each is a subclass.
 */
package app.messaging;

public abstract class PromptStateBase {
}
