/*
 * Where an app launch was invoked from, carried by the launch events and loggers; its callers use no
 * members of it.
 */
package app.messaging;

public interface InvocationSource {
}
