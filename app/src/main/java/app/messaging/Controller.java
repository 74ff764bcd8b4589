/*
 * A feature's controller, as the composer params and presenter keep it.
 */
package app.messaging;

public class Controller {
}
