/*
 * The logging context of a thread's AI prompt sheet (a view model's streamConfig), from which its
 * analytics events are made and sent.
 */
package app.messaging;

public class ThreadContext3 {
}
