/*
 * An event of the in-app browser (refresh, clear data, open settings/privacy policy/about security,
 * the keyed TokenA-D), read off the browser's event stream and logged by IabEventLogger.
 */
package app.messaging;

public interface IabEvent {
}
