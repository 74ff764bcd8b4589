/*
 * The interface that ActiveWrapperNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface ActiveGroup {
    ActiveSet getActive();
}
