/*
 * Holds the binder that binds a row's data into its views.
 */
package app.messaging;

public final class BinderHolder {
}
