/*
 * The size class of a design-system surface that a component tree is rendered for: the default
 * one, a large one, or the 3C container's (FoaLithoViewFactory), handed down with a FlagState4.
 */
package app.messaging;

public enum ComponentSize {
    DEFAULT,
    LARGE,
    THREE_C
}
