/*
 * The controller of a search section's data (what MessagingSearchCapSectionFragment builds for
 * its source); its holders keep it.
 */
package app.messaging;

public class ControllerFactory {
}
