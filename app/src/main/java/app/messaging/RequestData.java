/*
 * The data of a request that is sent or scheduled.
 */
package app.messaging;

public interface RequestData {
}
