/*
 * The fade that an edge-to-edge container plays on a transition; animating holds while it runs
 * (EdgeToEdgeFadeResetRunnable clears it when the fade ends).
 */
package app.messaging;

public class EdgeToEdgeContainerFadeEffect {
    public boolean animating;
}
