/*
 * The model that MixedFive holds beside its strings, count and HttpError; MixedFive only stores
 * it, so the type has no members.
 */
package app.messaging;

public interface ModelBox {
}
