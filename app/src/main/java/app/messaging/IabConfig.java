/*
 * The configuration of the in-app browser that its holder keeps.
 */
package app.messaging;

public class IabConfig {
}
