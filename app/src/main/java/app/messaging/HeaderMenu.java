/*
 * The menu of a header, as HeaderState4 holds it beside the header's model and title.
 */
package app.messaging;

public final class HeaderMenu {
}
