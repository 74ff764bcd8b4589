/*
 * The interface that LinkIdNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface LinkId {
    String getId();
}
