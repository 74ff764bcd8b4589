/*
 * The source that a prompt request (PromptSourceRequest, PromptTargetRequest) pairs with its
 * MediaPickListener target.
 */
package app.messaging;

public interface PromptTarget {
}
