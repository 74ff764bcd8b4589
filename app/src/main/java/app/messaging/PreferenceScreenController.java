/*
 * The controller of a preference screen; its holder only keeps the reference.
 */
package app.messaging;

public final class PreferenceScreenController {
}
