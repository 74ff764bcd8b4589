/*
 * Reads a playing call's media on a timer, as a CallReaderWrapper or an OrchestratorHost holds it.
 * Held as it is handed on.
 */
package app.messaging;

public class CallReader {
}
