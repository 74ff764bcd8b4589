/*
 * The next event of an event, as EventHolder3.getNextEvent returns it; callers read no field of it.
 */
package app.messaging;

public interface NextEvent {
}
