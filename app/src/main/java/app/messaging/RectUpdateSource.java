/*
 * What a rect update comes from, told to RectChangeListener.dispatchRectUpdate with the rect.
 */
package app.messaging;

public interface RectUpdateSource {
}
