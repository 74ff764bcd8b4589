/*
 * The third action of a ClickBinding, beside its click listener, primary, secondary and footer
 * actions.
 */
package app.messaging;

public interface TertiaryAction {
}
