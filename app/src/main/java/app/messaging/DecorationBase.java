/*
 * The base of the decorated text components (a title, a label) that a screen builds while it
 * renders: each keeps the render context that it was made in.
 */
package app.messaging;

public abstract class DecorationBase {
    public final RenderContext context;

    public DecorationBase(RenderContext context) {
        this.context = context;
    }
}
