/*
 * Marks a state or command of a state machine (a timer to cancel, a reset, a request state). It has
 * no members; each state gives its own equals, hashCode and toString.
 */
package app.messaging;

public interface StateMarker {}
