/*
 * The interface that ActiveOuterNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface ActiveSection {
    ActiveGroup getActiveOuter();
}
