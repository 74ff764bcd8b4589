/*
 * A marker that is identified by its owner record(s): each subclass decides equality and hash by them.
 */
package app.messaging;

public abstract class BaseKeyed {
}
