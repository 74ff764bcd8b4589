/*
 * What every request builder of a thread list section is (PromptRequestBuilder).
 */
package app.messaging;

public interface RequestBuilderBase {
}
