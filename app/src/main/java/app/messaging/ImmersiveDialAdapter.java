/*
 * The adapter of the immersive audience dial, as the dial bundle keeps it beside the composer state
 * and the dial picker.
 */
package app.messaging;

public class ImmersiveDialAdapter {
}
