/*
 * The style of a button, as TypedTextHolder keeps it beside the button's text. Its holders read no
 * member of it.
 */
package app.messaging;

public class ButtonStyle {
}
