/*
 * Parameters of a write-with-AI session, held by WriteWithAiArgs; compared and hashed by identity.
 */
package app.messaging;

public final class WriteWithAiParams {
}
