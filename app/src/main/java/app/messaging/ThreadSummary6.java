package app.messaging;

/**
 * A thread's notice summary, as UserFlowTrace keeps it.
 */
public class ThreadSummary6 {
}
