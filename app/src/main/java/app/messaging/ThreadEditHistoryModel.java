/*
 * The model of a thread's message edit history feature, as SessionEventHolder pairs it with a
 * session. Its members come with the callers that use them.
 */
package app.messaging;

public class ThreadEditHistoryModel {
}
