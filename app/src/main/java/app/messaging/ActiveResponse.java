/*
 * The interface that ActiveParentNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface ActiveResponse {
    ActiveSection getActiveParent();
}
