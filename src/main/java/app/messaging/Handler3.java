/*
 * Accepts a Callback4 instance and returns nothing to the caller.
 */
package app.messaging;

public interface Handler3 {
    void handle(Callback4 callback);
}
