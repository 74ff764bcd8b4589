/*
 * What the close friends info sheet shows: the default, alternate or audience-list state; each is a
 * subclass.
 */
package app.messaging;

public abstract class StateContent {
}
