/*
 * The surface an XMA event happened on, as XmaEventLogger logs it; the logger only hands it on.
 */
package app.messaging;

public interface XmaSurface {
}
