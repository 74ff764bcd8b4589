/*
 * Stand-in for the maker's UI component framework (not available): what a mounting component
 * keeps between its layout and its mount (made by BaseComponent2.createRenderState, handed to its
 * mount, bind, unbind and unmount methods). Each component that keeps such data implements it
 * with its own fields.
 */
package app.messaging;

public interface ComponentLayout {
}
