/*
 * A listener handle that a ListenerRegistry8 takes back in removeListener and that a TaskBundle
 * carries; its callers read no members from it.
 */
package app.messaging;

public interface ListenerRef {
}
