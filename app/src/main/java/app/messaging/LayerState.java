/*
 * The state of a graphics layer, as a LayerProvider supplies it beside the layer.
 */
package app.messaging;

public class LayerState {
}
