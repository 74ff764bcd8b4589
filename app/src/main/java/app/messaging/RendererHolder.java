/*
 * Mutable holder for one Renderer reference.
 */
package app.messaging;

public final class RendererHolder {
    public Renderer renderer;
}
