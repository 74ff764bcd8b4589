/*
 * Abstract model type that ThrowingDrawableSpec returns as its model type.
 */
package app.messaging;

public abstract class DrawableSpecModel extends EquatableWrapper {
}
