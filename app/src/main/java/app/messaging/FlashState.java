/*
 * The camera flash state that a capture result reports.
 */
package app.messaging;

public class FlashState {
}
