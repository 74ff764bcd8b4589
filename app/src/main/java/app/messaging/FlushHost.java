/*
 * Holds the client that FlushTask3 flushes when it runs.
 */
package app.messaging;

public class FlushHost {
    public Flushable client;
}
