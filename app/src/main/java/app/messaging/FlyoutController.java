/*
 * Controls one card's fly-out animation in the card stack intro; the animators and holders keep
 * it.
 */
package app.messaging;

public class FlyoutController {
}
