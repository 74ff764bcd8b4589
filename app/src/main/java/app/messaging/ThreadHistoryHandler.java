/*
 * Handles the thread history button of an AI bot thread; AIThreadHistory keeps it beside the
 * thread key and calls no members of it.
 */
package app.messaging;

public interface ThreadHistoryHandler {
}
