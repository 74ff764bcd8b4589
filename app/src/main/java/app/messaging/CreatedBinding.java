/*
 * What a BindingFactory makes from a binding source and its value holder: the animated value that
 * a transition drives.
 */
package app.messaging;

public interface CreatedBinding {
}
