/*
 * The state controller a MontageStateControllerHolder keeps; no member of it is read.
 */
package app.messaging;

public class MontageStateController {
}
