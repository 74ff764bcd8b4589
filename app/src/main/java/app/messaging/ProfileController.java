/*
 * The controller of a profile screen, as its holders and the session flag parameters keep it to hand
 * on.
 */
package app.messaging;

public class ProfileController {
}
