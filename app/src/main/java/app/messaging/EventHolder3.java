/*
 * The interface that EventNode implements under the name EventHolder, which the first commit also
 * gives to a class (EventHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface EventHolder3 {
    EventKey getEventKey();
    NextEvent getNextEvent();
}
