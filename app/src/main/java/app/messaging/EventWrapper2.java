/*
 * The interface that EventWrapperNode implements under the name EventWrapper, which the first
 * commit also gives to a class (EventWrapper.java); it stands here under its own name.
 */
package app.messaging;

public interface EventWrapper2 {
    EventHolder3 getEvent();
    SignalHolder getSignalHolder();
}
