/*
 * The parameters of a dialog that a composer theme or a call-to-action payload carries along to
 * the code that shows it.
 */
package app.messaging;

public class DialogParams {
}
