/*
 * What the start asks of the application about its own process.
 */
package app.messaging;

public interface ProcessInfoProvider {

    /** True where this process must keep its main message queue unwrapped. */
    boolean isMessageQueueWrappingDisabled();
}
