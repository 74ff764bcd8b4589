/*
 * The kind of an XMA (rich attachment) event that is logged: a click, an impression or an error.
 */
package app.messaging;

public enum XmaEventType {
    XMA_CLICK,
    XMA_IMPRESSION,
    XMA_ERROR
}
