/*
 * A style as a model hands it on (GridStyle.getStyle), not a resource id.
 * Callers only hand it on.
 */
package app.messaging;

public interface StyleInfo {
}
