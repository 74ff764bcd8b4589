/*
 * The pause state of a thread that a sync delta (SetPauseStateDelta) carries. Its members come
 * with the callers that use them.
 */
package app.messaging;

public class PauseStateEntry {
}
