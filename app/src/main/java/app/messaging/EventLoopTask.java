/*
 * A task queued on an event loop: a Runnable that the loop runs when its turn comes. A task
 * describes itself with its class and identity, and a subclass adds what it runs.
 */
package app.messaging;

public abstract class EventLoopTask implements Runnable {
}
