/*
 * The name of an XMA event, as XmaEventLogger logs it; the logger only hands it on.
 */
package app.messaging;

public interface XmaEventName {
}
