/*
 * A node that holds a binding node (ModeHolder's Mode, RatingOwner's Rating).
 */
package app.messaging;

public interface BindingHolder4 {
    Binding3 getBindingHolder();
}
