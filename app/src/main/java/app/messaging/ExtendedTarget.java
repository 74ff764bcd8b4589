/*
 * Marker subtype of Extension with an empty body and no constants.
 */
package app.messaging;

public interface ExtendedTarget extends Extension {
}
