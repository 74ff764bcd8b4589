/*
 * The controller of a piece of state that holders and services keep.
 */
package app.messaging;

public interface StateController {
}
