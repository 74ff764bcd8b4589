/*
 * Declares getBinder, which returns a ModelRenderer and takes no arguments.
 */
package app.messaging;

public interface ThreadRequest {
    ModelRenderer getBinder();
}
