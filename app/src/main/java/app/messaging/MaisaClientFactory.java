/*
 * The session's service that makes the client fetching what a thread's assistant is generating:
 * create names the client and says whether it is enabled for the thread.
 */
package app.messaging;

public interface MaisaClientFactory {
    ThreadSummary3 create(String name, boolean enabled);
}
