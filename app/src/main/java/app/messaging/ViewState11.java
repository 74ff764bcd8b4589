/*
 * The view state of an AnimatedView, compared by identity and hashed; no members are used.
 */
package app.messaging;

public class ViewState11 {
}
