/*
 * The notification binding model that a lazy provider hands out; callers take it as BindingModel.
 */
package app.messaging;

public final class BindingModel {
}
