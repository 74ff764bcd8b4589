/*
 * The composer state that SessionThreadSourceGate holds as its loader, beside the thread cache
 * and key. Its members come with the callers that use them.
 */
package app.messaging;

public class ComposerState16 {
}
