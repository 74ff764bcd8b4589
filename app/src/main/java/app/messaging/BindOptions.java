/*
 * The options handed to a ViewHolderBinder with the view it binds; its binders read nothing from it.
 */
package app.messaging;

public final class BindOptions {
}
