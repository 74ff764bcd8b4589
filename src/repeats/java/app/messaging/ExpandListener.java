/*
 * Declares two required callbacks, onCollapse and onExpand, with no arguments.
 */
package app.messaging;

public interface ExpandListener {
    void onCollapse();

    void onExpand();
}
