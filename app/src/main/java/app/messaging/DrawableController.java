/*
 * The controller that MapRefs keeps beside its drawable.
 */
package app.messaging;

public class DrawableController {
}
