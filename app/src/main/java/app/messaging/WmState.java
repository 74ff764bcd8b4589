/*
 * The window manager state that WmHolder keeps.
 */
package app.messaging;

public class WmState {
}
